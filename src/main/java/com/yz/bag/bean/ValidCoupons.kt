/*
 * Holds one coupon option and its shipping coupon data as read from JSON, plus a local flag about
 * pre-order goods. Equality and hashing are hand-written over a subset of fields so they agree
 * with each other.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ValidCoupons(
    @Json(name="hb_id")
    val hbId: Int? = null,
    @Json(name="hb_sn")
    val hbSn: String? = null,
    @Json(name="multiple_id")
    val multipleId: Int? = null,
    @Json(name="label")
    val label: String? = null,
    @Json(name="list")
    val list: List<CouponInfo>? = null,
    @Json(name="shipping_list")
    var shippingCouponInfo: ShippingCouponInfo? = null,
    @Json(name="message")
    val message: String? = null,
    @Json(name="selected")
    val selected: Int? = null,
    @Json(name="tips_msg")
    val tipsMsg: String? = null,
    @Json(name="value")
    val value: String? = null,
    @Json(name="yhq_info")
    val yhqInfo: String? = null
){
    /**
     * Declared outside the constructor, so it stays out of copy, toString, equals and hashCode,
     * and starts false in every instance, copies included.
     */
    var isOnlyPreOrderGoods = false

    // Equality only considers the identifying fields, not the display texts or the list
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance never equals a ValidCoupons.
        if (javaClass != other?.javaClass) return false

        other as ValidCoupons

        if (hbId != other.hbId) return false
        if (hbSn != other.hbSn) return false
        if (multipleId != other.multipleId) return false
        // shippingCouponInfo is a var, so reassigning it changes equality and the hash of an
        // instance already used as a set element or map key.
        if (shippingCouponInfo != other.shippingCouponInfo) return false
        if (selected != other.selected) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Combines the same six fields that equals compares, null counting as 0; hbId 5 with all else
     * null gives 5 × 31^5 = 143145755.
     */
    override fun hashCode(): Int {
        var result = hbId ?: 0
        result = 31 * result + (hbSn?.hashCode() ?: 0)
        result = 31 * result + (multipleId ?: 0)
        result = 31 * result + (shippingCouponInfo?.hashCode() ?: 0)
        result = 31 * result + (selected ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
