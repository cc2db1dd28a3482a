package com.yz.account.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 注销账户信息
 */
@JsonClass(generateAdapter = true)
data class DeleteAccountReasonInfo(
    @Json(name = "index")
    val index: Index? = null,

    )
