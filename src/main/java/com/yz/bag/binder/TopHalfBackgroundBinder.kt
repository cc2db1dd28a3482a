/*
 * Maps the TopHalfBackground item type of the bag list to a fixed layout resource, so the
 * multi-type adapter can inflate a row for it.
 */
package com.yz.bag.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.R

class TopHalfBackgroundBinder :
    QuickItemBinder<BagItemViewType.TopHalfBackground>(){
    override fun getLayoutId(): Int {
        return R.layout.bag_layout_top_half_round_background_view
    }

    // Static background, nothing to bind.
    override fun convert(holder: BaseViewHolder, data: BagItemViewType.TopHalfBackground) {
    }
}
