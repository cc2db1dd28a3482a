/*
 * Holds a label string, an integer selected field and a value string for Moshi JSON.
 */
package com.yz.account.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyleLabel(
    @Json(name = "label") val label: String,
    @Json(name = "selected") val selected: Int,
    @Json(name = "value") val value: String
)
