/*
 * Asks the goods API to format one price.
 */
package com.yz.goods.repository

import com.yz.goods.GoodsApiInterface
import com.yz.network.ApiService
import com.yz.network.ResultData

suspend fun fetchFormatPrice(price: Double): ResultData<List<Map<String, Any>>> {
    val gai = ApiService.getInterface(GoodsApiInterface::class)
    // Kotlin's toString gives, for example, "12.5", or "1.0E7" for ten million.
    val params = mapOf("params" to price.toString())
    return gai.formatPrice(params)
}
