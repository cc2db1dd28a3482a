/*
 * Declares two suspending Retrofit endpoints: one reads a map of boolean dialog settings, the
 * other posts a feedback map and returns an untyped payload.
 */
package com.yz.review

import com.yz.network.ApiInterface
import com.yz.network.ResultData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReviewInterface : ApiInterface{

    @GET("users/get_dialog_setting")
    suspend fun isOpen(): ResultData<Map<String, Boolean>>

    @POST("users/add_feedback")
    suspend fun submitAppFeedback(@Body params: Map<String, @JvmSuppressWildcards Any?>): ResultData<Any>
}
