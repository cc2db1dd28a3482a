package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
@Description: 尺寸详细信息--- 本身也是个展开项
 */
@JsonClass(generateAdapter = true)
data class Size(
    @Json(name = "goods_id")
    val goodsId: Int = 0,  // 商品Id，默认0
    @Json(name = "extend_type")
    var extendType: Int = 0,  //尺码展开中尺码选择类型
    @Json(name = "values")
    val values: List<SizeColorFilterInfo>? = null, //“values”是基础数据
    @Json(name = "extend")
    var extend: Size? = null, //展开项数据

    @Json(name = "color")
    val color: SizeColorFilterInfo? = null,//颜色选择

)
