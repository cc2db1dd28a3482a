/*
 * Describes the empty-cart state view for LoadSir, backed by its own layout resource.
 */
package com.yz.bag.callback

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.yz.bag.R

class EmptyCartCallback() : Callback() {
    override fun onCreateView(): Int {
        return R.layout.bag_layout_empty_cart
    }

    /**
     * Returns a new instance instead of this one, so each copy holds separate state.
     */
    override fun copy(): Callback {
        return EmptyCartCallback()
    }

    override fun onViewCreate(context: Context, view: View) {
        super.onViewCreate(context, view)
    }
}
