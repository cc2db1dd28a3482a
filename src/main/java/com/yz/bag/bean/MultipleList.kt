/*
 * Pairs an optional MultipleListInfo header with an optional GoodsInfo list, both null when
 * absent.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsInfo

@JsonClass(generateAdapter = true)
data class MultipleList(
    @Json(name = "info") val info: MultipleListInfo? = null,
    @Json(name = "list") val list: List<GoodsInfo>? = null
)
