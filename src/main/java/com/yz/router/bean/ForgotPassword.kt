/*
 * Moshi-mapped value holding one required DynamicURL read from key url.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPassword(
    @Json(name = "url")
    val url: DynamicURL
)
