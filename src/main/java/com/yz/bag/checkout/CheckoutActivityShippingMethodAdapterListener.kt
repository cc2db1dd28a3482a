/*
 * Forwards each shipping method picked in ShippingMethodAdapter to the checkout activity's view
 * model, passing only its shippingId.
 */
package com.yz.bag.checkout

import com.yz.bag.bean.ShippingMethod

class CheckoutActivityShippingMethodAdapterListener(private val activity : CheckoutActivity) : ShippingMethodAdapter.OnSelectShippingMethodListener {
    override fun onSelect(shippingMethod: ShippingMethod) {
        activity.viewModel.selectShipping(shippingMethod.shippingId)
    }
}
