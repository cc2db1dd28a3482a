/*
 * Declares the Retrofit endpoints as suspend calls that each return a ResultData wrapper: a GET
 * and a POST test against /hello, and two uploads to file/upload.
 */
package com.yz.network

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiInterface {

    /*** test ***/
    @GET("/hello")
    suspend fun test(): ResultData<String>

    @POST("/hello")
    suspend fun test(@Body body: Map<String, Int>): ResultData<String>

    /*** file_upload ***/
    @Multipart
    @POST("file/upload")
    suspend fun upload(@Part body: MultipartBody.Part): ResultData<Map<String, String>>

    @POST("file/upload")
    suspend fun multiUpload(@Body body: MultipartBody): ResultData<Map<String, Array<String>>>

}
