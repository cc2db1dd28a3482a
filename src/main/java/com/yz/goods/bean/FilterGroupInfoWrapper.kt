/*
 * Bundles a list of filter groups with a count that defaults to 0 when absent.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterGroupInfoWrapper(
    @Json(name = "filter")
    val filter: List<FilterGroupInfo>? = null,
    @Json(name = "count")
    val count: Int = 0
)
