/*
 * Groups the goods_list, pre_goods_list and limited_offer_goods sections under their JSON keys;
 * any of them may be absent and then stays null.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsListInfo(
    @Json(name = "goods_list")
    val goodsList: GoodsList? = null,
    @Json(name = "pre_goods_list")
    val preGoodsList: GoodsList? = null,
    @Json(name = "limited_offer_goods")
    val limitedOfferGoods:LimitedOfferGoods? = null
)
