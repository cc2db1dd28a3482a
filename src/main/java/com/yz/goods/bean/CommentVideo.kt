package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 评论视频
 */
@JsonClass(generateAdapter = true)
data class CommentVideo(
    @Json(name = "comment_id") val commentId: Int? = null,
    @Json(name = "content") val content: String? = null,
    @Json(name = "goods_attr") val goodsAttr: String? = null,
    @Json(name = "comment_rank") val commentRank: Int? = null,
    @Json(name = "video_path") val videoPath: String? = null,
    @Json(name = "video_thumb") val videoThumb: String? = null
    )
