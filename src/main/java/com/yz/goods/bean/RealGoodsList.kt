/*
 * Holds the optional list of GoodsInfo read from the "list" key.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealGoodsList(
  @Json(name = "list")
  val goodsList: List<GoodsInfo>? = null
)
