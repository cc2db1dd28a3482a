/*
 * Holds a top banner's mobile image and a DynamicURL, both optional and null when absent.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class TopBanner(
    @Json(name = "mobile_banner_img") val mobileBannerImg: String? = null,
    @Json(name = "url") val url: DynamicURL? = null
)
