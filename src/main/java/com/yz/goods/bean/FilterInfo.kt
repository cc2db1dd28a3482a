/*
 * Holds one selectable filter option of a goods list request, with each property mapped to its
 * JSON key; two getters derive the selection state and the display text.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * <p>
 * 请求商品列表的筛选项信息
 *
 * <b>Description:</b><br>
 * 请求商品列表的筛选项信息
 * <p>
 */
@JsonClass(generateAdapter = true)
data class FilterInfo(
    @Json(name = "label") val label: String? = null,
    @Json(name = "selected") var selected: Int = 0,
    @Json(name = "url") val url: DynamicURL? = null,
    @Json(name = "attr_value") val attrValue: String? = null,
    @Json(name = "attr_value_label") val attrValueLabel: String? = null,
    @Json(name = "goods_num") val goodsNum: Int = 0,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "rgb") val rgb: String? = null,
    @Json(name = "max_price") var maxPrice: Float? = null,
    @Json(name = "max_price_label") var maxPriceLabel: String? = null,
    @Json(name = "min_price") var minPrice: Float? = null,
    @Json(name = "min_price_label") var minPriceLabel: String? = null
) {
    /**
     * Only a positive value counts as selected, so both 0 and negative values read as unselected.
     */
    val isSelected: Boolean
        get() = selected > 0

    /**
     * Falls back from label to attrValueLabel to a price range. For example, a min label "10" and
     * a max label "50" give "10-50". A null price label appears as the text "null" inside the
     * range.
     */
    val filterLabel: String? get() {
        return label ?: attrValueLabel ?: "$minPriceLabel-$maxPriceLabel"
    }
}
