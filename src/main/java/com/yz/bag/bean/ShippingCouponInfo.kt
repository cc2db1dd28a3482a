/*
 * Carries the optional bought and chosen shipping coupon records and derives from them whether the
 * coupon is used and whether it was bought.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing selected counts as 0; being bought also needs the two hbSn values to match.
 */
@JsonClass(generateAdapter = true)
data class ShippingCouponInfo(
    //运费券信息
    @Json(name = "buy_shipping_info")
    val buyShippingInfo: BuyShippingInfo? = null,

    @Json(name = "choose_shipping_info")
    val chooseShippingInfo: CouponInfo? = null,
) {

    //是否启用运费券 为0不启用 为1启用
    val isUseShippingCoupon: Boolean get() = (chooseShippingInfo?.selected ?: 0) > 0

    //是否购买了运费券
    val isBuyShippingCoupon: Boolean
        get() = isUseShippingCoupon && (chooseShippingInfo?.hbSn == buyShippingInfo?.info?.hbSn)
}
