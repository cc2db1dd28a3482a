/*
 * Moshi-serializable envelope holding a status code, a message and an optional payload of generic
 * type T.
 */
package com.yz.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultData<T>(
        @Json(name = "code") var code: Int = 0,
        @Json(name = "msg") var msg: String = "Success",
        @Json(name = "info") var info: T? = null

)
