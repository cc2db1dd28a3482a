/*
 * Holds price display fields parsed from JSON. It adds a numeric view of finalPrice and an
 * equality that looks only at the fields used to show the price.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceInfo(
    @Json(name = "is_vip_price") val isVipPrice: Int = 0,
    @Json(name = "rank_tag") val rankTag: String? = null,
    @Json(name = "shop_price") val shopPrice: String? = null,
    @Json(name = "vip_date") val vipDate: String? = null,
    @Json(name = "vip_img") val vipImg: String? = null,
    @Json(name = "discount") val discount: Int = 0,
    @Json(name = "final_price_formated") val finalPriceFormated: String? = null,
    @Json(name = "market_price_formated") val marketPriceFormated: String? = null,
    @Json(name = "final_price") val finalPrice: String? = null,
    @Json(name = "market_price") val marketPrice: String? = null,
    @Json(name = "view_market_price") val viewMarketPrice: Int = 0,
    //折扣
    @Json(name = "view_final_discount") val viewFinalDiscount: Int = 0,
    @Json(name = "es_goods_price") var rangePrice: RangePrice? = null

) {


    val finalPrice_2: Double
        get() {

            return finalPrice?.toDouble() ?: 0.0
        }

    // 只比较价格展示相关的字段
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so an instance of a subclass is never equal to
        // a PriceInfo.
        if (javaClass != other?.javaClass) return false

        other as PriceInfo

        if (shopPrice != other.shopPrice) return false
        if (finalPriceFormated != other.finalPriceFormated) return false
        if (viewMarketPrice != other.viewMarketPrice) return false
        if (viewFinalDiscount != other.viewFinalDiscount) return false
        if (rangePrice != other.rangePrice) return false

        return true
    }


    override fun hashCode(): Int {
        // Hashes four of the five fields compared in equals and leaves out rangePrice; objects
        // that are equal still get the same hash, since they agree on those four.
        var result = shopPrice?.hashCode() ?: 0
        result = 31 * result + (finalPriceFormated?.hashCode() ?: 0)


        result = 31 * result + viewMarketPrice
        result = 31 * result + viewFinalDiscount
        return result

    }
}
