/*
 * Moshi-mapped pair of required fields: give_coupon_content text and a DynamicURL under url.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiveCoupon(
    @Json(name = "give_coupon_content")
    val giveCouponContent: String,
    @Json(name = "url")
    val url: DynamicURL
)
