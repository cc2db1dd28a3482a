/*
 * Holds an id, a name and a DynamicURL; id defaults to 0 and the others to null.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class RecommendWord(
  @Json(name = "id")
  val id: Int = 0,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "url")
  val url: DynamicURL? = null
)
