/*
 * Holds one order's result as read from JSON by Moshi; every property is nullable and defaults to
 * null, so a key missing from the JSON leaves it null.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class OrderInfo(
    @Json(name = "order_id")
    val orderId: Int? = null,
    @Json(name = "order_sn")
    val orderSn: String? = null,
    @Json(name = "coupon_tip")
    val couponTip: String? = null,
    @Json(name = "url")
    val url: DynamicURL? = null,
    @Json(name = "gtag_info")
    val gTagInfo: Map<String, Any?>? = null,
    @Json(name = "items")
    val items: List<Map<String, Any?>>? = null
)
