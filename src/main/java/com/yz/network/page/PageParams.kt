package com.yz.network.page

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * PageParams
 * 分页参数
 */
@JsonClass(generateAdapter = true)
data class PageParams(
    @Json(name = "page")
    var pageIndex: Int = 1,
    @Json(name = "size")
    var pageSize: Int = 10,
    @Json(name = "page_type")
    var pageType: Int = 10,
    @Json(name = "flash_start_time")
    var flashStartTime: Long = 0
)
