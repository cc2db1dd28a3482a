/*
 * Requests basic real goods data from the goods API, keyed by goods IDs and a page type.
 */
package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.RealGoodsList
import com.yz.network.ApiService
import com.yz.network.ResultData

suspend fun fetchBasicRealGoodsList(goodsIDs: String, pageType: Int): ResultData<RealGoodsList> {
    val gai = ApiService.getInterface(GoodsApiInterface::class)
    // goodsIDs goes through as one unsplit string.
    val params = mapOf("goods_ids" to goodsIDs, "page_type" to pageType)
    return gai.getBasicRealGoodsList(params)
}
