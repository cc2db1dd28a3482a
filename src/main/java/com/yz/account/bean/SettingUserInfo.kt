/*
 * Holds user profile settings. preferences and stylePreferences must be non-null lists, the other
 * fields may be null, and no field has a default.
 */
package com.yz.account.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingUserInfo(
    @Json(name = "birthday")
    val birthday: String?,
    @Json(name = "country")
    val country: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "preferences")
    val preferences: List<CategoryLabel>,
    @Json(name = "sex")
    val sex: Int?,
    @Json(name = "style_preferences")
    val stylePreferences: List<StyleLabel>,
    @Json(name = "user_id")
    val userId: Int?
)
