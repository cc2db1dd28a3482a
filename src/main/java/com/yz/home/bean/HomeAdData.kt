/*
 * Holds the home page's ad slots as read from JSON by Moshi, with one nullable AdBlock per JSON
 * key, and each slot defaults to null when its key is missing. Because of @JsonClass, Moshi uses
 * HomeAdDataJsonAdapter for this class. That adapter fills the constructor fields first and sets
 * tabMenuList afterwards. equals and hashCode are written by hand and skip the same banner.
 */
package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.common.view.isDiff

@JsonClass(generateAdapter = true)
data class HomeAdData(

     @Json(name = "ad_countdown") //限时秒杀入口
    val topCountdownBlock: AdBlock? = null,

     @Json(name = "bottom_banner")
    val bottomBanner: AdBlock? = null,

    @Json(name = "buyer_shows") //买家晒图
    val buyerShows: AdBlock? = null,

    @Json(name = "flash_xml_part_1") //限时秒杀广告位 (可无,最多三个)
    val flashXmlPart1: AdBlock? = null,

    @Json(name = "flash_xml_part_2") //限时秒杀广告位 (可无,最多三个)
    val flashXmlPart2: AdBlock? = null,

    @Json(name = "flash_xml_part_3") //限时秒杀广告位 (可无,最多三个)
    val flashXmlPart3: AdBlock? = null,

    @Json(name = "looper_banner")
    val looperBanner: AdBlock? = null,

    @Json(name = "middle_ad")
    val middleAd: AdBlock? = null,

    @Json(name = "index_carousel_ad_m")
    val topLooperBanner: AdBlock? = null,

    @Json(name ="index_cat_carousel_ad_m")  //全部分类下面的广告
    val middleLooperBanner:AdBlock?=null,

    @Json(name = "oversea_ad")
    val overseaAd:AdBlock? = null,


    @Json(name = "policy_ad")
    val policyAd: AdBlock? = null,

    @Json(name = "southern_ad")
    val southernAd: AdBlock? = null,

    @Json(name = "index_center_ad") //首页中间可变广告位
    val indexCenterAd: AdBlock? = null,
){
    /**
     * Declared in the body, so it is not a constructor parameter. copy() does not carry it over,
     * the data-class toString leaves it out, and the JSON adapter assigns it only after the object
     * is built.
     */
    var tabMenuList: List<TabMenu>? = null

    // topLooperBanner is left out of equality; tabMenuList is compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HomeAdData
        if (topCountdownBlock != other.topCountdownBlock) return false
        if (bottomBanner != other.bottomBanner) return false
        if (buyerShows != other.buyerShows) return false
        if (flashXmlPart1 != other.flashXmlPart1) return false
        if (flashXmlPart2 != other.flashXmlPart2) return false
        if (flashXmlPart3 != other.flashXmlPart3) return false
        if (looperBanner != other.looperBanner) return false
        if (middleAd != other.middleAd) return false
        if (middleLooperBanner != other.middleLooperBanner) return false
        if (overseaAd != other.overseaAd) return false
        if (policyAd != other.policyAd) return false
        if (southernAd != other.southernAd) return false
        if (indexCenterAd != other.indexCenterAd) return false
        // Reached only when all thirteen compared AdBlock fields match. The answer then rests on
        // isDiff for the two lists, and either list may be null.
        return !tabMenuList.isDiff(other.tabMenuList)
    }

    /**
     * Mixes the same thirteen AdBlock fields that equals compares, plus tabMenuList, in a
     * multiply-by-31 chain where a null field counts as 0. topLooperBanner is skipped here too, so
     * two objects that differ only in that banner get the same hash.
     */
    override fun hashCode(): Int {
        var result = bottomBanner?.hashCode() ?: 0
        result = 31 * result + (topCountdownBlock?.hashCode() ?: 0)
        result = 31 * result + (buyerShows?.hashCode() ?: 0)
        result = 31 * result + (flashXmlPart1?.hashCode() ?: 0)
        result = 31 * result + (flashXmlPart2?.hashCode() ?: 0)
        result = 31 * result + (flashXmlPart3?.hashCode() ?: 0)
        result = 31 * result + (looperBanner?.hashCode() ?: 0)
        result = 31 * result + (middleAd?.hashCode() ?: 0)
        result = 31 * result + (middleLooperBanner?.hashCode() ?: 0)
        result = 31 * result + (overseaAd?.hashCode() ?: 0)
        result = 31 * result + (policyAd?.hashCode() ?: 0)
        result = 31 * result + (southernAd?.hashCode() ?: 0)
        result = 31 * result + (indexCenterAd?.hashCode() ?: 0)
        result = 31 * result + (tabMenuList?.hashCode() ?: 0)
        return result
    }
}
