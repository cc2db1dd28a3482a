/*
 * Holds optional shipping insurance fields read from JSON and decides whether the insurance is
 * shown.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.text.toDoubleOrNull

@JsonClass(generateAdapter = true)
data class ShippingInsurance(
        @param:Json(name = "insure_fee_amount_formated")
        val insureFeeAmountFormated: String? = null,
        @param:Json(name = "label")
        val label: String? = null,
        @param:Json(name = "selected")
        val selected: Int? = null,
        @param:Json(name = "tips_msg")
        val tipsMsg: String? = null,
        @param:Json(name = "shipping_insurance_message")
        val shippingInsuranceMessage: String? = null,
        @param:Json(name = "value")
        val value: String? = null,
        @param:Json(name = "value_formated")
        val valueFormated: String? = null
) {
    /**
     * Parses value as a double, treating null or non-numeric text as 0.0, and shows only a
     * positive amount. Example: "2.5" gives true, "0" or "abc" false.
     */
    fun isShow(): Boolean {
        val shippingPrice = value?.toDoubleOrNull() ?: 0.0
        return shippingPrice > 0
    }
}
