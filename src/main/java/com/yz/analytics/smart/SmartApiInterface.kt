package com.yz.analytics.smart

import com.yz.network.ApiInterface
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SmartApiInterface : ApiInterface {

    /**
     * An absolute URL overrides the Retrofit base URL, so both calls always go to this host.
     */
    @POST("https://msg.shop.example/recommender/event/send")
    @FormUrlEncoded
    suspend fun sendActionEvent(@Field(value = "mautic_device_id") deviceId: String?, @Field(value = "eventDetail") content: String): SmartResponse

    @POST("https://msg.shop.example/mtc/event")
    @FormUrlEncoded
    suspend fun sendViewEvent(@Field(value = "page_url") page: String, @Field(value = "RecommenderEvent") content: String): SmartResponse
}
