/*
 * Carries an optional delivery window: start and end dates as strings and times as integers, all
 * defaulting to null.
 */
package com.yz.order.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingDate(
    @Json(name = "end_date")
    val endDate: String? = null,
    @Json(name = "end_time")
    val endTime: Int? = null,
    @Json(name = "start_date")
    val startDate: String? = null,
    @Json(name = "start_time")
    val startTime: Int? = null
)
