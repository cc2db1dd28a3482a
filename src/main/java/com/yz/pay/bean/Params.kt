/*
 * Holds four nullable JSON fields, an action method string and three Ints, each null when its key
 * is absent.
 */
package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Params(
    @Json(name = "actionMethod") val actionMethod: String? = null,
    @Json(name = "order_id") val orderId: Int? = null,
    @Json(name = "pre_loading_is") val preLoadingIs: Int? = null,
    @Json(name = "pre_order_id") val preOrderId: Int? = null,
)
