/*
 * Holds the optional top banner, read from the top_banner key.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    @Json(name = "top_banner")
    val topBanner: TopBanner? = null
)
