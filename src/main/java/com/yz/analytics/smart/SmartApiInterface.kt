package com.yz.analytics.smart

import com.yz.network.ApiInterface
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SmartApiInterface : ApiInterface {

    /**
     * Relative paths, so both calls go to the host of the serverURL setting (the Retrofit base URL).
     */
    @POST("recommender/event/send")
    @FormUrlEncoded
    suspend fun sendActionEvent(@Field(value = "mautic_device_id") deviceId: String?, @Field(value = "eventDetail") content: String): SmartResponse

    @POST("mtc/event")
    @FormUrlEncoded
    suspend fun sendViewEvent(@Field(value = "page_url") page: String, @Field(value = "RecommenderEvent") content: String): SmartResponse
}
