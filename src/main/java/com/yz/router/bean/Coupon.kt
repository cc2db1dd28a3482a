/*
 * Holds a coupon count, which may be absent, and a required DynamicURL.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coupon(
    @Json(name = "coupon_count")
    val couponCount: Int?,

    @Json(name = "url")
    val url: DynamicURL
)
