/*
 * Holds a question record with its reply, author and two vote counts, mapped from snake_case JSON
 * keys through the @Json names.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any key may be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class QuestionInfo(
    @Json(name = "add_time")
    val addTime: String? = null,
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "goods_name")
    val goodsName: String? = null,
    @Json(name = "goods_sn")
    val goodsSn: String? = null,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "reply")
    val reply: String? = null,
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "vote_usefull_count")
    val voteUsefullCount: Int = 0,
    @Json(name = "vote_useless_count")
    val voteUselessCount: Int = 0
)
