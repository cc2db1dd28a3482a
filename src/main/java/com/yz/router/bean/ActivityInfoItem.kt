/*
 * Moshi model for one activity entry: an optional icon string and DynamicURL, plus a mutable
 * isClosed flag that starts false and is not a constructor parameter.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityInfoItem(
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "url")
    val url: DynamicURL? = null
) {

    //客户端自定义，标记是否已经关闭过
    var isClosed: Boolean = false
}
