/*
 * Holds an optional activity, read and written through Moshi's generated adapter.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityInfoWrapper(
    @Json(name = "activity")
    val activity: ActivityInfo? = null
)
