/*
 * Holds points details read from JSON: two optional texts and score_value, the obtainable points,
 * defaulting to 0.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WillGetIntegralInfo(
    @Json(name = "tips_msg")
    val tipsMsg: String? = null,

    @Json(name = "value")
    val value: String? = null,

    @Json(name = "score_value")
    val getPointNumber: Int = 0 //可获取的积分
)
