/*
 * Holds a label, a status code that defaults to 0 and a save message, each mapped from a
 * snake_case JSON key.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MixMatchInfo(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "status")
    val status: Int = 0,
    @Json(name = "save_message")
    val saveMessage: String? = null
) {
}
