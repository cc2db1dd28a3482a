/*
 * Image entry read by Moshi's generated adapter; the src key fills imageURL, and pageGroup falls
 * back to "list" when absent.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicImageURL(
    @Json(name = "name") val name: String? = null,
    @Json(name = "src") val imageURL: String? = null,
    @Json(name = "pagegroup") val pageGroup: String? = "list",
    @Json(name = "params") val params: Map<String, Any?>? = null,
)
