/*
 * String codes for payment types in a source-only annotation's companion; beyond the gateway names
 * it adds none, store, paypal and paypal_later.
 */
package com.yz.pay

@Retention(AnnotationRetention.SOURCE)
annotation class PaymentType {
    companion object {

        const val NONE = "none"

        const val ADYEN = "adyen"

        const val AFTER_PAY = "afterpay"

        const val KLARNA = "klarna"

        const val WORLDPAY = "worldpay"

        const val STORE = "store"

        const val PAYPAL = "paypal"

        const val PAYPAL_LATER = "paypal_later"

    }
}
