/*
 * Describes one size option as read by Moshi: labels, price and value are nullable strings, and
 * the spec, attribute, stock and disabled flag are integers. Missing keys give null or 0.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizeInfo(
    @Json(name = "format_label") val formatLabel: String? = null,
    @Json(name = "full_label") val fullLabel: String? = null,
    @Json(name = "is_disabled") val isDisabled: Int = 0,
    @Json(name = "label") val label: String? = null,
    @Json(name = "price") val price: String? = null,
    @Json(name = "spec_id") val specId: Int = 0,
    @Json(name = "attr_id") val attrId: Int = 0,
    @Json(name = "value") val value: String? = null,
    @Json(name = "stock_number") val stockNumber: Int = 0,
    @Json(name = "stock_number_label") val stockNumberLabel: String? = null
)
