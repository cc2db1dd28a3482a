/*
 * Immutable record of a label string and two Int fields, selected and value, filled from
 * same-named JSON keys.
 */
package com.yz.account.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryLabel (
        @Json(name = "label")
        val label: String,

        @Json(name = "selected")
        val selected: Int,

        @Json(name = "value")
        val value: Int
)
