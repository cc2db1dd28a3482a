/*
 * Holds paid-member pricing, shipping and validity values parsed from JSON by Moshi, with each
 * property bound to a snake_case key and falling back to its default when that key is absent.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Moshi codegen builds the adapter at compile time, so missing keys take these Kotlin defaults,
 * while an explicit JSON null for a non-null property fails parsing.
 */
@JsonClass(generateAdapter = true)
data class PaidMemberInfo(
    @Json(name = "amount")
    val amount: Double = 0.0,
    @Json(name = "amount_formatted")
    val amountFormatted: String? = null,
    @Json(name = "discount")
    val discount: Double = 0.0,
    @Json(name = "goods_number")
    val goodsNumber: Int = 0,
    @Json(name = "is_purchased")
    val isPurchased: Boolean = false,
    @Json(name = "is_select")
    val isSelect: Boolean = false,
    @Json(name = "off")
    val off: Int = 0,
    @Json(name = "save_amount")
    val saveAmount: Double = 0.0,
    @Json(name = "save_amount_formatted")
    val saveAmountFormatted: String? = null,
    @Json(name = "save_shipping_amount")
    val saveShippingAmount: Int? = null,
    @Json(name = "shipping_amount")
    val shippingAmount: String? = null,
    @Json(name = "shipping_amount_formatted")
    val shippingAmountFormatted: String? = null,
    @Json(name = "total_shipping_amount_formatted")
    val totalShippingAmountFormatted: String? = null,
    @Json(name = "shipping_times")
    val shippingTimes: Int = 0,
    @Json(name = "paid_member_price")
    val goodsPrice: String? = null,
    @Json(name = "paid_member_price_formatted")
    val goodsPriceFormatted: String? = null,
    @Json(name = "use_pm_shipping_count")
    val usePmShippingCount: Int = 0,
    @Json(name = "use_pm_shipping_off")
    val isUseShippingOff: Boolean = false,
    @Json(name = "valid_days")
    val validDays: Int = 0,
    @Json(name = "end_date")
    val endDate: String? = null,
    @Json(name = "url")
    val url: DynamicURL? = null

) {
    // Has no backing field, so it is rebuilt on every read and stays out of the JSON mapping;
    // goodsNumber 3 gives "3+", and the default 0 gives "0+".
    val goodsNumberString: String
        get() = "$goodsNumber+"


}
