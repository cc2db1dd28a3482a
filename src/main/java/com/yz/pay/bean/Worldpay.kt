/*
 * Moshi-mapped holder for Worldpay 3-D Secure data, with both fields null when absent from the
 * JSON.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Worldpay(
    @Json(name = "request3DSecure")
    val request3DSecure: List<Any?>? = null,
    @Json(name = "threeDSChallengeDetails")
    val threeDSChallengeDetails: Map<String, Any>? = null,
)
