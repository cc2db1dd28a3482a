/*
 * Holds one category menu entry decoded from JSON: a banner image, a list of second-level entries,
 * int flags and image URLs for new, hot, colour and festival styling, and a DynamicURL target.
 * equals compares every field but checks the child list through isDiff. The class writes itself to
 * a Parcel by hand, so writeToParcel and Creator.createFromParcel must walk the fields in exactly
 * the same order, because the parcel carries no field names.
 */
package com.yz.category.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.common.view.isDiff
import com.yz.router.bean.DynamicURL
import kotlinx.parcelize.parcelableCreator

/**
 * The int flags default to 0 and the extra image URLs to null, so callers may omit them, while
 * bannerImg, childMenuList and url have no defaults and must always be passed.
 */
@JsonClass(generateAdapter = true)
data class ChildMenuInfo(

    @Json(name = "banner_img")
    val bannerImg: String?,

    @Json(name = "list")
    val childMenuList: List<SecondMenuInfo>?,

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
    val url: DynamicURL?

) : Parcelable {

    /**
     * Any added property must also be compared here, since this override replaces the data class's
     * generated equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails here because other?.javaClass is null, so the cast below only ever
        // sees another ChildMenuInfo.
        if (javaClass != other?.javaClass) return false

        other as ChildMenuInfo

        if (bannerImg != other.bannerImg) return false
        if (isNew != other.isNew) return false
        if (newImageURL != other.newImageURL) return false
        if (isHot != other.isHot) return false
        if (hotImageURL != other.hotImageURL) return false
        if (isRedColor != other.isRedColor) return false
        if (isFestival != other.isFestival) return false
        if (festLeftImageURL != other.festLeftImageURL) return false
        if (festRightImageURL != other.festRightImageURL) return false
        if (festTopImageURL != other.festTopImageURL) return false
        // 子菜单列表通过 isDiff 比较内容
        if (childMenuList.isDiff(other.childMenuList)) return false
        if (url != other.url) return false

        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerImg)
        // Reading the property into a local gives one value for both the null check and the loop.
        val childMenuList = childMenuList
        // 先写入 0/1 标记列表是否为 null, 再写入长度和各元素
        if (childMenuList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childMenuList.size)
            for (info in childMenuList) {
                // Each child is written inline with no class tag, so the reader must rebuild it
                // with the SecondMenuInfo creator.
                info.writeToParcel(parcel, flags)
            }
        }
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
     * 0 declares that no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChildMenuInfo> {
        override fun createFromParcel(parcel: Parcel): ChildMenuInfo {
            val bannerImg = parcel.readString()
            // Mirrors the writer: a 0 flag gives a null list, otherwise a size followed by that
            // many children, so an empty list comes back empty rather than null.
            val childMenuList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SecondMenuInfo>(size)
                for (i in 0 until size) {
                    list.add(parcelableCreator<SecondMenuInfo>().createFromParcel(parcel))
                }
                list
            }
            // Kotlin evaluates these arguments left to right, so the reads follow the same order
            // as the writes in writeToParcel after the list.
            return ChildMenuInfo(
                bannerImg,
                childMenuList,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<DynamicURL>(ChildMenuInfo::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ChildMenuInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildMenuInfo> = Creator()
    }

}
