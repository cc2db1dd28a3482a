/*
 * Moshi-mapped reply of the smart event calls: success defaults to 0, and sid and device_id are
 * optional.
 */
package com.yz.analytics.smart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartResponse(@Json(name = "success") val success: Int = 0,
                         @Json(name = "sid") val sid: String? = null,
                         @Json(name = "device_id") val deviceId: String? = null)
