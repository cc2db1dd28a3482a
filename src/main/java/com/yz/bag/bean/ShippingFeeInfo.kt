/*
 * Holds a shipping fee as two optional strings read from the shipping_fee and value keys.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingFeeInfo(
  @Json(name = "shipping_fee")
  val shippingFee: String? = null,
  @Json(name = "value")
  val value: String? = null
)
