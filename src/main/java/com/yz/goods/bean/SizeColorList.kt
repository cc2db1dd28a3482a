/*
 * Groups a product's size, top and bottom plus-size specs and colour filter, read by Moshi from
 * JSON keys; each field defaults to null.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizeColorList(
    @Json(name = "size") val size: Size? = null,
    @Json(name = "top_es") var topPlusSizeSpec: Size? = null,
    @Json(name = "bottom_es") var bottomPlusSizeSpec: Size? = null,
    @Json(name = "color") val color: SizeColorFilterInfo? = null
)
