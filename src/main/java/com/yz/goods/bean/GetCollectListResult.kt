/*
 * Holds a decoded reply with two optional GoodsInfo lists, a message and a result code, each null
 * when its JSON key is absent.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCollectListResult(
    @Json(name = "list")
    val list: List<GoodsInfo>? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "recommend_list")
    val recommendList: List<GoodsInfo>? = null,
    @Json(name = "resultCode")
    val resultCode: Int? = null
)
