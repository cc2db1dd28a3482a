/*
 * Holds a user's coupon data, which is read from JSON through Moshi and passed between Android
 * components as a Parcelable.
 */
package com.yz.goods.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 优惠券
 */
@JsonClass(generateAdapter = true)
data class CouponInfo(
    @Json(name = "conditons") val conditons: List<String>? = null,
    @Json(name = "coupon_code") val couponCode: String? = null,
    @Json(name = "has_coupon") val hasCoupon: Int = 0,
    @Json(name = "user_id") val userId: Int = 0
, ) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the fields in a fixed order; createFromParcel must read them back in this same order
     * and with the same types, or values shift into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeStringList(conditons)
        writeString(couponCode)
        writeInt(hasCoupon)
        writeInt(userId)

    }

    class Creator : Parcelable.Creator<CouponInfo> {

        override fun createFromParcel(source: Parcel) = CouponInfo(

            source.createStringArrayList(),
            source.readString(),
            source.readInt(),
            source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<CouponInfo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponInfo> = Creator()
    }
}
