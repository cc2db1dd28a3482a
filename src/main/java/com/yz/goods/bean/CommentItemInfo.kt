/*
 * Holds one goods comment decoded from JSON by Moshi, with each snake_case key mapped to a
 * camelCase property. Keys missing from the payload fall back to the defaults: null for text and
 * lists, zero for ids, rank and counts. Because isValidated and replyList are typed Any?, they
 * keep whatever JSON value arrives, so callers must check its type.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi builds this class's adapter at compile time. A missing id
 * decodes to 0, just like an explicit 0.
 */
@JsonClass(generateAdapter = true)
data class CommentItemInfo(
    @Json(name = "add_time") val addTime: String? = null,
    @Json(name = "content") val content: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "goods_attr") val goodsAttr: String? = null,
    @Json(name = "goods_name") val goodsName: String? = null,
    @Json(name = "goods_sn") val goodsSn: String? = null,
    @Json(name = "goods_thumb") val goodsThumb: String? = null,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "image1") val image1: String? = null,
    @Json(name = "image2") val image2: String? = null,
    @Json(name = "image_list") val imageList: List<CommentMediaSource>?= null,
    @Json(name = "is_validated") val isValidated: Any? = null,
    @Json(name = "overall_fit") val overallFit: String? = null,
    @Json(name = "pic_path") val picPath: String? = null,
    @Json(name = "rank") val rank: Int = 0,
    @Json(name = "rec_id") val recId: Int = 0,
    @Json(name = "reply_count") val replyCount: Int = 0,
    @Json(name = "reply_list") val replyList: Any? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "username") val username: String? = null,
    @Json(name = "video_path") val videoPath: String? = null,
    @Json(name = "video_thumb") val videoThumb: String? = null,
    @Json(name = "video_title") val videoTitle: String? = null,
    @Json(name = "vote_usefull_count") val voteUsefullCount: Int = 0,
    @Json(name = "vote_useless_count") val voteUselessCount: Int = 0
) {
    // Declared in the body, so equals, hashCode, copy and toString ignore it; it starts null and
    // is set apart from imageList.
    var mediaSourceList:List<CommentMediaSource>?=null
}
