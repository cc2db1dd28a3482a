/*
 * Holds an inquiry count and a DynamicURL read from the JSON keys inquiry_count and url; equality,
 * hash and text form use both fields.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Inquiry(
    @Json(name = "inquiry_count") val inquiryCount: Int,
    @Json(name = "url") val url: DynamicURL
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Inquiry) return false

    if (inquiryCount != other.inquiryCount) return false
    if (url != other.url) return false

    return true
  }

  override fun hashCode(): Int {
    var result = inquiryCount
    // Count 2 gives 31 * 2 = 62, plus the url hash.
    result = 31 * result + url.hashCode()
    return result
  }

  override fun toString(): String {
    return "Inquiry(inquiryCount=$inquiryCount, url=$url)"
  }
}
