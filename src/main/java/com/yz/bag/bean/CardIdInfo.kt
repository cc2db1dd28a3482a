/*
 * Holds card-ID fields read from JSON; every property is nullable and defaults to null when its
 * key is missing.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardIdInfo(
  @Json(name = "input_value")
  val inputValue: String? = null,
  @Json(name = "message")
  val message: String? = null,
  @Json(name = "need")
  val need: Boolean? = null,
  @Json(name = "value")
  val value: String? = null
)
