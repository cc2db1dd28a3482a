/*
 * Holds the bag's combo-deal section: its name, display flag, link, price strings, label and goods
 * list. Each field is filled from its JSON key and falls back to a default when the key is absent.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class ComboGoodsInfo(
    /**
     * 组合商品名称
     */
    @Json(name = "name") val name: String? = null,
    /**
     * 是否显示组合商品
     */
    @Json(name = "show_combo_deals") val isShow: Int = 1,
    /**
     * url
     */
    @Json(name = "url") val url: DynamicURL? = null,

    /**
     * 组合商品总金额
     */
    @Json(name = "total") val total: String? = null,

    /**
     * 组合商品折扣金额
     */
    @Json(name = "fin_total") val finTotal: String? = null,
    /**
     * 金额标签
     */
    @Json(name = "label") val label: String? = null,

    /**
     * 组合商品列表
     */
    @Json(name = "list") val list: List<GoodsInfo>? = null
) {
    /**
     * Prefers fin_total and falls back to total only when fin_total is null, e.g. "80" is chosen
     * over "100".
     */
    val comboTotal: String?
        get() {
            return finTotal ?: total
        }
}
