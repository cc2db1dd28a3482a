/*
 * Tells DiffUtil when two payment-method rows are the same entry and when their visible content is
 * unchanged. Identity is keyed on payCode plus payId; content compares the selection, name and
 * description.
 */
package com.yz.bag.checkout

import androidx.recyclerview.widget.DiffUtil

import com.yz.bag.checkout.binder.PaymentItemViewType

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentItemViewType>() {
    override fun areItemsTheSame(
        oldItem: PaymentItemViewType,
        newItem: PaymentItemViewType
    ): Boolean {
        return oldItem.paymentMethod.payCode == newItem.paymentMethod.payCode &&
                oldItem.paymentMethod.payId == newItem.paymentMethod.payId
    }

    override fun areContentsTheSame(
        oldItem: PaymentItemViewType,
        newItem: PaymentItemViewType
    ): Boolean {
        return oldItem.paymentMethod.selected == newItem.paymentMethod.selected &&
                oldItem.paymentMethod.payName == newItem.paymentMethod.payName &&
                oldItem.paymentMethod.payDesc == newItem.paymentMethod.payDesc
    }

    override fun getChangePayload(oldItem: PaymentItemViewType, newItem: PaymentItemViewType): Any? {
        // Any non-null payload marks a changed row as a partial update carrying 0, rather than a
        // plain change with no payload.
        return 0
    }
}
