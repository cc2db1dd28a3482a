package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  商品信息包装类
 */

@JsonClass(generateAdapter = true)
data class GoodsInfoWrapper(
    @Json(name = "item") val goodsInfo: GoodsInfo? = null
)
