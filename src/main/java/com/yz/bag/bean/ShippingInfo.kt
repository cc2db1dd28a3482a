/*
 * Holds a shipping section: a label, tax and card ID details, the selected shipping ID, and the
 * shipping method list read from the values key.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingInfo(
  @Json(name = "label")
  val label: String? = null,
  @Json(name = "taxIdInfo")
  val taxIdInfo: TaxIdInfo? = null,
  @Json(name = "cardIdInfo")
  val cardIdInfo: CardIdInfo? = null,
  @Json(name = "selected_shipping_id")
  val selectedShippingId: Int? = null,
  @Json(name = "values")
  val shippingMethodList: List<ShippingMethod>? = null
)
