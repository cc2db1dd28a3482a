/*
 * Carries the JSON fields input_value, message, need and value, each nullable and null when absent
 * from the input.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxIdInfo(
    @Json(name="input_value")
    val inputValue: String? = null,
    @Json(name="message")
    val message: String? = null,
    @Json(name="need")
    val need: Boolean? = null,
    @Json(name="value")
    val value: String? = null
)
