/*
 * Describes a region whose provinces are child regions, for JSON mapping, sectioned lists and
 * Android parcels. Equality and hashing look only at regionAbbr, regionId and regionName, and the
 * comparator orders by regionName. writeToParcel and Creator.createFromParcel must share the same
 * field order and null-flag layout, and provinces are written and read recursively through the
 * same pair.
 */
package com.yz.router.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Comparator

@JsonClass(generateAdapter = true)
data class Region(
    @Json(name = "free_amount") val freeAmount: Int = 0,
    @Json(name = "phone_setting") val phoneSetting: PhoneSetting? = null,
    @Json(name = "provinces") val provinces: List<Region>? = null,
    @Json(name = "region_abbr") val regionAbbr: String? = null,
    @Json(name = "region_id") val regionId: Int = -1,
    @Json(name = "region_name") val regionName: String,
    @Json(name = "selected") val selected: Boolean = false
): SectionEntity, Comparator<Region>, Parcelable {

    /**
     * It is declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel. A parcelled copy therefore comes back with false.
     */
    override var isHeader: Boolean = false

    /**
     * Orders by regionName with String.compareTo, which compares UTF-16 code units and is
     * case-sensitive; the receiver region itself is not used.
     */
    override fun compare(o1: Region, o2: Region): Int {
        return o1.regionName.compareTo(o2.regionName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Region

        if (regionAbbr != other.regionAbbr) return false
        if (regionId != other.regionId) return false
        if (regionName != other.regionName) return false

        return true
    }

    /**
     * Combines the same three fields as equals with the 31-multiplier scheme, so equal regions
     * hash equally; freeAmount, phoneSetting, provinces and selected have no effect.
     */
    override fun hashCode(): Int {
        var result = regionAbbr?.hashCode() ?: 0
        result = 31 * result + regionId
        result = 31 * result + regionName.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(freeAmount)
        // Each nullable field is prefixed by a 0/1 flag, and provinces also writes its size before
        // the elements. For example, two provinces give 1, 2, then two full region records.
        if (phoneSetting == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            phoneSetting.writeToParcel(parcel, flags)
        }
        if (provinces == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(provinces.size)
            provinces.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(regionAbbr)
        parcel.writeInt(regionId)
        parcel.writeString(regionName)
        parcel.writeInt(if (selected) 1 else 0)
    }

    class Creator : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            val freeAmount = parcel.readInt()
            val phoneSettingNonNull = parcel.readInt()
            val phoneSetting = if (phoneSettingNonNull == 0) null else {
                kotlinx.parcelize.parcelableCreator<PhoneSetting>().createFromParcel(parcel)
            }
            // Reads must follow the write order exactly, because a parcel carries no field names.
            val providesNonNull = parcel.readInt()
            val provides = if (providesNonNull == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Region>(size)
                repeat(size) {
                    list.add(Region.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val regionAbbr = parcel.readString()
            val regionId = parcel.readInt()
            val regionName = parcel.readString()!!
            val selected = parcel.readInt() != 0
            return Region(freeAmount, phoneSetting, provides, regionAbbr, regionId,
                regionName, selected)
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = Creator()
    }

}
