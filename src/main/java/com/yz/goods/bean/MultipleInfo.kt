package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * 商品详情-多件信息
 */
@JsonClass(generateAdapter = true)
data class MultipleInfo(
    @Json(name = "is_show") val isShow: Int = 0,
    @Json(name = "multiple_name") val multipleName: String? = null,
    @Json(name = "show_priority_tags") val showPriorityTags:Int=0,// --1-显示，0-不显示
    @Json(name = "url") val url: DynamicURL? = null,
    @Json(name = "show_price_guarantee") val showPriceGuarantee:Int=0//-- 1-显示，0-不显示

)
