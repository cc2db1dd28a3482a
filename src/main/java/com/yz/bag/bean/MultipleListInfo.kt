/*
 * Maps the JSON keys of a multiple-list header onto properties, renaming show_add to
 * isShowAddView; absent ints default to 0, except both show flags, which default to 1.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class MultipleListInfo(
    @Json(name = "mid") val mid: Int = 0,
    @Json(name = "name") val name: String? = null,
    @Json(name = "number") val number: Int = 0,
    @Json(name = "off") val off: Int = 0,
    @Json(name = "is_show_multiple") val isShowMultiple: Int = 1,
    @Json(name = "show_add") val isShowAddView: Int = 1,
    @Json(name = "url") val url: DynamicURL? = null
)
