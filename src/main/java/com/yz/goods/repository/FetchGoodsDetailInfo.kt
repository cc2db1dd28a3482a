/*
 * Fetches goods detail by passing the integer parameter map unchanged to getGoodsDetailInfo
 * through ApiService.
 */
package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.GoodsDetailData
import com.yz.network.ApiService
import com.yz.network.ResultData

private suspend fun fetchGoodsDetailInfo(data: Map<String, Int>): ResultData<GoodsDetailData> {
    return ApiService.getInterface(GoodsApiInterface::class)
        .getGoodsDetailInfo(data)
}
