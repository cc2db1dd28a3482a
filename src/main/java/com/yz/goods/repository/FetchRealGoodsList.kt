/*
 * Fetches real goods data for goods ids passed together as one string, plus a page type.
 */
package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.RealGoodsList
import com.yz.network.ApiService
import com.yz.network.ResultData

private suspend fun fetchRealGoodsList(goodsIDs: String, pageType: Int)
        : ResultData<RealGoodsList> {
    // goodsIDs goes as one unsplit string under goods_ids, so the map mixes String and Int values.
    val params = mapOf("goods_ids" to goodsIDs, "page_type" to pageType)
    return ApiService.getInterface(GoodsApiInterface::class).getRealGoodsList(params)
}
