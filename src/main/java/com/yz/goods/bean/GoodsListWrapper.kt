/*
 * Pairs an optional label with an optional goods list, both null by default.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsListWrapper(
  @Json(name = "label") val label: String? = null,
  @Json(name = "list") val goodsList: List<GoodsInfo>? = null,
)
