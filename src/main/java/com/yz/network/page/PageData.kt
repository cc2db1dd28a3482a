package com.yz.network.page

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
{
  "count": "312",               //数据总数
  "page_count": "21",           //总页数
  "current_params": {},         //当前接口的传参
  "items": [],                  //数据列表
  "goods_ids": "xx,xx"
}*/
@JsonClass(generateAdapter = true)
data class PageData<T>(
    @Json(name = "count")
    var total: Int = 0,               //数据总数
    @Json(name = "page_count")
    var pageCount: Int = 0,           //总页数
    @Json(name = "current_params")
    var pageParams: PageParams,     //当前接口的传参
    @Json(name = "items")
    var pageData: List<T>?,         //数据列表
    @Json(name = "goods_ids")
    var goodsIds: String? = null
) {

    val isFirstPage: Boolean
        get() = pageParams.pageIndex == 1

    /**
     * A null items list counts the same as an empty one.
     */
    fun hasNoMore(): Boolean = pageData?.isEmpty() ?: true

    /**
     * Only total is carried over; size stays 10, so count 312 gives totalPage 32.
     */
    fun createPage(): Page = Page(total = total)
}
