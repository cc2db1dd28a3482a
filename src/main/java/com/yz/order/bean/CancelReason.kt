/*
 * Pairs a cancel reason's text with its id, which stays 0 when the JSON leaves it out.
 */
package com.yz.order.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelReason(
    @Json(name = "reason")
    var reason: String? = null,
    @Json(name = "id")
    var id: Int = 0
)
