/*
 * Holds payment details such as brand, Bin, lastFour, logo, token reference, session id and cvv,
 * plus a free-form map under the JSON key data. Every property defaults to null, and only
 * worldpaySessionId is mutable.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayInfo(
    @Json(name = "brand")
    val brand: String? = null,
    @Json(name = "Bin")
    val bin: String? = null,
    @Json(name = "lastFour")
    val lastFour: String? = null,
    @Json(name = "logo")
    val logo: String? = null,
    @Json(name = "tokenReference")
    val tokenReference: String? = null,
    @Json(name = "worldpaySessionId")
    var worldpaySessionId: String? = null,
    @Json(name = "cvv")
    val cvv: String? = null,
    @Json(name = "data")
    val paymentComponentData: Map<String, Any>? = null
)
