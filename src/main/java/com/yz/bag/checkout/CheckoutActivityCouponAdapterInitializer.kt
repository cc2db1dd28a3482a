/*
 * Creates a new CouponAdapter on each call, acting as a Function0 factory.
 */
package com.yz.bag.checkout

import com.yz.bag.coupon.CouponAdapter

internal object CheckoutActivityCouponAdapterInitializer: Function0<CouponAdapter> {
    override fun invoke(): CouponAdapter {
        return CouponAdapter()
    }
}
