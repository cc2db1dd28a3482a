/*
 * Holds one presale shipping option read from JSON, each snake_case key mapped onto a camelCase
 * property by Moshi's @Json annotation; the class carries data only, with no behaviour of its own.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's code generator build the adapter at compile time rather than
 * reflecting at runtime. Every property is nullable and defaults to null, so a missing key or JSON
 * null leaves that property null instead of failing the parse. Amount types differ: insureFee,
 * selectedInsureFee and totalFee are Doubles, while shippingFee and the *Formated fields are
 * Strings.
 */
@JsonClass(generateAdapter = true)
data class PresaleShipping (
    @Json(name = "delivery_date") val deliveryDate: String? = null,
    @Json(name = "delivery_message") val deliveryMessage: String? = null,
    @Json(name = "delivery_week") val deliveryWeek: String? = null,
    @Json(name = "free_charge_desc") val freeChargeDesc: String? = null,
    @Json(name = "free_money") val freeMoney: String? = null,
    @Json(name = "free_shipping_name") val freeShippingName: String? = null,
    @Json(name = "insure") val insure: String? = null,
    @Json(name = "insure_fee") val insureFee: Double? = null,
    @Json(name = "insure_value") val insureValue: String? = null,
    @Json(name = "presale_delivery_message") val presaleDeliveryMessage: String? = null,
    @Json(name = "presale_shipping_message") val presaleShippingMessage: String? = null,
    @Json(name = "selected_insure_fee") val selectedInsureFee: Double? = null,
    @Json(name = "selected_insure_fee_formated") val selectedInsureFeeFormated: String? = null,
    @Json(name = "shipping_area_id") val shippingAreaId: Int? = null,
    @Json(name = "shipping_code") val shippingCode: String? = null,
    @Json(name = "shipping_desc") val shippingDesc: String? = null,
    @Json(name = "shipping_fee") val shippingFee: String? = null,
    @Json(name = "shipping_fee_formated") val shippingFeeFormated: String? = null,
    @Json(name = "shipping_id") val shippingId: Int? = null,
    @Json(name = "shipping_name") val shippingName: String? = null,
    @Json(name = "shipping_time") val shippingTime: String? = null,
    @Json(name = "support_cod") val supportCod: Int? = null,
    @Json(name = "total_fee") val totalFee: Double? = null,
    @Json(name = "total_fee_formated") val totalFeeFormated: String? = null
)
