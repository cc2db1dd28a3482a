/*
 * Holds a receiving window's start and end dates and times read from JSON, and formats the dates
 * for display.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceivingDate(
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
     * Returns startDate alone when endDate is null, empty or equal to it; otherwise joins them, so
     * "A" and "B" give "A - B".
     */
    fun getDate() : String?{
        return if (endDate.isNullOrEmpty()) {
            startDate
        } else {
            if (startDate == endDate) {
                startDate
            } else {
                "$startDate - $endDate"
            }
        }
    }
}
