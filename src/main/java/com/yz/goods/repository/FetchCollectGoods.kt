/*
 * Passes the caller's integer parameter map unchanged to the goods API's collect-goods call.
 */
package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.network.ApiService
import com.yz.network.ResultData

suspend fun fetchCollectGoods(params: Map<String, Int>): ResultData<Any> {
    val gai = ApiService.getInterface(GoodsApiInterface::class)
    return gai.collectGoods(params)
}
