/*
 * Shows the order status label on a status-specific background colour, with a history button that
 * opens the order's historyUrl through DynamicLink.
 */
package com.yz.order.detail.binder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.common.link.DynamicLink
import com.yz.order.R
import com.yz.order.detail.ViewItemType

class StatusItemBinder : QuickItemBinder<ViewItemType.OrderStatus>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.getView<AppCompatImageView>(R.id.order_history_button)
            .setOnClickListener {
                // Reads the item at tap time because the holder may have been rebound; a tap on a
                // position with no item is ignored.
                val item = adapter.getItemOrNull(holder.bindingAdapterPosition)
                    ?: return@setOnClickListener
                if (item is ViewItemType.OrderStatus) {
                    DynamicLink.open(item.historyUrl)
                }
            }
        return holder
    }

    override fun getLayoutId(): Int {
        return R.layout.order_binder_detail_order_status
    }

    override fun convert(holder: BaseViewHolder, data: ViewItemType.OrderStatus) {
        holder.getView<AppCompatTextView>(R.id.status_text_view).text = data.statusLabel
        // backgroundColor is applied as a colour int to the whole row.
        holder.itemView.setBackgroundColor(data.backgroundColor)
        // Without a history URL the button is hidden, so it can only be tapped on rows that have
        // one.
        holder.getView<View>(R.id.order_history_button).visibility = if (data.historyUrl != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
