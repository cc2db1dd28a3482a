/*
 * Carries four optional strings, each null by default, mapped from snake_case JSON keys and
 * parcelable so it can travel inside an Android Parcel.
 */
package com.yz.router.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PhoneSetting(
  @Json(name = "area_code")
  val areaCode: String? = null,
  @Json(name = "country_code")
  val countryCode: String? = null,
  @Json(name = "phone_error_text")
  val phoneErrorText: String? = null,
  @Json(name = "phone_regexp")
  val phoneRegexp: String? = null
) : Parcelable
