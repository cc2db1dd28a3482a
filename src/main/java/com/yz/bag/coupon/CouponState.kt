/*
 * Outcome of a coupon choice: apply one coupon, or remove it.
 */
package com.yz.bag.coupon

import com.yz.bag.bean.CouponInfo

sealed class CouponState {
    data class Use(val couponInfo: CouponInfo) : CouponState()
    object Remove : CouponState()
}
