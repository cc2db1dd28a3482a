/*
 * Pairs a DynamicURL and tip text read from JSON with a local type code that Moshi skips, and its
 * equality and hash cover all three values.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifyItemInfo(
        @Json(ignore = true) var type: Int = 0,//不需要解析
        @Json(name = "url") val url: DynamicURL? = null,
        @Json(name = "tips") val tips: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotifyItemInfo

        if (type != other.type) return false
        if (url != other.url) return false
        if (tips != other.tips) return false

        return true
    }

    /**
     * With type 2 and both url and tips null, the result is 2, then 62, then 1922.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (tips?.hashCode() ?: 0)
        return result
    }
}
