package com.yz.pay

/**
 * What a payment helper reports back to its screen; each step has an empty default, so a screen overrides
 * only the steps it acts on.
 */
interface PaymentCallback {
    /** The payment form holds what the payment needs. */
    fun onReady() {}

    /** The gateway's check passed and gave the token that pays the order. */
    fun onCheckSuccess(token: String) {}

    /** The 3-D Secure or redirect step finished with [content], the details it sends on. */
    fun on3DS2VerifyComplete(paymentHelper: CreditPaymentHelper<*>, content: String) {}
}
