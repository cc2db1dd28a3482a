/*
 * Holds one page of question results read from JSON, with paging numbers, links for asking and for
 * the full list, and the question items, each taking a default when absent.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class QuestionResultInfo(
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "page")
    val page: Int = 0,
    @Json(name = "size")
    val size: Int = 0,
    @Json(name = "ask_url")
    val askQuestionURL: DynamicURL? = null,
    @Json(name = "url")
    val questionListURL: DynamicURL? = null,
    @Json(name = "list")
    val list: List<QuestionInfo>? = null
)
