/*
 * LoadSir state for a successful response with no data, inflating base_layout_empty; copy returns
 * a new instance.
 */
package com.yz.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.yz.base.R

/**
 * 空数据界面
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.base_layout_empty
    }

    override fun copy(): Callback {
        return EmptyCallback()
    }
}
