/*
 * Holds an optional order count, two dynamic URLs and two texts, with the JSON keys named by the
 * Json annotations.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Order(
  @Json(name = "order_count") val orderCount: Int? = 0,
  @Json(name = "url") val url: DynamicURL? = null,
  @Json(name = "pre_order_url") val preOrderUrl: DynamicURL? = null,
  @Json(name = "enjoy") val emptyMessage: String? = null,
  @Json(name = "no_pre") val emptyTitle: String? = null,
)
