/*
 * Holds optional currency, usd_value and value fields, the first two as strings and the last as an
 * integer.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Amount(
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "usd_value")
    val usdValue: String? = null,
    @Json(name = "value")
    val value: Int? = null
)
