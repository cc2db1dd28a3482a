/*
 * Carries an app-only discount: an integer discount defaulting to 0, an optional label and an
 * optional DynamicURL.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class AppOnlyDiscountInfo(
    @Json(name = "discount") val discount: Int = 0,
    @Json(name = "label") val label: String? = null,
    @Json(name = "url") val url: DynamicURL? = null,
)
