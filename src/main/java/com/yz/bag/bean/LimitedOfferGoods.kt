/*
 * Holds a limited-offer entry decoded by Moshi: a show flag, a selection flag and a selected
 * count, all defaulting to 0, plus one goods item and a goods list that stay null when absent.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsInfo

@JsonClass(generateAdapter = true)
data class LimitedOfferGoods(
    @Json(name = "is_show")
    val isShow: Int = 0,
    @Json(name = "selected")
    val selected: Int = 0,
    @Json(name = "selected_count")
    val selectedCount: Int = 0,
    @Json(name = "productInfo")
    val productInfo: GoodsInfo? = null,
    @Json(name = "productInfoList")
    val productInfoList: List<GoodsInfo>? = null
)
