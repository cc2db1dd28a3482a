/*
 * Holds optional start and end dates and times, read from snake_case JSON keys, and formats the
 * dates for display.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstishippingDate(
    @Json(name = "end_date")
    val endDate: String? = null,
    @Json(name = "end_time")
    val endTime: Int? = null,
    @Json(name = "start_date")
    val startDate: String? = null,
    @Json(name = "start_time")
    val startTime: Int? = null
) {

    /**
     * A null or empty end returns the start as is, equal dates return one date, and otherwise both
     * are joined as "start - end".
     */
    fun getDate(): String? {
        return if (endDate.isNullOrEmpty()) {
            startDate
        } else {
            if (startDate == endDate) {
                startDate
            } else "$startDate - $endDate"
        }
    }
}
