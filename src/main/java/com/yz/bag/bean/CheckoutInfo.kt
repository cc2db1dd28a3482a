/*
 * Holds the checkout response that Moshi parses, with JSON keys bound to properties by the Json
 * annotations; several keys differ from their property names, such as "goodsInfo" for
 * goodsListInfo and "total" for baseInfo.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * Every property has a default, so a missing key yields null or 0; requireAddress is the only var
 * and can be changed after parsing.
 */
@JsonClass(generateAdapter = true)
data class CheckoutInfo(
  @Json(name = "check_flash_result")
  val checkFlashResult: CheckFlashResult? = null,
  @Json(name = "success")
  val success: Boolean? = null,
  @Json(name = "checkout_type")
  val checkoutType: Int? = null,
  @Json(name = "consigneeInfo")
  val consigneeInfo: ConsigneeInfo? = null,
  @Json(name = "goodsInfo")
  val goodsListInfo: GoodsListInfo? = null,
  @Json(name = "paymentInfo")
  val paymentInfo: PaymentInfo? = null,
  @Json(name = "shippingInfo")
  val shippingInfo: ShippingInfo? = null,
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "require_address")
  var requireAddress: Int = 0,
  @Json(name = "message")
  val message: String? = null,
  @Json(name = "resultCode")
  val resultCode: Int = 0,
  @Json(name = "total")
  val baseInfo: BagBaseInfo? = null,
  @Json(name = "userToken")
  val userToken: String? = null,
  @Json(name = "url")
  val url: DynamicURL? = null
)
