/*
 * Holds an optional label and an optional list of strings, both defaulting to null.
 */
package com.yz.account.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reasons(

    @Json(name = "label")
    val label: String? = null,
    @Json(name = "list")
    val list: List<String>? = null
)
