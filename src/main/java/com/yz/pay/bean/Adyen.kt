/*
 * Holds the optional action string read from the JSON field action.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Adyen(
    @Json(name = "action")
    val action: String? = null
)
