/*
 * Retrofit endpoints for popup activities. Each call POSTs a map as the body and returns a
 * ResultData wrapper. @JvmSuppressWildcards keeps the map's value type as plain Any for Retrofit.
 */
package com.yz.common.activity

import com.yz.network.ApiInterface
import com.yz.network.ResultData
import retrofit2.http.Body
import retrofit2.http.POST

interface ActivityInterface : ApiInterface {
    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @POST("popupactivity/get_popup_activity")
    suspend fun getActivityInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>?): ResultData<SurprisePopupInfo>

    @POST("popupactivity/send_activity_coupon")
    suspend fun sendCoupon(@Body body: Map<String, @JvmSuppressWildcards Any?>?): ResultData<Any>
}
