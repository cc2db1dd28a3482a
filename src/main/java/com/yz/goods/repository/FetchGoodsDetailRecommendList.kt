/*
 * Requests recommendations for one goodsId, forwarding the params map as given to
 * getGoodsDetailRecommendList through ApiService.
 */
package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.GoodsDetailRecommend
import com.yz.network.ApiService
import com.yz.network.ResultData

private suspend fun fetchGoodsDetailRecommendList(
    goodsId: Int,
    params: MutableMap<String, Int>
): ResultData<GoodsDetailRecommend> {
    return ApiService.getInterface(GoodsApiInterface::class)
        .getGoodsDetailRecommendList(goodsId, params)
}
