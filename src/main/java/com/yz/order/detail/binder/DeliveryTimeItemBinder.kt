/*
 * Renders an estimated-delivery row by formatting the item's time into a localized string resource
 * and showing it in the row's root view.
 */
package com.yz.order.detail.binder

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.order.R
import com.yz.order.detail.ViewItemType

class DeliveryTimeItemBinder : QuickItemBinder<ViewItemType.DeliveryTime>() {
    override fun getLayoutId(): Int {
        return R.layout.order_binder_detail_delivery_time
    }

    override fun convert(holder: BaseViewHolder, data: ViewItemType.DeliveryTime) {
        // The layout's root view must itself be an AppCompatTextView, or this cast fails.
        holder.itemView.let {
            (it as AppCompatTextView).text = it.context.getString(R.string.order_text_estimated_delivery_time, data.time)
        }
    }
}
