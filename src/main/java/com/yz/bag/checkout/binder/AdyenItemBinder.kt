/*
 * Supplies the credit-card binder with an Adyen helper for each payment row, giving it the hosting
 * activity, the row's payLayout as the widget container and the method's payId.
 */
package com.yz.bag.checkout.binder

import androidx.appcompat.app.AppCompatActivity
import com.yz.bag.checkout.CheckoutViewModel
import com.yz.bag.databinding.BagItemPaymentMethodViewBinding
import com.yz.pay.CreditPaymentHelper
import com.yz.pay.adyen.AdyenPaymentHelper
import com.yz.pay.bean.PaymentMethod

class AdyenItemBinder(
    override val viewModel: CheckoutViewModel,
) : CreditCardItemBinder<PaymentItemViewType.Adyen>(viewModel) {
    override fun createPaymentHelper(
        activity: AppCompatActivity,
        item: PaymentMethod,
        binding: BagItemPaymentMethodViewBinding
    ): CreditPaymentHelper<*> = AdyenPaymentHelper(activity, binding.payLayout, item.payId)
}
