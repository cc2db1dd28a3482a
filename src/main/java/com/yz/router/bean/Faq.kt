/*
 * Wraps a single required DynamicURL under the JSON key url.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Faq(
    @Json(name = "url")
    val url: DynamicURL
)
