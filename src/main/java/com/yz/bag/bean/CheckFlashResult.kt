/*
 * Carries a JSON result whose snake_case keys map to camelCase properties through @Json; all seven
 * fields are nullable and default to null, so absent keys leave null.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class CheckFlashResult(
  @Json(name = "back_message")
  val backMessage: String? = null,
  @Json(name = "error")
  val error: Int? = null,
  @Json(name = "icon")
  val icon: String? = null,
  @Json(name = "message")
  val message: String? = null,
  @Json(name = "remove_label")
  val removeLabel: String? = null,
  @Json(name = "update_cart")
  val updateCart: Int? = null,
  @Json(name = "url")
  val url: DynamicURL? = null
)
