/*
 * Holds promotion data decoded by Moshi and derives an absolute end time from it.
 */
package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class FlashSaleInfo(
    @Json(name = "promote_end_date")
    val promoteEndTime: Long = 0,
    @Json(name = "goods_list")
    val goodsList: List<GoodsInfo>? = null,
    @Json(name = "flash_link")
    val flashLink: DynamicURL? = null
) {
    var endTimestamp: Long = -1
        get() {
            // A non-positive value is replaced by the current time plus promoteEndTime seconds.
            // For example, 30 at a clock of 1_000_000 ms stores 1_030_000.
            if (field <= 0) {
                field = System.currentTimeMillis() + promoteEndTime * 1000
            }
            return field
        }
}
