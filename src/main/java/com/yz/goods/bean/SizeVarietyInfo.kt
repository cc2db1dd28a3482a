/*
 * Holds selected, sizeId and valX read from JSON keys, each defaulting when absent.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizeVarietyInfo(
    @Json(name = "selected")
    val selected: Int = 0,  // 被选中
    @Json(name = "size_id")
    val sizeId: Int = 0,
    @Json(name = "val")
    val valX: String? = null
)
