/*
 * Carries one price display entry: a label, an is_show flag that defaults to 0, raw and formatted
 * price and final price, and a DynamicURL, with every field except the flag nullable.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class UserPriceInfo(
    @Json(name = "label") val label: String? = null,
    @Json(name = "is_show") val isShow: Int = 0,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "price_formated") val priceFromated: String? = null,
    @Json(name = "final_price") val finalPrice: Double? = null,
    @Json(name = "final_price_formated") val finalPriceFromated: String? = null,
    @Json(name = "url") val url: DynamicURL? = null
)
