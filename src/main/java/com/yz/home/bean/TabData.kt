/*
 * Describes one tab with key, title, optional URL, sort value and tab id; instances order by
 * ascending sort value alone.
 */
package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabData(
    @Json(name = "key")
    var key: String?,

    @Json(name = "sort")
    var sort: Int = 0,

    @Json(name = "tab_id")
    var tabId: Int? = 0,

    @Json(name = "title")
    var title: String?,

    @Json(name = "url")
    var url: String? = null,
) : Comparable<TabData> {
    /**
     * Example: tabs with sort 3 and 1 order as 1 then 3; equal sort values compare as 0 even when
     * the other fields differ.
     */
    override fun compareTo(other: TabData): Int {
        return sort.compareTo(other.sort)
    }
}
