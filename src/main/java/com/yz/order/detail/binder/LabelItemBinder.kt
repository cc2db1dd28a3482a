/*
 * Inflates the fixed label layout, and convert sets nothing, so the row shows only what the layout
 * holds, whatever the Label data.
 */
package com.yz.order.detail.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.order.R
import com.yz.order.detail.ViewItemType

class LabelItemBinder : QuickItemBinder<ViewItemType.Label>() {

    override fun getLayoutId(): Int {
        return R.layout.order_binder_detail_label
    }

    override fun convert(holder: BaseViewHolder, data: ViewItemType.Label) {

    }

}
