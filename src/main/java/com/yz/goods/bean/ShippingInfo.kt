/*
 * Holds the six shipping-related strings of a goods item, all nullable and defaulting to null. It
 * is read from JSON by ShippingInfoJsonAdapter and can be passed through an Android Parcel.
 */
package com.yz.goods.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingInfo(

	@Json(name = "delivery_date")
	val deliveryDate: String? = null,

	@Json(name = "estimated_shipping_time")
	val estimatedShippingTime: String? = null,

	@Json(name = "goods_shipping_time")
	val goodsShippingTime: String? = null,

	@Json(name = "priority_sent_days")
	val prioritySentDays: String? = null,

	@Json(name = "priority_shipping_time")
	val priorityShippingTime: String? = null,

	@Json(name = "sent_days")
	val sentDays: String? = null
):Parcelable{

	/**
	 * The write order must match the read order in createFromParcel, because a Parcel has no field
	 * names.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(deliveryDate)
		parcel.writeString(estimatedShippingTime)
		parcel.writeString(goodsShippingTime)
		parcel.writeString(prioritySentDays)
		parcel.writeString(priorityShippingTime)
		parcel.writeString(sentDays)
	}

	/**
	 * Returning 0 declares that no file descriptors are among the contents.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The CREATOR name is what the Parcelable mechanism looks up to rebuild instances; its
	 * readString calls mirror the order of writeToParcel.
	 */
	companion object CREATOR : Parcelable.Creator<ShippingInfo> {
		override fun createFromParcel(parcel: Parcel): ShippingInfo {
			return ShippingInfo(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ShippingInfo?> {
			return arrayOfNulls(size)
		}
	}
}
