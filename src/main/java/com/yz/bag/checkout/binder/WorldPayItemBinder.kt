/*
 * Plugs WorldPay into the shared credit-card row: CreditCardItemBinder asks createPaymentHelper
 * for its helper, which here is a WorldPaymentHelper bound to the row's payLayout and the method's
 * payId.
 */
package com.yz.bag.checkout.binder

import androidx.appcompat.app.AppCompatActivity
import com.yz.bag.checkout.CheckoutViewModel
import com.yz.bag.databinding.BagItemPaymentMethodViewBinding
import com.yz.pay.CreditPaymentHelper
import com.yz.pay.bean.PaymentMethod
import com.yz.pay.worldpay.WorldPaymentHelper

class WorldPayItemBinder(
	override val viewModel: CheckoutViewModel
) : CreditCardItemBinder<PaymentItemViewType.WorldPay>(viewModel) {

	override fun createPaymentHelper(
		activity: AppCompatActivity,
		item: PaymentMethod,
		binding: BagItemPaymentMethodViewBinding
	): CreditPaymentHelper<*> {
		return WorldPaymentHelper(activity, binding.payLayout, item.payId)
	}

}
