/*
 * Shows a BottomHalfBackground row by inflating a fixed rounded-background layout.
 */
package com.yz.bag.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.R

class BottomHalfBackgroundBinder : QuickItemBinder<BagItemViewType.BottomHalfBackground>() {
    override fun getLayoutId(): Int {
        return R.layout.bag_layout_bottom_half_round_background_view
    }

    /**
     * Binds nothing from the item, because the row's look comes entirely from the layout.
     */
    override fun convert(
        holder: BaseViewHolder,
        data: BagItemViewType.BottomHalfBackground
    ) {
    }
}
