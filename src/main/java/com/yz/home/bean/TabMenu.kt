package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One tab of the home page's bottom menu; each tab shows the goods related to its menu id.
 */
@JsonClass(generateAdapter = true)
data class TabMenu(
    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "name")
    val name: String? = null,
)
