package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** * 购物车可能喜欢 */
@JsonClass(generateAdapter = true)
class CartYouMayAlsoLike(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "goods_ids")
    val goodsIds: String? = null,
    @Json(name = "list")
    val list: List<GoodsInfo>? = null
)
