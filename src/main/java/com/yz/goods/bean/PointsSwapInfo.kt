/*
 * Holds a points-swap offer mapped from JSON, with an optional nested offer under es_goods_price
 * that getShowSwapPrice compares against.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class PointsSwapInfo(
        @Json(name = "is_show") val isShow: Int = 0,
        @Json(name = "goods_id") val goodsId: Int = 0,
        @Json(name = "point") val points: Int = 0,
        @Json(name = "price") val swapPrice: Double? = null,
        @Json(name = "price_formated") val swapPriceFormatted: String? = null,
        @Json(name = "url") val url: DynamicURL? = null,
        @Json(name = "es_goods_price") val esPointsSwapInfo: PointsSwapInfo? = null
) {
    /**
     * Null prices count as 0.0. If the nested price is not positive or is equal, the own formatted
     * price is returned. Otherwise a range is built: price 120.0 against nested 100.0 formatted
     * "100" gives "100-120.0", and the raw Double keeps its ".0".
     */
    fun getShowSwapPrice(): String? {
        val price = swapPrice ?: 0.0
        val esPrice = esPointsSwapInfo?.swapPrice ?: 0.0
        return when {
            esPrice <= 0.0 || price == esPrice -> swapPriceFormatted
            price > esPrice -> "${esPointsSwapInfo?.swapPriceFormatted}-$price"
            else -> "$swapPriceFormatted-$esPrice"
        }
    }
}
