/*
 * Moshi-mapped optional map from string keys to string arrays, read from list.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalCategoryList(
    @Json(name = "list")
    val map: Map<String, Array<String>>? = null
)
