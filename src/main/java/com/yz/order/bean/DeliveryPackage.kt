/*
 * Describes one delivery package as Moshi reads it, binding each property to a snake_case JSON key
 * through @Json. generateAdapter requests a generated adapter of the same shape as
 * CancelReasonJsonAdapter. Every property has a default, so any key may be missing, and trackInfo
 * stays untyped as Any.
 */
package com.yz.order.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsInfo

@JsonClass(generateAdapter = true)
data class DeliveryPackage(
    @Json(name = "delivery_id") val deliveryId: Int? = null,
    @Json(name = "delivery_sn") val deliverySn: String? = null,
    @Json(name = "estimated_delivery_time") val deliveryTime: String? = null,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "number") val number: Int = 0,
    @Json(name = "print_time") val printTime: Int? = null,
    @Json(name = "shipping_time") val shippingTime: Int? = null,
    @Json(name = "show_return_button") val showReturnButton: Int? = null,
    @Json(name = "status_desc") val statusDesc: String? = null,
    @Json(name = "status_label") val statusLabel: String? = null,
    @Json(name = "delivery_goods") val deliveryGoods: List<GoodsInfo>? = null,
    @Json(name = "button_list") val buttonList: Map<String, ButtonInfo>? = null,
    @Json(name = "track_info") val trackInfo: Any? = null
)
