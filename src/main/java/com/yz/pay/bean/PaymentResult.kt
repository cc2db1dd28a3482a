/*
 * Holds the outcome of a payment: codes, gateway, message, and nested order, payment and URL
 * details. Every field is nullable and defaults to null when absent. payId alone is read from a
 * snake_case key.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentResult(
    @Json(name = "eventCode")
    val eventCode: String? = null,
    @Json(name = "orderCode")
    val orderCode: String? = null,
    @Json(name = "gateway")
    val gateway: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "orderInfo")
    val orderInfo: OrderInfo? = null,
    @Json(name = "pay_id")
    val payId: Int? = null,
    @Json(name = "payments")
    val payments: Payments? = null,
    @Json(name = "resultCode")
    val resultCode: Int? = null,
    @Json(name = "urlInfo")
    val urlInfo: UrlInfo? = null
)
