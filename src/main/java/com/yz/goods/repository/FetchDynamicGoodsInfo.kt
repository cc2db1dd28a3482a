/*
 * Builds a three-entry request map from goods ID, group goods ID and page type, and fetches
 * dynamic goods info from the goods API.
 */
package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.DynamicGoodsInfo
import com.yz.network.ApiService
import com.yz.network.ResultData

suspend fun fetchDynamicGoodsInfo(
    goodsId: Int, groupGoodsId: Int, pageType: Int
): ResultData<DynamicGoodsInfo> {
    val gai = ApiService.getInterface(GoodsApiInterface::class)
    val params = mapOf(
        "id" to goodsId,
        "group_goods_id" to groupGoodsId,
        "page_type" to pageType
    )
    return gai.getDynamicGoodsInfo(params)
}
