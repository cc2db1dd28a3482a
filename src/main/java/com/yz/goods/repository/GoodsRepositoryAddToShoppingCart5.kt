package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.AddToCartResultData
import com.yz.network.ApiService
import com.yz.network.ResultData

/**
 * Same call as fetchAddToCart; parameters reach addToCart with no checks here.
 */
suspend fun goodsRepositoryAddToShoppingCart5(
    parameters: Map<String, String>
): ResultData<AddToCartResultData> {
    val gai = ApiService.getInterface(GoodsApiInterface::class)
    return gai.addToCart(parameters)
}
