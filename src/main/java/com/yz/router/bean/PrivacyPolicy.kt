/*
 * Holds a DynamicURL mapped to and from the JSON url field.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyPolicy(
    @Json(name = "url") val url: DynamicURL
)
