/*
 * Holds an optional Reasons object and a title, both null when absent.
 */
package com.yz.account.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Index(

    @Json(name = "reasons")
    val reasons: Reasons? = null,
    @Json(name = "title")
    val title: String? = null
)
