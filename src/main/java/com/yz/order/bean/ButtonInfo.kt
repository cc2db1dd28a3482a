/*
 * Holds one button's label, message and DynamicURL as Moshi reads them; every field is optional
 * and defaults to null.
 */
package com.yz.order.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class ButtonInfo(
    @Json(name = "label")
    var label: String? = null,
    @Json(name = "msg")
    var msg: String? = null,
    @Json(name = "url")
    val url: DynamicURL? = null
)
