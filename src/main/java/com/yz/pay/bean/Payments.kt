/*
 * Holds the payments part of a payment result; all four fields are nullable, default to null and
 * are read-only.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payments(
    @Json(name = "transactionInfo")
    val transactionInfo: TransactionInfo? = null,
    @Json(name = "lastEvent")
    val lastEvent: String? = null,
    @Json(name = "paymentResponse")
    val paymentResponse: List<Any?>? = null,
    @Json(name = "threeds2")
    val threeds2: Threeds2? = null
)
