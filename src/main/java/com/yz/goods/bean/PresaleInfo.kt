/*
 * Holds presale counts and status from JSON, plus an end timestamp that is either set from outside
 * or derived once, on first read.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PresaleInfo(
    @Json(name = "left_num") val leftNum: Int = 0,
    @Json(name = "percent_number") val percentNumber: Int = 0,
    @Json(name = "presale_status") val presaleStatus: Int = 0,
    @Json(name = "promote_end_date") val promoteEndDate: Long = 0,
    @Json(name = "sale_num") val saleNum: Int = 0,
    @Json(name = "success_number") val successNumber: String? = null,

 ) {
    var endTimeStamp: Long = -1// 未设置时由客户端生成
        get() {
            if (field < 0L) {
                // Treats promoteEndDate as seconds from now and caches the sum: 3600 at now = 1000
                // s gives 4600, reused on later reads.
                field = promoteEndDate + System.currentTimeMillis() / 1000
            }
            return field
        }
}
