/*
 * Payment request body holding pay_id, order and pre-order ids that default to 0, a token, a
 * BillingAddress and a PayInfo, with its adapter generated by Moshi codegen.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayRequestInfo(
        @Json(name = "pay_id")
    val payId: Int? = null,
        @Json(name = "order_id")
    val orderId: Int = 0,
        @Json(name = "pre_order_id")
    val preOrderId: Int = 0,
        @Json(name = "token")
    val token: String? = null,
        @Json(name = "billingAddress")
    val billingAddress: BillingAddress? = null,
        @Json(name = "paymentInfo")
    val paymentInfo: PayInfo? = null
)
