/*
 * Holds the surprise popup settings that Moshi decodes from JSON and that can also travel through
 * an Android Parcel. writeToParcel and Creator.createFromParcel must keep the same field order,
 * because Parcel data carries no field names. Each nullable Int and the map are written after a
 * 0/1 presence flag.
 */
package com.yz.common.activity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class SurprisePopupInfo(
    /** 是否开启弹框 0否 1是 */
    @Json(name = "is_show")
    val isShow: Int = 0,

    /** 跳转地址 */
    val link: DynamicURL? = null,

    /** 抽奖id */
    @Json(name = "luck_id")
    val luckId: Int? = null,

    /** 图片数据 */
    @Json(name = "luck_img")
    val imgUrl: String? = null,

    /** 是否需要发放发放领取优惠券 1需要 0不需要 */
    @Json(name = "need_send_coupon")
    val needSendCoupon: Int? = null,

    /** 发放领取优惠券类型时 发放领取优惠券的参数 */
    @Json(name = "send_coupon_params")
    val sendCouponParams: Map<String, Any?>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(isShow)
        dest.writeParcelable(link, flags)
        // For example, luckId = 7 writes 1 then 7, while null writes only 0.
        if (luckId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(luckId)
        }
        dest.writeString(imgUrl)
        if (needSendCoupon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(needSendCoupon)
        }
        // The map is written as a flag, then its size, then key and value pairs in iteration
        // order. writeValue only accepts types that Parcel supports.
        if (sendCouponParams == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            val sendCouponParamsSize = sendCouponParams.size
            dest.writeInt(sendCouponParamsSize)
            sendCouponParams.entries.forEach {
                dest.writeString(it.key)
                dest.writeValue(it.value)
            }
        }
    }

    class Creator : Parcelable.Creator<SurprisePopupInfo> {
        override fun createFromParcel(source: Parcel): SurprisePopupInfo {
            val isShow = source.readInt();
            val link = source.readParcelable<DynamicURL>(SurprisePopupInfo::class.java.classLoader);
            // The flag is read before the value, matching the order used in writeToParcel.
            val luckId = if (source.readInt() == 0) null else source.readInt()
            val imgUrl = source.readString()
            val needSendCoupon = if (source.readInt() == 0) null else source.readInt()
            val sendCouponParams = if (source.readInt() == 0) null else {
                val sendCouponParamsSize = source.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val map = LinkedHashMap<String, Any?>(sendCouponParamsSize)
                for (i in 0 until sendCouponParamsSize) {
                    // The key is non-null because the writer only stores String keys.
                    map[source.readString()!!] = source.readValue(SurprisePopupInfo::class.java.classLoader)
                }
                map
            }

            return SurprisePopupInfo(isShow, link, luckId, imgUrl, needSendCoupon, sendCouponParams)
        }

        override fun newArray(size: Int): Array<SurprisePopupInfo?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurprisePopupInfo> = Creator();
    }

}
