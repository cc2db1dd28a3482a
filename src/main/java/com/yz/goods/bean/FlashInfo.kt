/*
 * A Moshi-mapped, immutable record of flash-sale counts, a remaining-count label and a width;
 * every field defaults, so any JSON key may be absent.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlashInfo (
    @Json(name = "goods_number")
    val goodsNumber: Int = 0,
    @Json(name = "left_number")
    val leftNumber: Int = 0,
    @Json(name = "left_number_label")
    val leftNumberLabel: String? = null,
    @Json(name = "order_number")
    val orderNumber: Int = 0,
    @Json(name = "width")
    val width: Double = 0.0
)
