/*
 * Retrofit endpoint that asks the server whether a newer version exists.
 */
package com.yz.update

import com.yz.network.ApiInterface
import com.yz.network.ResultData
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 最基本的 Update 接口
 */
interface UpdateApiInterface : ApiInterface {

    /**
     * If the caller omits install_time, it is sent as 0.
     */
    @GET("index/get_version")
    suspend fun getUpdateInfo(
        @Query("version") versionCode: Int,
        @Query("install_time") installTimeSeconds: Long = 0L
    ): ResultData<UpdateInfo>
}
