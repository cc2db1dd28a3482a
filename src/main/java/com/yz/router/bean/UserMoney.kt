/*
 * Pairs a required DynamicURL with a balance string that defaults to "0" when absent.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMoney(
    @Json(name="url")
    val url: DynamicURL,
    @Json(name="user_money")
    val userMoney: String? = "0"
)
