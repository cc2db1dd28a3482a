/*
 * Describes one group of goods: counts, label, message, shipping fields and the item list, each
 * mapped to its JSON key by @Json and defaulting to 0 or null when absent.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsInfo

@JsonClass(generateAdapter = true)
data class GoodsList(
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "goods_number")
    val goodsNumber: Int = 0,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "shipping_fee")
    val shippingFee: String? = null,
    @Json(name = "shipping_name")
    val shippingName: String? = null,
    @Json(name = "values")
    val values: List<GoodsInfo>? = null
)
