/*
 * A Moshi-mapped analytics category that holds a label and a page category with three page groups,
 * all nullable and defaulting to null. It is also Parcelable, so it can travel in an Intent or
 * Bundle. Writing and reading the parcel use the same fixed field order.
 */
package com.yz.goods.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GTagCategory(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "Pagecategory")
    val pageCategory: String? = null,
    @Json(name = "Pagegroup1")
    val pageGroup1: String? = null,
    @Json(name = "Pagegroup2")
    val pageGroup2: String? = null,
    @Json(name = "Pagegroup3")
    val pageGroup3: String? = null
) : Parcelable {

    /**
     * The order of these writes must match the constructor argument order in createFromParcel, or
     * values will land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(pageCategory)
        parcel.writeString(pageGroup1)
        parcel.writeString(pageGroup2)
        parcel.writeString(pageGroup3)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    /**
     * Parcelable looks up a static field named CREATOR, which is why the companion object has that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<GTagCategory> {
        override fun createFromParcel(parcel: Parcel): GTagCategory {
            return GTagCategory(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GTagCategory?> {
            return arrayOfNulls(size)
        }
    }
}
