/*
 * Holds a user record that Moshi reads from and writes to JSON, with each property bound to a
 * snake_case key. Every property has a default, so an object missing some keys still produces a
 * UserInfo. Only country is non-nullable.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the generated UserInfoJsonAdapter instead of reflection.
 * That adapter relies on these parameter defaults and on this parameter order.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name="birthday")
    val birthday: String? = null,
    @Json(name="country")
    val country: Int = 1783,
    @Json(name="country_code")
    val countryCode: String? = "US",
    @Json(name="currency")
    val currency: String? = "USD",
    @Json(name="email")
    val email: String? = null,
    @Json(name="fbid")
    val fbid: String? = null,
    @Json(name="password")
    val password: String? = null,
    @Json(name="pay_points")
    val payPoints: Int? = null,
    @Json(name="preferences")
    val preferences: String? = null,
    @Json(name="reg_time")
    val regTime: Long? = 0,
    @Json(name="reg_type")
    val regType: Int? = 0,
    @Json(name="sex")
    val sex: Int? = 0,
    @Json(name="style_preferences")
    val stylePreferences: String? = null,
    @Json(name="user_id")
    val userId: Int? = 0,
    @Json(name="user_money")
    val userMoney: String? = null,
    @Json(name="user_name")
    val userName: String? = null,
    @Json(name="user_rank")
    val userRank: Int? = 0,
    @Json(name="token")
    val token: String? = null
)
