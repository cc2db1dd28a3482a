/*
 * Image record read from JSON, with id defaulting to 0 and both URLs to null.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsImageInfo(
    @Json(name = "img_id") val imgId: Int = 0,
    @Json(name = "img_original") val imgOriginal: String? = null,
    @Json(name = "img_url") val imgUrl: String? = null
)
