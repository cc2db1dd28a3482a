/*
 * Holds an order id and a pre-order id, each 0 when absent.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderInfo(
    @Json(name = "order_id") val orderId:Int = 0,
    @Json(name = "pre_order_id") val preOrderId:Int = 0,
)
