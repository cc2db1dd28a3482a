/*
 * Describes a navigation target made of a label, a hide flag, a page group and an optional
 * parameter map, filled from JSON and carried through Android Parcels as a Parcelable. Equality
 * compares all four fields but checks params through isDiff, which treats a null map and an empty
 * one alike. writeToParcel and Creator must keep the same field order, with an int presence flag
 * before the nullable hide value and before the params block.
 */
package com.yz.router.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap

@JsonClass(generateAdapter = true)
data class DynamicURL(
        @Json(name = "label")
        val label: String? = "",

        @Json(name = "hide_label")
        val hideActionBar: Int? = null,

        @Json(name = "pagegroup")
        val pageGroup: String? = "h5",

        @Json(name = "params")
        val params: Map<String, Any>? = null
) : Parcelable {

    /**
     * 获取标题【1.label参数; 2.params里面label参数】
     */
    val title: String? get() {
        // Falls back to params["label"] only when label is null or empty; for example, label ""
        // with params {label=5} gives "5", and null params gives null.
        return if (label.isNullOrEmpty()) params?.let { it["label"]?.toString() } else label
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DynamicURL
        if (label != other.label) return false
        if (hideActionBar != other.hideActionBar) return false
        if (pageGroup != other.pageGroup) return false
        if (isDiff(params, other.params)) return false
        return true
    }

    /**
     * Mixes label, pageGroup, hideActionBar and params in that order, and each null counts as 0.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (pageGroup?.hashCode() ?: 0)
        result = 31 * result + (hideActionBar?.hashCode() ?: 0)
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true when the maps differ. Null and empty count as the same; otherwise the sizes
     * must match and each old key must map to an equal value in the new map. Any exception while
     * comparing is printed and counted as a difference.
     */
    private fun <T, K> isDiff(oldMapData: Map<T, K>?, newMapData: Map<T, K>?): Boolean {
        return try {
            when {
                newMapData == null || newMapData.isEmpty() -> !(oldMapData == null || oldMapData.isEmpty())
                oldMapData == null || oldMapData.isEmpty() -> true
                oldMapData.size != newMapData.size -> true
                else -> {
                    var diff = false
                    for (p in oldMapData.entries) {
                        val value = p.value
                        val key = p.key
                        val newValue = newMapData[key]
                        if (value != newValue) {
                            diff = true
                            break
                        }
                    }
                    diff
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // Writes 0 for null, or 1 followed by the value, so createFromParcel can tell null apart
        // from a real number.
        if (hideActionBar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hideActionBar)
        }
        parcel.writeString(pageGroup)
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many key and value pairs follow.
            parcel.writeInt(params.size)
            for ((key, value) in params) {
                parcel.writeString(key)
                parcel.writeValue(value)
            }
        }
    }

    class Creator : Parcelable.Creator<DynamicURL> {
        override fun createFromParcel(parcel: Parcel): DynamicURL {
            val label = parcel.readString()
            val hideActionBar = if (parcel.readInt() == 0) null else parcel.readInt()
            val pageGroup = parcel.readString()
            var params: LinkedHashMap<String?, Any?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                params = LinkedHashMap(size)
                var i = 0
                while (i != size) {
                    params[parcel.readString()] = parcel.readValue(DynamicURL::class.java.classLoader)
                    i++
                }
            }
            @Suppress("UNCHECKED_CAST")
            return DynamicURL(label, hideActionBar, pageGroup, params as Map<String, Any>?)
        }

        override fun newArray(size: Int): Array<DynamicURL?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicURL> = Creator()
    }
}
