/*
 * Builds the payment-method list adapter, a BaseBinderAdapter that compares items with
 * PaymentMethodDiffCallback.
 */
package com.yz.bag.checkout

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseBinderAdapter

internal object CheckoutActivityPaymentMethodAdapterInitializer: Function0<BaseBinderAdapter> {
    override fun invoke(): BaseBinderAdapter {
        val binderAdapter = BaseBinderAdapter()
        // The adapter is typed on Any, so the payment-method callback is cast to fit
        // setDiffCallback.
        @Suppress("UNCHECKED_CAST")
        binderAdapter.setDiffCallback(PaymentMethodDiffCallback() as DiffUtil.ItemCallback<Any>)
        return binderAdapter
    }
}
