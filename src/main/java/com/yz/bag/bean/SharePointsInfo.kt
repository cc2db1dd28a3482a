/*
 * Holds a label, tips text and DynamicURL read from JSON keys of the same names, each null unless
 * supplied.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class SharePointsInfo(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "tips")
    val tips: String? = null,
    @Json(name = "url")
    val url: DynamicURL? = null
)
