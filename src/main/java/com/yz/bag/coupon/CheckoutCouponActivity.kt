/*
 * Checkout version of the coupon screen: it sends apply and remove requests with this order's
 * orderId and preOrderId, not the cart calls.
 */
package com.yz.bag.coupon

class CheckoutCouponActivity : CouponActivity() {

    @JvmField
    var orderId: Int = 0

    @JvmField
    var preOrderId: Int = 0

    override fun changeCartCoupon(hbsn: String?, type: Int) {
        hbsn?.let {
            viewModel.useCoupon(orderId, preOrderId, it)
        }
    }

    override fun removeCartCoupon() {
        viewModel.useCoupon(orderId, preOrderId)
    }
}
