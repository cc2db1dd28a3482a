/*
 * Base binder for payment rows. Each bind sets the row's content description to the pay code.
 * onCheckPaymentMethod carries out a selection: it tells the view model, marks the chosen method
 * selected, and clears the flag on every other selected payment item, so only the chosen one stays
 * selected. Each changed row is refreshed with a payload.
 */
package com.yz.bag.checkout.binder

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.checkout.CheckoutViewModel

abstract class PaymentItemBinder<T : PaymentItemViewType, DB : ViewDataBinding>(open val viewModel: CheckoutViewModel) :
    QuickDataBindingItemBinder<T, DB>() {

    override fun convert(holder: BinderDataBindingHolder<DB>, data: T) {
        holder.itemView.contentDescription = data.paymentMethod.payCode
    }

    fun onCheckPaymentMethod(
        radioButton: AppCompatRadioButton, itemViewType: PaymentItemViewType
    ) {
        viewModel.selectPayment(itemViewType.paymentMethod.payId)

        itemViewType.paymentMethod.selected = 1

        radioButton.isSelected = true

        // Deselect every other payment item and refresh the chosen one
        for ((position, paymentItemViewType) in adapter.data.withIndex()) {
            // Rows that are not PaymentItemViewType are skipped. Other rows that are already
            // unselected get no refresh, while the chosen row is always refreshed with payload
            // true.
            if (paymentItemViewType is PaymentItemViewType) {
                if (paymentItemViewType != itemViewType) {
                    if (paymentItemViewType.paymentMethod.selected > 0) {
                        paymentItemViewType.paymentMethod.selected = 0
                        adapter.notifyItemChanged(position, false)
                    }
                } else {
                    adapter.notifyItemChanged(position, true)
                }
            }
        }
    }
}
