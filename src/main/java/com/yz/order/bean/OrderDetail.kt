/*
 * Holds one order's details decoded from JSON by a Moshi-generated adapter, with each `@Json` name
 * mapping a snake_case key to its property. Every property has a default, so a missing key yields
 * false, zero or null rather than a decoding failure. Nested values reuse bag, goods and router
 * types.
 */
package com.yz.order.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.bag.bean.BagBaseInfo
import com.yz.bag.bean.ShippingInsurance
import com.yz.bag.bean.ShippingMethod
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.Address
import com.yz.router.bean.DynamicURL

/**
 * Moshi's codegen builds the adapter at compile time and uses the constructor defaults for absent
 * keys. An explicit JSON null for a non-null property such as `orderId` fails decoding instead.
 * `shippingId` is `Int?`, unlike the other ids, so a missing value stays null rather than becoming
 * 0. `buttonList` keeps whatever string keys the payload sends.
 */
@JsonClass(generateAdapter = true)
data class OrderDetail(
    @Json(name = "allow_change_payment") val allowChangePayment: Boolean = false,
    @Json(name = "allow_change_shipping_address") val allowChangeShippingAddress: Boolean = false,
    @Json(name = "allow_change_shipping_method") val allowChangeShippingMethod: Boolean = false,
    @Json(name = "is_pre_order") val isPreOrder: Boolean = false,
    @Json(name = "order_date") val orderDate: String? = null,
    @Json(name = "order_id") val orderId: Int = 0,
    @Json(name = "order_sn") val orderSn: String? = null,
    @Json(name = "order_status") val orderStatus: Int = 0,
    @Json(name = "remaining_payment_time") val remainingPaymentTimeSeconds: Long = 0L,
    @Json(name = "order_status_desc") val orderStatusDesc: String? = null,
    @Json(name = "order_status_label") val orderStatusLabel: String? = null,
    @Json(name = "history_url") val historyURL: DynamicURL? = null,
    @Json(name = "package_list") val packageList: List<DeliveryPackage>? = null,
    @Json(name = "pay_status") val payStatus: Int = 0,
    @Json(name = "pay_id") val payId: Int = 0,
    @Json(name = "pay_name") val payName: String? = null,
    @Json(name = "payment_info") val paymentInfo: BagBaseInfo? = null,
    @Json(name = "button_list") val buttonList: Map<String, ButtonInfo>? = null,
    @Json(name = "presell_type_id") val presellTypeId: Int = 0,
    @Json(name = "shipping_status") val shippingStatus: Int = 0,
    @Json(name = "shipping_address") val shippingAddress: Address? = null,
    @Json(name = "shipping_id") val shippingId: Int? = null,
    @Json(name = "shipping_name") val shippingName: String? = null,
    @Json(name = "shipping_list") val shippingList: List<ShippingMethod>? = null,
    @Json(name = "shipping_insurance") val shippingInsurance: ShippingInsurance? = null,
    @Json(name = "sold_out_products") val soldOutProducts: List<GoodsInfo>? = null
)
