/*
 * Holds one coupon's data, read from JSON through the Moshi-generated adapter and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel must handle the same
 * fields in the same order, since a Parcel carries no field names. Sorting with the Comparable
 * implementation orders coupons by canUse.
 */
package com.yz.bag.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 优惠券信息
 *
 */
@JsonClass(generateAdapter = true)
data class CouponInfo(
    @Json(name = "conditions")
    val conditions: List<String>? = null,
    @Json(name = "selected")
    var selected: Int = 0,
    @Json(name = "code_visible")
    val codeVisible: Boolean = true,
    @Json(name = "type")
    val type: Int = 0,
    @Json(name = "multiple_id")
    val multipleId: Int? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "hb_sn")
    val hbSn: String? = null,
    /**youhui_price代表优惠券钱*/
    @Json(name = "youhui_price")
    val youHuiPrice: String? = null,
    @Json(name = "youhui_price_format")
    val youHuiPriceFormat: String? = null,
    @Json(name = "can_use")
    val canUse: Int = 1,
    @Json(name = "error_message")
    val errorMessage: String? = null,
) : Parcelable, Comparable<CouponInfo> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null conditions list is written as a length of -1, which createStringArrayList reads
        // back as null.
        parcel.writeStringList(conditions)
        parcel.writeInt(selected)
        // Written as 1 or 0, and read back with any nonzero value meaning true.
        parcel.writeInt(if (codeVisible) 1 else 0)
        parcel.writeInt(type)
        // Presence flag followed by the value when multipleId is set
        if (multipleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(multipleId)
        }
        parcel.writeString(value)
        parcel.writeString(hbSn)

        parcel.writeString(youHuiPrice)
        parcel.writeString(youHuiPriceFormat)

        parcel.writeInt(canUse)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponInfo> {
        override fun createFromParcel(parcel: Parcel): CouponInfo {
            // Arguments are read in exactly the order writeToParcel wrote them. The multipleId
            // slot reads the presence flag first and reads a second int only when the flag is
            // nonzero.
            return CouponInfo(
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CouponInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Orders by canUse descending. A coupon with canUse 1 compared to one with 0 gives 0 - 1 = -1,
     * so it sorts first.
     */
    override fun compareTo(other: CouponInfo): Int {
        return other.canUse - canUse
    }

}
