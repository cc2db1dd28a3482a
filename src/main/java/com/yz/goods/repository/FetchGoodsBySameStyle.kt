/*
 * Fetches same-style goods for a goods ID, group goods ID and page type, passing them as separate
 * arguments rather than a map.
 */
package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.GoodsInfoWrapper
import com.yz.network.ApiService
import com.yz.network.ResultData

suspend fun fetchGoodsBySameStyle(
    goodsId: Int, groupGoodsId: Int, pageType: Int
): ResultData<GoodsInfoWrapper> {
    val gai = ApiService.getInterface(GoodsApiInterface::class)
    return gai.getGoodsBySameStyle(goodsId, groupGoodsId, pageType)
}
