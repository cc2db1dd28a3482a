/*
 * Holds one payment logo's image and name, both optional with null defaults.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentLogo(
    @Json(name = "img") val img: String? = null,
    @Json(name = "name") val name: String? = null
)
