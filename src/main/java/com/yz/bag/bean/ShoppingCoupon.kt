package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/*
* 购物车优惠券
*/
@JsonClass(generateAdapter = true)
data class ShoppingCoupon(
    @Json(name = "is_show")
    val isShow: Int = 0,
    @Json(name = "pay_coupon_banner")
    val imgUrl: String? = null,
    @Json(name = "url")
    val url: DynamicURL? = null
)
