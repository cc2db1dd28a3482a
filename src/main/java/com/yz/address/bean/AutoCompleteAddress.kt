/*
 * Holds one address autocomplete suggestion, its text and place id, read from the JSON keys
 * "description" and "place_id".
 */
package com.yz.address.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoCompleteAddress(
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "place_id")
    val placeId: String? = null
)
