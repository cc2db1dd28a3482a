/*
 * Holds one selectable size or color option decoded from JSON, with display labels, selection and
 * availability flags, stock display data and an optional color value. Identity rests on specId
 * alone, so two options with the same specId count as equal in sets, maps and list lookups, even
 * when their labels or selected state differ.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizeColorFilterInfo(
    @Json(name = "spec_id")
    val specId: Int = 0,
    @Json(name = "label")
    var label: String? = null,
    @Json(name = "full_label")
    var fullLabel: String? = null,
    @Json(name = "format_label")
    var formatLabel: String? = null,
    @Json(name = "selected")
    var selected: Boolean = false,
    @Json(name = "is_disabled")
    var isDisabled: Int = 0,  //是否不可选
    @Json(name = "number")
    var number: Int = 0,  //大小
    @Json(name = "us_number")
    var usNumber: Int = 0,  // 尺码大小（美码）
    @Json(name = "stock_show")
    var stockShow: Int = 0,  //是否展示库存
    @Json(name = "stock_number_label")
    var stockNumberLabel: String? = null,  //库存标签
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "rgb")
    val rgb: String? = null, // 颜色值

) {
    /**
     * Declared in the body rather than the constructor, so copy and componentN skip it, and the
     * JSON adapter assigns it after construction.
     */
    var goodsId: Int? = null

    // 只按 specId 判断相等
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SizeColorFilterInfo

        return specId == other.specId
    }

    /**
     * Returning specId keeps options that are equal under equals hashing alike.
     */
    override fun hashCode(): Int {
        return specId
    }

    override fun toString(): String {
        return "SizeColorFilterInfo(specId=$specId, fullLabel=$fullLabel, selected=$selected, goodsId=$goodsId)"
    }


}
