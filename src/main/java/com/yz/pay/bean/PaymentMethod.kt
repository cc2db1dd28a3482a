/*
 * Describes one selectable payment method decoded from JSON, with its accepted logos, display
 * text, code and numeric id. payDesc and selected are var, so they can be changed after decoding.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "accept_icon_list") val paymentLogoList: List<PaymentLogo>? = null,
    @Json(name = "icon_src") val iconSrc: String? = null,
    @Json(name = "pay_code") val payCode: String? = null,
    @Json(name = "pay_desc") var payDesc: String? = null,
    @Json(name = "pay_id") val payId: Int = 0,
    @Json(name = "pay_name") val payName: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "sum_amount_formated") val sumAmountFormatted: String? = null,
    @Json(name = "selected") var selected: Int = 0
)
