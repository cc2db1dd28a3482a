/*
 * Carries the goods_ids, mix_match_msg, position_type and values keys of one JSON object;
 * positionType is non-null and becomes 0 when its key is missing, while the other fields become
 * null.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsSuitsList(
    @Json(name = "goods_ids")     val goodsIds               : String?                = null,
    @Json(name = "mix_match_msg") val mixMatchMsg            : String?                = null,
    @Json(name = "position_type")  val positionType          : Int                   = 0,
    @Json(name = "values")        val values                 : List<GoodsDetailData>? = null
)
