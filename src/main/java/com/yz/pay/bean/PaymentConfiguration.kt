package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @Description: 订单支付信息
 */
@JsonClass(generateAdapter = true)
data class PaymentConfiguration(
    @Json(name = "resultCode") val resultCode: Int = 0,
    @Json(name = "message") val message: String? = null,
    @Json(name = "amount") val amount: Amount? = null,
    @Json(name = "billingAddress") val billingAddress: BillingAddress? = null,
    @Json(name = "configuration") val configuration: List<Any?>? = null,
    @Json(name = "orderInfo") val orderInfo: OrderInfo? = null,
    @Json(name = "pay_id") val payId: Int? = null,
    @Json(name = "paymentMethodsResponse") val paymentMethodsResponse: String? = null,
    @Json(name = "tokenInfo") val storePaymentMethod: StorePaymentMethod? = null
)
