/*
 * Holds payment choices from JSON: a label, the selected method id, and the methods under the key
 * values, each null by default.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.pay.bean.PaymentMethod

@JsonClass(generateAdapter = true)
data class PaymentInfo(
    @Json(name = "label")
	val label: String? = null,
    @Json(name = "selected_pay_id")
    val selectedPayId: Int? = null,
    @Json(name = "values")
    val paymentMethodList: List<PaymentMethod>? = null,
)
