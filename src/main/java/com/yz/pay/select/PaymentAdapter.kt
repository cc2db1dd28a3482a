/*
 * Binds each PaymentMethod into a list row. A full bind sets the data-binding item and fills a
 * flow layout with payment logos. A partial bind that carries a Boolean payload only toggles the
 * row's radio button and writes the selection back to the item. SelectPaymentActivity triggers
 * these partial binds through notifyItemChanged.
 */
package com.yz.pay.select

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.base.extend.toInt
import com.yz.pay.PaymentLogoAdapter
import com.yz.pay.R
import com.yz.pay.bean.PaymentMethod
import com.yz.pay.databinding.PayItemPaymentViewBinding

class PaymentAdapter :
    BaseQuickAdapter<PaymentMethod, BaseDataBindingHolder<PayItemPaymentViewBinding>>(R.layout.pay_item_payment_view) {
    override fun convert(holder: BaseDataBindingHolder<PayItemPaymentViewBinding>, item: PaymentMethod) {
        holder.dataBinding?.let {
            it.item = item
            // Flushes the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            it.executePendingBindings()

            // Hides the logo strip when the list is null or empty.
            if (item.paymentLogoList.isNullOrEmpty()) {
                it.flowLayout.visibility = View.GONE
            } else {
                it.flowLayout.visibility = View.VISIBLE
                // A recycled row keeps its logo adapter, which is reused when it is a
                // PaymentLogoAdapter. When it is another type, or no adapter is set, a fresh
                // PaymentLogoAdapter is attached.
                it.flowLayout.getAdapter()?.run {
                    if (this is PaymentLogoAdapter) {
                        this.setData(item.paymentLogoList)
                    } else {
                        PaymentLogoAdapter().apply {
                            it.flowLayout.setAdapter(this)
                            setData(item.paymentLogoList)
                        }
                    }
                } ?: PaymentLogoAdapter().apply {
                    it.flowLayout.setAdapter(this)
                    setData(item.paymentLogoList)
                }
            }
        }
    }

    /**
     * Handles payload updates, but only the first payload and only when it is a Boolean. For
     * example, true checks the radio button and stores true.toInt() in selected. Any other payload
     * leaves the row as the base call drew it.
     */
    override fun convert(holder: BaseDataBindingHolder<PayItemPaymentViewBinding>, item: PaymentMethod, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            (payloads[0] as? Boolean)?.let {
                item.selected = it.toInt()
                holder.dataBinding?.paymentRadioButton?.isChecked = it
            }
        }
    }
}
