/*
 * Holds server paging state under the page, size and total keys, and derives totalPage as total
 * divided by pageSize rounded up, or 0 when the size is not positive. nextPage and prePage shift
 * pageIndex before testing it, so the index moves even when they return false; the has- variants
 * only test.
 */
package com.yz.network.page

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 对应后台Page封装
 */
@JsonClass(generateAdapter = true)
data class Page(
    @Json(name = "page")
    var pageIndex: Int = 0,//当前页数
    @Json(name = "size")
    var pageSize: Int = 10,//每页条数
    @Json(name = "total")
    var total: Int = Int.MAX_VALUE,//总数
    @Transient
    var totalPage: Int = if (pageSize > 0) {
        (total / pageSize) + ((total % pageSize).let { return@let if (it > 0) 1 else 0 })
    } else {
        0
    }
) {
    fun toMap(): HashMap<String, Any> = hashMapOf("page" to pageIndex, "size" to pageSize)

    fun nextPage(): Boolean = (++pageIndex <= totalPage)

    fun hasNextPage(): Boolean = ((pageIndex + 1) <= totalPage)

    fun prePage(): Boolean = (--pageIndex >= 1)

    fun hasPrePage(): Boolean = (pageIndex - 1) >= 1

    fun firstPage() {
        pageIndex = 1//显示的索引
    }

    fun updateTotal(total: Int) {
        this.total = total
        // Repeats the default's rounding; for example, total 25 at size 10 gives 2 + 1 = 3.
        totalPage = if (pageSize > 0) {
            (total / pageSize) + ((total % pageSize).let { return@let if (it > 0) 1 else 0 })
        } else {
            0
        }
    }

}
