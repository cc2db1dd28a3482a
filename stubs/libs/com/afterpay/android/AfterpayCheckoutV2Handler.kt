// Stand-in for the Afterpay Android SDK (com.afterpay.android): the app's side of a version 2 checkout.
package com.afterpay.android

import com.afterpay.android.model.ShippingAddress
import com.afterpay.android.model.ShippingOption
import com.afterpay.android.model.ShippingOptionUpdateResult
import com.afterpay.android.model.ShippingOptionsResult

interface AfterpayCheckoutV2Handler {
    fun didCommenceCheckout(onTokenLoaded: (Result<String>) -> Unit)

    fun shippingAddressDidChange(address: ShippingAddress, onProvideShippingOptions: (ShippingOptionsResult) -> Unit)

    fun shippingOptionDidChange(shippingOption: ShippingOption, onProvideShippingOption: (ShippingOptionUpdateResult) -> Unit)
}
