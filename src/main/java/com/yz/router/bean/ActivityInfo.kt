/*
 * Moshi model holding two optional activity entries, read from the JSON keys "sign_index" and
 * "new_user"; both default to null.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityInfo(
    @Json(name = "sign_index")
    val signIndex: ActivityInfoItem? = null,
    @Json(name = "new_user")
    val newUserActivity: ActivityInfoItem? = null
)
