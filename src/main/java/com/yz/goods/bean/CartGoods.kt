package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** * 购物车商品信息 */
@JsonClass(generateAdapter = true)
data class CartGoods(
    /** * 颜色 */
    @Json(name = "attr_color")
    val attrColor: String? = null,
    /** * 尺码 */
    @Json(name = "attr_size")
    val attrSize: String? = null,
    /** * 图片 */
    @Json(name = "goods_img")
    val goodsImg: String? = null,
    /** * 名称 */
    @Json(name = "goods_name")
    val goodsName: String? = null,
    /** * 售价 */
    @Json(name = "goods_price")
    val goodsPrice: String? = null
)
