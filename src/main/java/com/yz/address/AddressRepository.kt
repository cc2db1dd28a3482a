/*
 * Wraps AddressInterface calls in Flows of ResponseData. Saving an address and listing regions are
 * handed to the inherited loadData. Autocomplete and geocoding build their own flow: they try the
 * inherited cache, call the network on a miss, store a successful reply and emit one result. Both
 * of those flows run on Dispatchers.IO.
 */
package com.yz.address

import com.yz.address.bean.AutoCompleteAddress
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.router.bean.Address
import com.yz.router.bean.Region
import com.yz.network.moshi.TypeToken
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddressRepository : BaseRepository() {


    suspend fun addOrUpdateAddress(address: Address): Flow<ResponseData<Address>> {
        return loadData {
            ApiService.getInterface(AddressInterface::class).addOrUpdateAddress(address)
        }
    }

    suspend fun getRegionList(regionId: Int): Flow<ResponseData<List<Region>>> {
        return loadData {
            // Only regionId is passed, so level and parentId are sent as their default 0.
            ApiService.getInterface(AddressInterface::class)
                .getRegionList(regionId = regionId)
        }
    }


    /**
     * 获取输入自动提示列表
     */
    suspend fun getAutoCompleteList(
        input: String,
        countryId: Int,
        countryCode: String,
        location: String= ""
    ): Flow<ResponseData<List<AutoCompleteAddress>>> {
        return flow<ResponseData<List<AutoCompleteAddress>>> {
            val responseData = ResponseData<List<AutoCompleteAddress>>()
            // dataSource starts at 2 and becomes 1 only when a network reply with code 0 is used.
            // A cache hit keeps 2, and a reply with any other code leaves data null with 2.
            responseData.dataSource = 2
            try {
                // The anonymous TypeToken subclass keeps its generic argument in its superclass
                // signature, so the first type argument is the full List<AutoCompleteAddress>
                // rather than the erased List.
                val type = (object : TypeToken<List<AutoCompleteAddress>>() {}.javaClass
                    .genericSuperclass as ParameterizedType)
                    .actualTypeArguments.first()
                // The key joins input and countryCode, so "main st" and "US" give "main st-US".
                // countryId and location are not part of the key.
                responseData.data = loadFromCache("$input-$countryCode", type, 900)
            } catch (e: Exception) {
                // A failed cache read is only printed. Data stays null, so the network request
                // below still runs.
                e.printStackTrace()
            }

            if (responseData.data == null) {
                val data = ApiService.getInterface(AddressInterface::class).getAutoCompleteList(
                    mapOf("input" to input, "country_code" to countryCode, "country_id" to countryId.toString(),"lat_lng" to location)
                )
                if (data.code == 0) {
                    cacheData("$input-$countryCode", data.info)
                    responseData.dataSource = 1
                    responseData.data = data.info
                }
            }


            emit(responseData)
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 获取地址详情
     */
    suspend fun getGeocodingInfo(
        input: String,
        placeId: String
    ): Flow<ResponseData<Address>> {
        return flow<ResponseData<Address>> {
            val responseData = ResponseData<Address>()
            responseData.dataSource = 2
            try {
                val type = (object : TypeToken<Address>() {}.javaClass
                    .genericSuperclass as ParameterizedType)
                    .actualTypeArguments.first()
                responseData.data = loadFromCache(placeId, type, 900)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (responseData.data == null) {
                val data = ApiService.getInterface(AddressInterface::class).getGeocodingInfo(
                    mapOf(
                        "input" to input,
                        "place_id" to placeId,
                    )
                )
                if (data.code == 0) {
                    // The reply is cached under placeId alone, the same key read above, so input
                    // plays no part in a later cache hit.
                    cacheData(placeId, data.info)
                    responseData.dataSource = 1
                    responseData.data = data.info
                }
            }


            emit(responseData)
        }.flowOn(Dispatchers.IO)
    }



}
