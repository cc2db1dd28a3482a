/*
 * Declares the Retrofit endpoints for the user's saved addresses, the region tree and place
 * lookup. Every call is a suspending POST whose reply is wrapped in ResultData, and the map bodies
 * let callers choose the JSON field names.
 */
package com.yz.address

import com.yz.address.bean.AutoCompleteAddress
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.router.bean.Address
import com.yz.router.bean.Region
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressInterface : ApiInterface {

    @POST("users/update_address")
    suspend fun addOrUpdateAddress(@Body body: Address): ResultData<Address>


    @POST("users/get_address_list")
    suspend fun getAddressList(): ResultData<List<Address>>


    @POST("users/set_default_address")
    suspend fun setDefaultAddress(@Body map: Map<String, Int>): ResultData<Any>

    @POST("users/remove_address")
    suspend fun deleteAddress(@Body map: Map<String, Int>): ResultData<Any>

    /**
     * Region filters are sent as query parameters even though the method is POST, and any filter a
     * caller leaves out goes out as 0.
     */
    @POST("users/get_region_list")
    suspend fun getRegionList(
        @Query("level") level: Int = 0,
        @Query("parent_id") parentId: Int = 0,
        @Query("region_id") regionId: Int = 0
    ): ResultData<List<Region>>

    @POST("address/get_auto_complete")
    suspend fun getAutoCompleteList(@Body body: Map<String, String>): ResultData<List<AutoCompleteAddress>>

    @POST("address/get_geocoding_Info")
    suspend fun getGeocodingInfo(@Body body: Map<String, String>): ResultData<Address>



}
