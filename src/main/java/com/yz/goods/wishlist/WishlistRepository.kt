/*
 * Fetches the wishlist from the goods API through BaseRepository.loadData, caching it under
 * KEY_WISHLIST with stale data allowed, removes wishlist entries by id, and reads the cached list
 * back as a Flow. The cached read runs on the IO dispatcher and emits one ResponseData marked with
 * dataSource 2, whose data stays unset if reading the cache throws.
 */
package com.yz.goods.wishlist

import com.yz.base.repository.BaseRepository
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.GetCollectListResult
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.moshi.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WishlistRepository : BaseRepository() {
    companion object {
        const val KEY_WISHLIST = "wishlist"
    }

    /**
     * 获取收藏列表
     */
    suspend fun getCollectList() = loadData(
        isReturnStaleData = true,
        cacheKey = KEY_WISHLIST
    ) {
        ApiService.getInterface(GoodsApiInterface::class).getCollectList()
    }

    /**
     * 删除收藏列表
     */
    suspend fun removeCollectGoodsList(ids: String) = loadData {
        // All ids go as one string under collection_id, and this call passes no cache key.
        ApiService.getInterface(GoodsApiInterface::class).removeCollectGoodsList(
            mapOf(
                "collection_id" to ids
            )
        )
    }

    /**
     * 从缓存中读取收藏列表
     */
    suspend fun getCachedCollectList(): Flow<ResponseData<GetCollectListResult>> = flow {
        val data = ResponseData<GetCollectListResult>()
        data.dataSource = 2
        try {
            // Resolve the generic type argument through an anonymous TypeToken subclass
            val type: Type = (object : TypeToken<GetCollectListResult>() {}.javaClass
                .genericSuperclass as ParameterizedType).actualTypeArguments.first()
            // -1 = no cache expiry
            data.data = loadFromCache(KEY_WISHLIST, type, -1L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Emitted even when the cache read failed, so collectors see a null data field in that
        // case.
        emit(data)
    }.flowOn(Dispatchers.IO)
}
