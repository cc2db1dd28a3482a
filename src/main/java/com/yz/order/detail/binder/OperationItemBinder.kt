/*
 * Binds the row of order action buttons. Each button is shown only when its key is in the item's
 * button map, and the activity is attached once per holder as the click handler shared by all the
 * buttons.
 */
package com.yz.order.detail.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.order.databinding.OrderBinderDetailOperationButtonBinding
import com.yz.order.detail.OrderDetailActivity
import com.yz.order.detail.ViewItemType

class OperationItemBinder(private val activity: OrderDetailActivity) :
    QuickDataBindingItemBinder<ViewItemType.Operation, OrderBinderDetailOperationButtonBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<OrderBinderDetailOperationButtonBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Set when the holder is created rather than in convert, since the handler is the same
        // activity for every row and needs binding only once.
        holder.dataBinding.clickHandler = activity
        return holder
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): OrderBinderDetailOperationButtonBinding {
        return OrderBinderDetailOperationButtonBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderDataBindingHolder<OrderBinderDetailOperationButtonBinding>,
        data: ViewItemType.Operation
    ) {

        val buttonsMap = data.buttonMap

        // Only the presence of a key matters here, and this method never reads the map's values.
        // For example, a map holding just "pay_now" and "track" shows those two buttons and hides
        // the other seven.
        holder.dataBinding.cancelButton.isVisible = buttonsMap.containsKey("cancel")
        holder.dataBinding.customerServiceButton.isVisible = buttonsMap.containsKey("customer_service")
        holder.dataBinding.reviewButton.isVisible = buttonsMap.containsKey("review")
        holder.dataBinding.repurchaseButton.isVisible = buttonsMap.containsKey("repurchase")
        holder.dataBinding.urgentShipmentButton.isVisible = buttonsMap.containsKey("urging_shipment")
        holder.dataBinding.urgedButton.isVisible = buttonsMap.containsKey("urged")
        holder.dataBinding.returnExchangeButton.isVisible = buttonsMap.containsKey("return_exchange")
        holder.dataBinding.trackButton.isVisible = buttonsMap.containsKey("track")
        holder.dataBinding.payNowButton.isVisible = buttonsMap.containsKey("pay_now")
        // Hands the whole map to the binding, which is where its values become available to the
        // layout.
        holder.dataBinding.buttonMap = buttonsMap
    }
}
