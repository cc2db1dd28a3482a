package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 满折集合
 */
@JsonClass(generateAdapter = true)
data class MixMatchSuitsInfos(
    @Json(name = "goods_suits_list")
    val goodsSuitsList: GoodsSuitsList? = null,
    @Json(name = "recommendedItems")
    val recommendedItems: RecommendedItems? = null
) {
}
