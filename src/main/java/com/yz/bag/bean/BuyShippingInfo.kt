/*
 * Moshi generates this data holder's adapter from @JsonClass. Every field is nullable and defaults
 * to null, so absent keys decode without error.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyShippingInfo(
  @Json(name="amount") val amount: Int? = null,
  @Json(name="info") val info: Info? = null,
  @Json(name="productInfo") val productInfo: List<Any?>? = null,
  @Json(name="selected") val selected: Int? = null,
  @Json(name="valid_for_100_days") val validFor100Days: String? = null
)
