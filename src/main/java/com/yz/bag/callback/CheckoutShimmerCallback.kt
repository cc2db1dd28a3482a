/*
 * Supplies the checkout shimmer layout as the loading placeholder view, and copy returns a new,
 * separate callback instance.
 */
package com.yz.bag.callback

import com.yz.bag.R
import com.yz.base.loadsir.BaseShimmerCallback

/**
 * Placeholder rows shown while checkout loads.
 */
class CheckoutShimmerCallback : BaseShimmerCallback() {
    override fun onCreateView(): Int {
        return R.layout.bag_layout_checkout_shimmer
    }

    override fun copy(): CheckoutShimmerCallback {
        return CheckoutShimmerCallback()
    }
}
