/*
 * Holds a points-claim response that is parsed from JSON by Moshi and can be passed between
 * Android components as a Parcelable.
 */
package com.yz.bag.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so any key that is absent or null in the
 * response is simply left null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class GetPointsResult(
    @Json(name = "accountName")
    val accountName: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "resultCode")
    val resultCode: Int? = null,
    @Json(name = "Show_Get_Point_Account")
    val showGetPointAccount: String? = null,
    @Json(name = "Show_Get_Point_Account_Number")
    val showGetPointAccountNumber: String? = null,
    @Json(name = "show_get_point_number")
    val showGetPointNumber: String? = null,
    @Json(name = "Sign_Get_Point")
    val signGetPoint: String? = null,
    @Json(name = "total_points")
    val totalPoints: Int? = null,
    @Json(name = "url")
    val url: String? = null
) : Parcelable
