/*
 * Wraps two goods API calls in the base repository's loadData and returns each result as a flow of
 * ResponseData. One fetches goods similar to a low-stock item by goods and group id, and the other
 * posts an email subscription for it.
 */
package com.yz.goods.stock

import com.yz.base.repository.BaseRepository
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.GoodsInfo
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.Flow

class LowStockRepository : BaseRepository() {
    suspend fun getLowStockSimilarGoodsList(
        goodsId: Int,
        groupGoodsId: Int
    ): Flow<ResponseData<List<GoodsInfo>>> {
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).getLowStockSimilarGoodsList(
                goodsId,
                groupGoodsId
            )
        }
    }

    suspend fun lowStockNotify(
        isSubscribe: Boolean,
        email: String?,
        goodsId: Int,
        groupGoodsId: Int? = 0
    ): Flow<ResponseData<Any>> {
        // book_subscribe is 1 when subscribing and 2 otherwise, spec and group_spec are always 0,
        // and a null groupGoodsId is sent as null.
        val params = mapOf(
            "book_subscribe" to (if (isSubscribe) 1 else 2),
            "email" to email,
            "goods_id" to goodsId,
            "spec" to 0,
            "group_spec" to 0,
            "group_goods_id" to groupGoodsId
        )
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).lowStockNotify(params)
        }
    }
}
