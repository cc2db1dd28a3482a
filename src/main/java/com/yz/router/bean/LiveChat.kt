/*
 * Wraps one DynamicURL read from the JSON key url; equality, hash and text form depend only on
 * that url.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveChat(@Json(name = "url") val url: DynamicURL) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LiveChat) return false

    if (url != other.url) return false

    return true
  }

  override fun hashCode(): Int {
    return url.hashCode()
  }

  override fun toString(): String {
    return "LiveChat(url=$url)"
  }

}
