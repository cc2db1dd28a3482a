/*
 * Gateway name strings held as constants in a source-only annotation's companion object.
 */
package com.yz.pay

@Retention(AnnotationRetention.SOURCE)
annotation class PaymentGateway{
    companion object{
        const val AFTERPAY = "afterpay"

        const val ADYEN = "adyen"
        const val KLARNA = "klarna"

        const val WORLDPAY = "worldpay"
    }
}
