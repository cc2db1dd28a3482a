/*
 * Holds one property row read from JSON; every field is nullable and defaults to null, so a
 * missing key leaves only that field null.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsProperty(
    @Json(name = "is_bold") val isBold             : Int?                     = null,
    @Json(name = "name")    val name               : String?                  = null,
    @Json(name = "normal_value") val normalValue   : String?                  = null,
    @Json(name = "value")   val value             : String?                  = null,
    @Json(name = "content") val content          : List<Map<String, Any>>? = null,
    @Json(name = "length_info_tips") val tips      : String?                  = null
)
