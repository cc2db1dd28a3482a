/*
 * Sends a map of prices, converted with toJson into a single "params" value, to the goods API's
 * formatPriceMap call.
 */
package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.network.ApiService
import com.yz.network.ResultData
import com.yz.network.moshi.toJson

suspend fun fetchFormatPriceMap(map: Map<String,Double>): ResultData<Map<String,String>> {
    val gai = ApiService.getInterface(GoodsApiInterface::class)
    val params = mapOf("params" to map.toJson())
    return gai.formatPriceMap(params)
}
