/*
 * Carries app-launch state across Parcels: writeToParcel and the Parcel constructor form a matched
 * pair, and CREATOR lets the platform rebuild single instances and arrays.
 */
package com.yz.main.bean

import android.os.Parcel
import android.os.Parcelable

class AppInfo() : Parcelable {
    var isFirstStartApp = true
    var versionCode = -1
    var firstStartAppTime = 0
    /**
     * Reads fields in exactly the order writeToParcel writes them (flag byte, time, version), not
     * in declaration order, so changing one side alone corrupts unparcelling.
     */
    constructor(parcel: Parcel) : this() {
        isFirstStartApp = parcel.readByte().toInt() != 0
        firstStartAppTime = parcel.readInt()
        versionCode = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isFirstStartApp) 1.toByte() else 0.toByte())
        parcel.writeInt(firstStartAppTime)
        parcel.writeInt(versionCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppInfo> {
        override fun createFromParcel(parcel: Parcel): AppInfo {
            return AppInfo(parcel)
        }

        override fun newArray(size: Int): Array<AppInfo?> {
            return arrayOfNulls(size)
        }
    }

}
