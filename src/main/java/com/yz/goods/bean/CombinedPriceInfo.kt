/*
 * Carries a combo purchase's display name and click-through target, read from the combo_name and
 * url JSON keys.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class CombinedPriceInfo(
    /**
     * 合并购买名字
     */
    @Json(name = "combo_name") val name: String? = "",
    /**
     * 点击跳转路径
     */
    @Json(name = "url") val url: DynamicURL? = null
)
