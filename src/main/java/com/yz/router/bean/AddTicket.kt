/*
 * Carries one required DynamicURL, serialised under the JSON key "url".
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddTicket(
    @Json(name = "url")
    val url: DynamicURL
)
