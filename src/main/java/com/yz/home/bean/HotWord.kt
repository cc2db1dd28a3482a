/*
 * One hot search word parsed from JSON: keyword text, an optional link target, and an is_hot flag
 * defaulting to 0.
 */
package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class HotWord(
    @Json(name = "url")
    var url: DynamicURL? = null,

    @Json(name = "keywords")
    var keywords: String? = null,

    @Json(name = "is_hot")
    var isHot: Int = 0,
)
