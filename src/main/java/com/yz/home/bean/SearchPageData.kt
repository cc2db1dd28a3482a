/*
 * Search page payload: default search text plus an optional list of popular HotWord suggestions.
 */
package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPageData(
    @Json(name = "default_search") var defaultSearch: String? = null,
    @Json(name = "autoSuggestPopularList") var autoSuggestPopularList: List<HotWord>? = null,
)
