/*
 * Two optional cart sections, each null when its JSON key is absent or null.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendInfo(
  @Json(name = "cart_recommend")
  val cartRecommend: CartRecommend? = null,
  @Json(name = "cart_you_may_also_like")
  val cartYouMayAlsoLike: CartYouMayAlsoLike? = null
)
