/*
 * Holds a messenger count, which defaults to 0, and a required DynamicURL.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Messenger(
        @Json(name = "messenger_count") val messengerCount: Int = 0,
        @Json(name = "url") val url: DynamicURL
)
