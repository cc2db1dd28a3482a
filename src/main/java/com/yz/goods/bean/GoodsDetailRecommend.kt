package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  猜你喜欢数据类
 * @props goodsIds 关联商品id
 * @props linkGoodsList 关联商品列表
 */

@JsonClass(generateAdapter = true)
data class GoodsDetailRecommend(
    @Json(name = "goods_ids") val goodsIds: String? = null,
    @Json(name = "link_goods") val linkGoodsList: List<GoodsInfo>? = null,
    @Json(name = "wesuggest") var suggestList: List<GoodsInfo>? = null,
    @Json(name = "also_buy") val alsoBuyList: List<GoodsInfo>? = null,
    @Json(name = "history_view") val historyViewList: List<GoodsInfo>? = null
)
