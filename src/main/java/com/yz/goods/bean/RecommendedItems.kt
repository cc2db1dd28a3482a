/*
 * Holds one recommended block read from JSON: an ids string, a label, a link of any JSON shape and
 * a GoodsDetailData list, all optional.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedItems(
    @Json(name = "goods_ids")
    val goodsIds: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "link")
    val link: Any? = null,
    @Json(name = "values")
    val values: List<GoodsDetailData>? = null
)
