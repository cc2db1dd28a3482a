// Stand-in for the Afterpay Android SDK (com.afterpay.android): a type of its shipping callbacks (the stand-in's checkout never reaches shipping).
package com.afterpay.android.model

class ShippingOption
