/*
 * Sends the caller's parameter map unchanged to the goods API's add-to-cart call and returns its
 * result.
 */
package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.AddToCartResultData
import com.yz.network.ApiService
import com.yz.network.ResultData

suspend fun fetchAddToCart(
    parameters: Map<String, String>
): ResultData<AddToCartResultData> {
    val gai = ApiService.getInterface(GoodsApiInterface::class)
    return gai.addToCart(parameters)
}
