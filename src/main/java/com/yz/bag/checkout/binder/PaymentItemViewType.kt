/*
 * Turns a PaymentMethod into one of the typed row variants, chosen by its payCode, so each variant
 * can be bound by its own binder. Every variant carries the same PaymentMethod unchanged.
 */
package com.yz.bag.checkout.binder

import com.yz.pay.bean.PaymentMethod

sealed class PaymentItemViewType {
	abstract val paymentMethod: PaymentMethod

	data class WebPay(override val paymentMethod: PaymentMethod) : PaymentItemViewType()
	data class WorldPay(override val paymentMethod: PaymentMethod) : PaymentItemViewType()
	data class Adyen(override val paymentMethod: PaymentMethod) : PaymentItemViewType()
	data class Paypal(override val paymentMethod: PaymentMethod) : PaymentItemViewType()
	data class Klarna(override val paymentMethod: PaymentMethod) : PaymentItemViewType()
	data class AfterPay(override val paymentMethod: PaymentMethod) : PaymentItemViewType()
	data class PayLater(override val paymentMethod: PaymentMethod) : PaymentItemViewType()

	companion object {
		fun createPaymentItem(paymentMethod: PaymentMethod): PaymentItemViewType? {
			// Matching is exact and case-sensitive. For example, "paypal" gives Paypal and
			// "paypal_later" gives PayLater, while "PayPal" or an unknown code gives null, so
			// callers must handle null rows.
			return when (paymentMethod.payCode) {
				"worldpay" -> {
					WorldPay(paymentMethod)
				}
				"adyen" -> {
					Adyen(paymentMethod)
				}
				"paypal" -> {
					Paypal(paymentMethod)
				}
				"klarna" -> {
					Klarna(paymentMethod)
				}
				"afterpay" -> {
					AfterPay(paymentMethod)
				}
				"paypal_later" -> {
					PayLater(paymentMethod)
				}
				else -> null
			}
		}
	}

}
