package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The colour spec of a bag item; value is the colour name shown beside the size.
 */
@JsonClass(generateAdapter = true)
data class ColorInfo(
    @Json(name = "value") val value: String? = null
)
