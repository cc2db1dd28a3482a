package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 合并价格信息
 */
@JsonClass(generateAdapter = true)
data class CombinedPrice(
    /**
     * 是否展示合并购买
     */
    @Json(name = "show_combo_deals") val isShow: Boolean = false,
    @Json(name = "info") val info: CombinedPriceInfo? = null
)
