package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @Description:响应报文
 */
@JsonClass(generateAdapter = true)
data class YhqInfoResponse(
        @Json(name="message")
        val message:String? = null,
    @Json(name="multiple_message")
        val multipleMessage:String? = null,
        @Json(name="resultCode")
        val resultCode:Int? = null
)
