/*
 * Holds five JSON fields under their snake_case keys, with a Moshi-generated adapter; a missing
 * gid or pre_loading_is becomes 0.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Params(
    @Json(name = "label") val label: String?,
    @Json(name = "gid") val gid: Int=0,
    @Json(name = "pre_loading_is") val preLoadingIs: Int=0,
    @Json(name = "url") val url: String?,
    @Json(name = "utm_source") val utmSource: String?


)
