/*
 * Describes one category menu entry. Moshi maps the snake_case JSON keys onto the constructor
 * properties, SectionEntity lets the entry act as a header or item in a sectioned BRVAH list, and
 * Parcelable lets it be written to and rebuilt from an Android Parcel. Equality and hashing cover
 * only the display fields, so link, params, isHeader and backgroundResId never make two entries
 * differ. The parcel writer and CREATOR handle the fifteen constructor values in one fixed order;
 * isHeader and backgroundResId are not parcelled and come back as false and 0.
 */
package com.yz.category.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * With generateAdapter set, Moshi finds the adapter by the class name plus JsonAdapter, which is
 * MenuInfoJsonAdapter in this package.
 */
@JsonClass(generateAdapter = true)
data class MenuInfo(
    @Json(name = "category_img")
    val categoryImg: String? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "mid")
    val mid: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "params")
    val params: String? = null,
    @Json(name = "is_new")
    val isNew: Int = 0,
    @Json(name = "mm_new_image")
    val newImageURL: String? = null,
    @Json(name = "is_hot")
    val isHot: Int = 0,
    @Json(name = "mm_hot_image")
    val hotImageURL: String? = null,
    @Json(name = "is_color")
    val isRedColor: Int = 0,
    @Json(name = "is_festival")
    val isFestival: Int = 0,
    @Json(name = "mm_festL_image")
    val festLeftImageURL: String? = null,
    @Json(name = "mm_festR_image")
    val festRightImageURL: String? = null,
    @Json(name = "mm_festT_image")
    val festTopImageURL: String? = null,
    @Json(name = "url")
    val url: DynamicURL? = null

) : SectionEntity, Parcelable {
    /**
     * This is a body property, not a constructor parameter, so it is not parcelled and copy() does
     * not carry it. The JSON adapter sets it only when the key isHeader is present.
     */
    override var isHeader: Boolean = false

    /**
     * Like isHeader, this is kept outside the constructor, so unparcelling leaves it at 0 and
     * equals and hashCode ignore it.
     */
    var backgroundResId = 0

    /**
     * Compares thirteen fields but skips link and params, so two entries that differ only there
     * are equal. Keep this list in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MenuInfo

        if (categoryImg != other.categoryImg) return false
        if (isNew != other.isNew) return false
        if (newImageURL != other.newImageURL) return false
        if (isHot != other.isHot) return false
        if (hotImageURL != other.hotImageURL) return false
        if (isRedColor != other.isRedColor) return false
        if (isFestival != other.isFestival) return false
        if (festLeftImageURL != other.festLeftImageURL) return false
        if (festRightImageURL != other.festRightImageURL) return false
        if (festTopImageURL != other.festTopImageURL) return false
        if (mid != other.mid) return false
        if (name != other.name) return false

        return url == other.url
    }

    /**
     * Folds the same thirteen fields as equals using the usual 31 multiplier. A null field
     * contributes 0, and the Int flags are added as they are.
     */
    override fun hashCode(): Int {
        var result = categoryImg?.hashCode() ?: 0
        result = 31 * result + (mid?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + isNew
        result = 31 * result + (newImageURL?.hashCode() ?: 0)
        result = 31 * result + isHot
        result = 31 * result + (hotImageURL?.hashCode() ?: 0)
        result = 31 * result + isRedColor
        result = 31 * result + isFestival
        result = 31 * result + (festLeftImageURL?.hashCode() ?: 0)
        result = 31 * result + (festRightImageURL?.hashCode() ?: 0)
        result = 31 * result + (festTopImageURL?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists all fifteen constructor values but leaves out isHeader and backgroundResId.
     */
    override fun toString(): String {
        return "MenuInfo(categoryImg=$categoryImg, link=$link, mid=$mid, name=$name, params=$params, isNew=$isNew, newImageURL=$newImageURL, isHot=$isHot, hotImageURL=$hotImageURL, isRedColor=$isRedColor, isFestival=$isFestival, festLeftImageURL=$festLeftImageURL, festRightImageURL=$festRightImageURL, festTopImageURL=$festTopImageURL, url=$url)"
    }

    /**
     * The write order here must match the read order in createFromParcel. Adding, removing or
     * reordering a field in one place without the other shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryImg)
        parcel.writeString(link)
        parcel.writeString(mid)
        parcel.writeString(name)
        parcel.writeString(params)
        parcel.writeInt(isNew)
        parcel.writeString(newImageURL)
        parcel.writeInt(isHot)
        parcel.writeString(hotImageURL)
        parcel.writeInt(isRedColor)
        parcel.writeInt(isFestival)
        parcel.writeString(festLeftImageURL)
        parcel.writeString(festRightImageURL)
        parcel.writeString(festTopImageURL)
        parcel.writeParcelable(url, flags)
    }

    /**
     * Naming the companion CREATOR gives MenuInfo the static CREATOR field that Android reads to
     * rebuild Parcelable objects. The url is read with this class's loader so that DynamicURL can
     * be resolved.
     */
    companion object CREATOR : Parcelable.Creator<MenuInfo> {
        override fun createFromParcel(parcel: Parcel): MenuInfo {
            return MenuInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(MenuInfo::class.java.classLoader)
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<MenuInfo?> {
            return arrayOfNulls(size)
        }
    }
}
