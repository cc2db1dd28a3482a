// Stand-in for the Afterpay Android SDK (com.afterpay.android): options of a version 2 checkout.
package com.afterpay.android

data class AfterpayCheckoutV2Options(
    val pickup: Boolean? = null,
    val buyNow: Boolean? = null,
    val shippingOptionRequired: Boolean? = null,
)
