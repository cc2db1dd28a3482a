/*
 * Maps three snake_case JSON keys to a nullable count, an optional message and a required
 * DynamicURL.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayPoints(
  @Json(name = "pay_points")
  val payPoints: Int?,
  @Json(name = "expired_msg")
  val expiredMsg: String? = null,
  @Json(name = "url")
  val url: DynamicURL
)
