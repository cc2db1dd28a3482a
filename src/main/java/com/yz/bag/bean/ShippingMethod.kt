/*
 * Holds one shipping option read from JSON through Moshi, each property mapped to a snake_case key
 * by @Json. Every property has a default, so a missing key leaves null or 0, and only selected can
 * be changed after construction.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with ShippingMethodJsonAdapter, which reads and writes
 * these fourteen keys.
 */
@JsonClass(generateAdapter = true)
data class ShippingMethod(
    @Json(name = "delivery_date")
    val deliveryDate: String? = null,
    @Json(name = "delivery_message")
    val deliveryMessage: String? = null,
    @Json(name = "delivery_week")
    val deliveryWeek: String? = null,
    @Json(name = "selected")
    var selected: Int = 0,
    @Json(name = "shipping_code")
    val shippingCode: String? = null,
    @Json(name = "shipping_fee")
    val shippingFee: String? = null,
    @Json(name = "shipping_fee_formated")
    val shippingFeeFormated: String? = null,
    @Json(name = "receive_shipping_fee")
    val originalShippingFee: String? = null,
    @Json(name = "receive_shipping_fee_formated")
    val originalShippingFeeFormated: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "pre_shipping_id")
    val preShippingId: Int? = null,
    @Json(name = "pre_shipping_name")
    val preShippingName: String? = null,
    @Json(name = "shipping_id")
    val shippingId: Int = 0,
    @Json(name = "shipping_name")
    val shippingName: String? = null
)
