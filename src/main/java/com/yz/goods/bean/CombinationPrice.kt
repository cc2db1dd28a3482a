package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 套餐价格: the price of one top and bottom pairing, keyed by "topId_bottomId".
 */
@JsonClass(generateAdapter = true)
data class CombinationPrice(
    @Json(name = "final_price") val finalPrice: String? = null,
    @Json(name = "final_price_formated") val finalPriceFormatted: String? = null,
    @Json(name = "goods_id") val combinationGoodsId: String? = null
)
