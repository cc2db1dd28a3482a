/*
 * Holds return-policy strings read from JSON; an absent sale_gift_return_policy or sale_tag_name
 * becomes an empty string, and an absent zh_cn_name becomes null.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnPolicyInfo(
    @Json(name = "sale_gift_return_policy") val saleGiftReturnPolicy: String? = "",
    @Json(name = "sale_tag_name") val saleTagName: String? = "",
    @Json(name = "zh_cn_name") val zhCnName: String? = null,
)
