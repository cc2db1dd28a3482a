/*
 * Defines the free-gift payload for the bag: two optional goods lists, an exchange counter with
 * its cap, and a free-gift flag.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsInfo

/**
 * Moshi reads this class through FreeGiftDataJsonAdapter, keyed by the snake_case names.
 */
@JsonClass(generateAdapter = true)
data class FreeGiftData(
    @Json(name = "free_gifts")
    val freeGifts: List<GoodsInfo>? = listOf(),
    @Json(name = "surprise_gifts")
    val surpriseGifts: List<GoodsInfo>? = listOf(),
    @Json(name = "selected_surprise_goods_number")
    var exchangedGoodsNumber: Int = 0,
    @Json(name = "surprise_price_goods_number")
    val maxExchangeGoodsNumber: Int = 0,
    @Json(name = "is_get_free")
    var isGetFree: Boolean = false
)
