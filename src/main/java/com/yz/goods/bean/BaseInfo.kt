package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * 商品基础信息
 */
@JsonClass(generateAdapter = true)
data class BaseInfo (
    @Json(name = "end_time")
    val endTime: Long = 0,                            // 结束时间
    @Json(name = "is_start")
    val isStart: Boolean = false,                     // 是否开始
    @Json(name = "promote_end_date")
    val promoteEndDate: Long = 0,                     // 商品日期截止时间
    @Json(name = "promote_end_date_go")
    val promoteEndDateGo: Long = 0,                   // 商品日期截止时间
    @Json(name = "selected")
    val selected: Int = 0,                            // 是否选中
    @Json(name = "start_time")
    val startTime: Long = 0,                          // 开始时间
    @Json(name = "url")
    val url: DynamicURL? = null,                      // 链接地址
    @Json(name = "is_show_recommend_goods")
    val isShowRecommendGoods: Int = 0,                // 是否展示推荐商品
    @Json(name = "presale_info")
    val presaleTextList: List<String>? = null         // 预售信息
)
