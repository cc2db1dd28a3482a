/*
 * Describes one second-level menu entry that Moshi reads from JSON and that can also be passed
 * between Android components as a Parcelable. The integer fields act as 1/0 flags for new, hot,
 * red-name and festival styling, and each flag has optional image URLs beside it. It implements
 * SectionEntity, so a sectioned list adapter can treat it as a header or a normal row through
 * isHeader. Equality and hashing are written by hand instead of generated.
 */
package com.yz.category.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.common.view.isDiff
import com.yz.router.bean.DynamicURL
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * With generateAdapter = true, Moshi pairs this class with SecondMenuInfoJsonAdapter. Parcelize
 * generates the parcel code from the constructor properties only.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SecondMenuInfo(
    @Json(name = "top") val topName: String? = null,
    @Json(name = "url") val url: DynamicURL? = null,
    /**是否是新品，1：是，0：不是*/
    @Json(name =  "is_new") val isNew: Int = 0,
    /**新品的图片*/
    @Json(name = "mm_new_image") val newImageURL: String? = null,
    /**是否是热品，1：是，0：不是*/
    @Json(name =  "is_hot") val isHot: Int = 0,
    /**热品的图片*/
    @Json(name = "mm_hot_image") val hotImageURL: String? = null,
    /**是否是红色名称，1：红，2普通*/
    @Json(name =  "is_color") val isRedColor: Int = 0,
    /**是否是节日,1:是，0：不是*/
    @Json(name = "is_festival") val isFestival: Int = 0,
    /***节日时节左边的图片*/
    @Json(name = "mm_festL_image") val festLeftImageURL: String? = null,
    /**节日时节右边的图片*/
    @Json(name = "mm_festR_image") val festRightImageURL: String? = null,
    /**节日时节顶上的图片*/
    @Json(name = "mm_festT_image") val festTopImageURL: String? = null,
    @Json(name = "children_list") val childMenuInfo: List<MenuInfo>? = null
): SectionEntity, Parcelable {

    // Body properties are not written to the parcel
    var backgroundResId: Int = 0

    /**
     * This property comes from SectionEntity. It stays false unless a caller or the JSON adapter
     * sets it.
     */
    @IgnoredOnParcel
    override var isHeader: Boolean = false

    /**
     * Compares all twelve constructor properties, comparing the child lists through isDiff instead
     * of list equality. backgroundResId and isHeader are not compared, so rows that differ only in
     * background or header state count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SecondMenuInfo

        if (topName != other.topName) return false
        if (url != other.url) return false
        if (isNew != other.isNew) return false
        if (newImageURL != other.newImageURL) return false
        if (isHot != other.isHot) return false
        if (hotImageURL != other.hotImageURL) return false
        if (isRedColor != other.isRedColor) return false
        if (isFestival != other.isFestival) return false
        if (festLeftImageURL != other.festLeftImageURL) return false
        if (festRightImageURL != other.festRightImageURL) return false
        if (festTopImageURL != other.festTopImageURL) return false
        if (childMenuInfo.isDiff(other.childMenuInfo)) return false

        return true
    }

    /**
     * Combines the same properties as equals, except that it leaves out url. Leaving a field out
     * only makes hash collisions more likely and does not split equal objects.
     */
    override fun hashCode(): Int {
        var result = topName?.hashCode() ?: 0
        result = 31 * result + (childMenuInfo?.hashCode() ?: 0)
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
}
