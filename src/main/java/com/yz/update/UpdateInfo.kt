/*
 * Update check result, filled from JSON via Moshi and passed between components as a Parcelable.
 */
package com.yz.update

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 应用更新 数据实体
 */
@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class UpdateInfo(
        @Json(name = "is_update")
        var isForceUpdate: Boolean = false, //是否强制更新
        @Json(name = "version") val newVersion: String? = null,  // 最新版本号
) : Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The boolean is written as one byte, 1 or 0, and must come before the string to
                // match the order the Parcel constructor reads.
                parcel.writeByte(if (isForceUpdate) 1 else 0)
                parcel.writeString(newVersion)
        }


        companion object CREATOR : Parcelable.Creator<UpdateInfo> {
                override fun createFromParcel(parcel: Parcel): UpdateInfo {
                        return UpdateInfo(parcel)
                }

                override fun newArray(size: Int): Array<UpdateInfo?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * Any non-zero byte reads back as true.
         */
        constructor(parcel: Parcel) : this(
                parcel.readByte() != 0.toByte(),
                parcel.readString()
        )
}
