/*
 * Binds the order detail header row (the order object) into its data-binding layout, and wires two
 * buttons: one copies the order number shown on screen, the other hands the shipping-method change
 * to the owning OrderDetailActivity.
 */
package com.yz.order.detail.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.base.utils.ClipboardUtil
import com.yz.order.databinding.OrderBinderDetailTopBaseInfoBinding
import com.yz.order.detail.OrderDetailActivity
import com.yz.order.detail.ViewItemType

class TopBaseInfoItemBinder(private val activity: OrderDetailActivity) :
    QuickDataBindingItemBinder<ViewItemType.TopBaseInfo, OrderBinderDetailTopBaseInfoBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<OrderBinderDetailTopBaseInfoBinding> {
        // Listeners are attached once per view holder rather than in convert, so recycling a
        // holder does not stack extra listeners.
        val vh = super.onCreateViewHolder(parent, viewType)
        vh.dataBinding.copyButton.setOnClickListener {
            // The text is read at click time, so it copies whatever order number convert last
            // bound into this recycled view.
            ClipboardUtil.copy(vh.dataBinding.orderSnView.text.toString())
        }
        vh.dataBinding.changeButton.setOnClickListener {
            activity.onClickChangeShippingMethod()
        }
        return vh
    }

    override fun convert(
        holder: BinderDataBindingHolder<OrderBinderDetailTopBaseInfoBinding>,
        data: ViewItemType.TopBaseInfo
    ) {
        holder.dataBinding.order = data.orderDetail
        // Forces the binding to apply now instead of on the next frame, so a recycled row never
        // briefly shows the previous order.
        holder.dataBinding.executePendingBindings()
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): OrderBinderDetailTopBaseInfoBinding {
        // attachToParent is false because the RecyclerView adapter attaches the item view itself.
        return OrderBinderDetailTopBaseInfoBinding.inflate(layoutInflater, parent, false)
    }
}
