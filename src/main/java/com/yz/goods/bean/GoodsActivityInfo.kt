/*
 * Holds one activity entry, its content plus a type code that defaults to 2, and classifies it as
 * an image activity for type 2 or a label for type 1, both only with non-empty content.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsActivityInfo(
    @Json(name = "data")
    val activityContent: String? = null,
    @Json(name = "type")
    val type: Int = 2
) {
    //检查活动类型-图片活动
    fun isImageActivity(): Boolean {
        return type == 2 && !activityContent.isNullOrEmpty()
    }

    //检查活动类型-标签活动
    fun isLabelActivity(): Boolean {
        return type == 1 && !activityContent.isNullOrEmpty()
    }

}
