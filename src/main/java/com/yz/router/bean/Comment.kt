/*
 * Holds comment totals and a link for JSON; a missing pending_review_count becomes 0.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Comment(
    @Json(name = "comment_count")
    val commentCount: Int,
    @Json(name = "pending_review_count")
    val pendingReviewCount: Int = 0,
    @Json(name = "url")
    val url: DynamicURL,
)
