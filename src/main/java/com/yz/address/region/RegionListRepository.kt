/*
 * Supplies region lists as flows, read either from a local cache or through the network API, with
 * both paths using the same cache key and the same lifetime. The cache path builds its own
 * response marked with data source 2 and catches read errors, so its data can stay null. The
 * network path hands the key and the lifetime to loadData.
 */
package com.yz.address.region

import com.yz.address.AddressInterface
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.moshi.TypeToken
import com.yz.router.bean.Region
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RegionListRepository:BaseRepository() {

    /**
     *  获取区域数据缓存
     */
    suspend fun loadCachedRegionList(): Flow<ResponseData<List<Region>>> {
        return flow {
            val responseData = ResponseData<List<Region>>().apply {
                // data source: cache
                this.dataSource = 2
            }
            try {
                // The anonymous TypeToken subclass keeps List<Region> in its generic superclass,
                // so the cache reader gets the full element type at runtime.
                val type  = object : TypeToken<List<Region>>() {}.javaClass.genericSuperclass as ParameterizedType?
                // cache lifetime: 3 days in seconds
                responseData.data = loadFromCache(KEY_REGION_LIST, type!!.actualTypeArguments.first(), 259200L)
            }catch (e:Exception){
                e.printStackTrace()
            }
            // Emits even after a caught failure, so a collector still receives exactly one
            // response.
            emit(responseData)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 异步获取所有区域数据
     */
    suspend fun getRegionList():Flow<ResponseData<List<Region>>>{
        // Uses the same key and 259200-second lifetime as loadCachedRegionList.
        return loadData(true,KEY_REGION_LIST, 259200L) {
            ApiService.getInterface(AddressInterface::class).getRegionList()
        }
    }

    companion object{
        const val KEY_REGION_LIST ="region_list"
    }
}
