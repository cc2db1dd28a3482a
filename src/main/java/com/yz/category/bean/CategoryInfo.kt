/*
 * Holds one category menu entry read from JSON by Moshi, with badge flags, image URLs and an
 * optional child menu. Equality and hashing are written by hand and cover only some of the fields.
 */
package com.yz.category.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * The generated adapter uses the constructor default for any absent JSON key, so a missing "mid"
 * becomes an empty string and a missing "have_children" becomes true.
 */
@JsonClass(generateAdapter = true)
data class CategoryInfo constructor(
        @Json(name = "category_img") val categoryImg: String?,
        @Json(name = "link") val link: String?,
        @Json(name = "mid") val mid: String = "",
        @Json(name = "name") val name: String?,
        @Json(name = "params") val params: String?,
        @Json(name = "url") val url: DynamicURL?,
        @Json(name = "is_new") val isNew: Int = 0,
        @Json(name = "mm_new_image") val newImageURL: String? = null,
        @Json(name = "is_hot") val isHot: Int = 0,
        @Json(name = "mm_hot_image") val hotImageURL: String? = null,
        @Json(name = "is_color") val isRedColor: Int = 0,
        @Json(name = "is_festival") val isFestival: Int = 0,
        @Json(name = "mm_festL_image") val festLeftImageURL: String? = null,
        @Json(name = "mm_festR_image") val festRightImageURL: String? = null,
        @Json(name = "mm_festT_image") val festTopImageURL: String? = null,
        @Json(name = "have_children") val haveChildren: Boolean = true,
        @Json(name = "children_list") val childMenuInfo: ChildMenuInfo?
) {
    /**
     * Declared outside the constructor, so Moshi does not read it and neither equals nor hashCode
     * uses it; a checked item stays equal to its unchecked copy.
     */
    var isChecked = false

    /**
     * Compares every constructor field except categoryImg, link, params and haveChildren, so
     * entries that differ only in those count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails here because its javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as CategoryInfo

        if (mid != other.mid) return false
        if (name != other.name) return false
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
        if (childMenuInfo != other.childMenuInfo) return false

        return true
    }

    /**
     * Mixes exactly the fields that equals checks, so equal objects get equal hashes; each null
     * field adds 0.
     */
    override fun hashCode(): Int {
        var result = mid.hashCode()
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
        result = 31 * result + (childMenuInfo?.hashCode() ?: 0)
        return result
    }
}
