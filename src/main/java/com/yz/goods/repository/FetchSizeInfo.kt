/*
 * Fetches size information for one goods, size id and label, returning it as an untyped
 * String-to-Any map.
 */
package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.network.ApiService
import com.yz.network.ResultData

private suspend fun fetchSizeInfo(
    goodsId: Int,
    sizeId: Int,
    sizeLabel: String,
    goodsType: Int
): ResultData<Map<String, Any>> {
    return ApiService.getInterface(GoodsApiInterface::class)
        .getSizeInfo(goodsId, sizeId, sizeLabel, goodsType)
}
