/*
 * Holds a saved card's details as nullable strings defaulting to null, all mutable except logoUrl;
 * the JSON keys Bin, logo and tokenReference map onto bin, logoUrl and id.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePaymentMethod(
    @Json(name = "Bin")
    var bin: String? = null,
    @Json(name = "lastFour")
    var lastFour: String? = null,
    @Json(name = "expiryMonth")
    var expiryMonth: String? = null,
    @Json(name = "expiryYear")
    var expiryYear: String? = null,
    @Json(name = "brand")
    var brand: String? = null,
    @Json(name = "logo")
    val logoUrl: String? = null,
    @Json(name = "tokenReference")
    var id: String? = null
)
