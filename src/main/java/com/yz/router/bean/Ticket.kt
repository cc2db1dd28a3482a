/*
 * Ticket data: a ticket count that defaults to 0 when absent, and a required url.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ticket(
    @Json(name = "ticket_count")
    val ticketCount: Int = 0,

    @Json(name = "url")
    val url: DynamicURL
)
