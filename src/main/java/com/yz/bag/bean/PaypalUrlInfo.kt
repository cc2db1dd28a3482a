/*
 * Holds two nullable DynamicURL fields, url and paymentResult, each defaulting to null when
 * absent.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class PaypalUrlInfo(
  @Json(name = "url")
  val url: DynamicURL? = null,
  @Json(name = "paymentResult")
  val paymentResult: DynamicURL? = null
)
