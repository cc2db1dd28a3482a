/*
 * Retrofit API with one suspend GET call that fetches the splash screen configuration as a string
 * map.
 */
package com.yz.main

import com.yz.network.ApiInterface
import com.yz.network.ResultData
import retrofit2.http.GET

interface MainInterface:ApiInterface {

    @GET("index/get_index_banner")
    suspend fun getSplashScreenConfig(): ResultData<Map<String, String>>

}
