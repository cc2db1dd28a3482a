/*
 * Moshi model of a JSON response that carries order and pre-order fields side by side, with
 * helpers that read dates from the date-list objects and pick the coupon tip to show. Each getter
 * is null-safe, so missing nested objects give null or GONE.
 */
package com.yz.bag.bean

import android.view.View
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsListWrapper
import com.yz.pay.bean.PaymentMethod
import com.yz.router.bean.Address
import com.yz.router.bean.DynamicURL

/**
 * With the generated adapter, a key absent from the JSON keeps the Kotlin default shown here, so
 * missing ids and resultCode read as 0 and success as false.
 */
@JsonClass(generateAdapter = true)
data class CheckoutPaymentResult(
    @Json(name = "eventCode")
    val eventCode: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "order_id")
    val orderId: Int = 0,
    @Json(name = "order_sn")
    val orderSn: String? = null,
    @Json(name = "pre_order_id")
    val preOrderId: Int = 0,
    @Json(name = "pre_order_sn")
    val preOrderSn: String? = null,
    @Json(name = "resultCode")
    val resultCode: Int = 0,
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "pay_code")
    val payCode: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "consigneeInfo")
    val consigneeInfo: Address? = null,
    @Json(name = "PaymentMethod")
    val paymentMethod: PaymentMethod? = null,
    @Json(name = "ShippingMethod")
    val shippingMethod: ShippingMethod? = null,
    @Json(name = "orderInfo")
    val orderInfo: OrderInfo? = null,
    @Json(name = "preOrderInfo")
    val preOrderInfo: OrderInfo? = null,
    @Json(name = "date_list")
    val shippingDate: ShippingDateInfo? = null,
    @Json(name = "pre_date_list")
    val preShippingDate: ShippingDateInfo? = null,
    @Json(name = "sharePointsInfo")
    val sharePointsInfo: SharePointsInfo? = null,
    //推荐商品model
    @Json(name = "RecommendedInfo")
    val recommendedInfo: GoodsListWrapper? = null,
    @Json(name = "url")
    val url: DynamicURL? = null,
    @Json(name = "payCouponInfo")
    val shoppingCoupon: ShoppingCoupon? = null
) {

    /**
     * Returns null when date_list or its nested date object is absent.
     */
    fun getOrderShippingDate(): String? {
        return shippingDate?.estishippingDate?.getDate()
    }

    fun getOrderDeliveryDate(): String? {
        return shippingDate?.receivingDate?.getDate()
    }

    fun getPreOrderShippingDate(): String? {
        return preShippingDate?.estishippingDate?.getDate()
    }

    fun getPreOrderDeliveryDate(): String? {
        return preShippingDate?.receivingDate?.getDate()
    }

    /**
     * The orderInfo tip wins whenever it is non-null, even if empty, so orderInfo tip "" with
     * preOrderInfo tip "A" gives GONE.
     */
    fun getCouponTipsVisibility(): Int {
        return if ((orderInfo?.couponTip ?: preOrderInfo?.couponTip).isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Uses the same selection as the visibility check, so a null result here always pairs with
     * GONE.
     */
    fun getCouponTips(): String? {
        return orderInfo?.couponTip ?: preOrderInfo?.couponTip
    }
}
