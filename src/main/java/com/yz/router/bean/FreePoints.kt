/*
 * Moshi-mapped pair of required fields: free_points_content text and a DynamicURL under url.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreePoints(
    @Json(name = "free_points_content")
    val freePointsContent: String,
    @Json(name = "url")
    val url: DynamicURL
)
