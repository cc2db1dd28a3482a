/*
 * Models the cart summary returned by the server, covering savings amounts, order totals, fee and
 * discount lines, coupons, points, balance and shipping details. Moshi parses the JSON into one
 * BagBaseInfo, and any absent key keeps its default of null, 0 or 0.0. The class's only logic
 * picks which formatted total to show.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.FeeUpgradeInfo
import com.yz.router.bean.PaidMemberInfo

@JsonClass(generateAdapter = true)
data class BagBaseInfo(
    @Json(name = "apply_label")
    val applyLabel: String?=null,
    @Json(name = "remove_label")
    val removeLabel: String?=null,
    @Json(name = "cart_save_amount")
    var cartSaveAmount: Double=0.0,
    @Json(name = "cart_save_amount_formated")
    var cartSaveAmountFormated: String?=null,
    @Json(name = "all_save_amount")
    val cartSaveAmount2: Double = 0.0,
    @Json(name = "all_save_amount_formated")
    val cartSaveAmountFormated2: String?=null,
    @Json(name = "fee_upgrade_info")
    val feeUpgradeInfo: FeeUpgradeInfo?=null,
    @Json(name = "is_big_order")
    val isBigOrder: Int = 0,
    @Json(name = "big_order_tips")
    val bigOrderMessage: String?=null,
    @Json(name = "order_total")
    var orderTotal: OrderTotal?=null,
    @Json(name = "cart_order_total")
    val cartOrderTotal: OrderTotal?=null,
    @Json(name = "presale_shipping")
    val presaleShipping: PresaleShipping?=null,
    @Json(name = "pre_rec_ids")
    val preRecIds: List<Any>?=null,
    @Json(name = "nor_rec_ids")
    val norRecIds: List<Any>?=null,
    @Json(name = "items_total")
    val itemsTotal: OrderDetailItem?=null,
    @Json(name = "paid_member_info")
    val paidMemberInfo:PaidMemberInfo?=null,
    @Json(name = "app_only_coupon")
    val appOnlyCoupon: OrderDetailItem?=null,
    @Json(name = "paid_member_amount")
    val paidMemberAmount: OrderDetailItem?=null,
    @Json(name = "shipping_cost_total")
    val shippingCostTotal: OrderDetailItem?=null,
    @Json(name = "shipping_insurance")
    val shippingInsurance: ShippingInsurance?=null,
    @Json(name = "shipping_coupon")
    val shippingCoupon: OrderDetailItem?=null,
    @Json(name = "cart_discount")
    val discount: OrderDetailItem?=null,
    @Json(name = "first_order")
    val firstOrder: OrderDetailItem?=null,
    @Json(name = "vip_save_price_bonus")
    val vipSavePrice: OrderDetailItem?=null,
    @Json(name = "first_order_bonus")
    val firstOrderPrice: OrderDetailItem?=null,
    @Json(name = "tax_info")
    val gstTax: OrderDetailTaxItem?=null,
    @Json(name = "use_balance")
    val useBalance: OrderDetailItem?=null,
    @Json(name = "use_MixMatch")
    val useMixMatch: OrderDetailItem?=null,
    @Json(name = "use_coupon")
    val useCoupon: OrderDetailItem?=null,
    @Json(name = "use_multiple")
    val useMultipleCoupon: OrderDetailItem?=null,
    @Json(name = "use_points")
    val usePoints: OrderDetailItem?=null,
    @Json(name = "validCoupons")
    val validCoupons: ValidCoupons?=null,
    @Json(name = "integral_info")
    val integralInfo: IntegralInfo?=null,
    @Json(name = "surplus_info")
    val surplusInfo: SurplusInfo?=null,
    @Json(name = "will_get_integral_info")
    val willGetIntegralInfo: WillGetIntegralInfo?=null
) {
    // Prefers the cart total's formatted text, falls back to the order total's, and returns null
    // when neither has one.
    fun getBagTotalValueFormatted():String?{
        // The elvis tests the whole safe-call chain, so a cartOrderTotal that is present but has a
        // null valueFormated still falls back to orderTotal.
        return cartOrderTotal?.valueFormated ?: orderTotal?.valueFormated
    }
}
