/*
 * Holds a goods detail response decoded from JSON by a Moshi generated adapter, plus helpers that
 * read its size selection. The derived properties and methods look at sizeColorList.size values
 * and its extend values, checking the primary list before extend. The top-level extension
 * functions take a nullable receiver, so callers can pass a missing response and get 0, null or
 * 0.0 back.
 */
package com.yz.goods.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL
import com.yz.router.bean.MediaSource

@Keep
@JsonClass(generateAdapter = true)
data class GoodsDetailData(
    @Json(name = "gallery_list") val galleryList: List<GoodsImageInfo>? = null,
    @Json(name = "goods") val goods: GoodsInfo? = null,
    @Json(name = "goods_detail_ad") var adInfoList: List<MediaSource>? = null,
    @Json(name = "group_goods_id") val groupGoodsId: Int = 0,
    @Json(name = "h5") var linkMap: Map<String, DynamicURL>? = null,
    @Json(name = "mix_match_suits_infos") val mixMatchSuitsInfos: MixMatchSuitsInfos? = null,
    @Json(name = "model_info") var modelInfo: ModelInfo? = null,
    @Json(name = "properties") val properties: List<GoodsProperty>? = null,
    @Json(name = "question_count") val questionCount: Int = 0,
    @Json(name = "recommend_words") val recommendWords: List<RecommendWord>? = null,
    @Json(name = "comment") var comment: Comment? = null,
    @Json(name = "resultCode") val resultCode: Int = 0,
    @Json(name = "return_policy") val returnPolicy: String? = null,
    @Json(name = "samestyle_goods") var samestyleGoods: List<SameStyle>? = null,
    @Json(name = "size_color_list") var sizeColorList: SizeColorList? = null,
    @Json(name = "gtag_category") val gTagCategory: GTagCategory? = null,
    @Json(name = "save_price") var savePrice: Double? = null,
    @Json(name = "group_promote_price") var groupPromotePrice: Double? = null,
    @Json(name = "discount_number") var discountNumber: Int = 0
) {
    /**
     * Falls back to fixed English text when returnPolicy is null, empty or whitespace only.
     */
    val returnPolicyLabel: String
        get() = if (returnPolicy.isNullOrBlank()) "No returns or exchanges." else returnPolicy

    //属性是否可以为空
    val isColorAndSizeSpecEmpty: Boolean
        get() = samestyleGoods.isNullOrEmpty()
                && sizeColorList?.size?.values.isNullOrEmpty()
                && sizeColorList?.size?.extend?.values.isNullOrEmpty()

    /**
     * Declared outside the constructor, so it is left out of the data class's equals, hashCode,
     * copy and toString.
     */
    @Json(name = "mixMatchMsg")
    var mixMatchMsg: String? = null


    //属性是否有选中
    fun isSelected(): Boolean {
        return getSelectedSizeSpec() != null
    }

    //属性是否可选中
    fun isSelectSizeSpecAvailable(): Boolean {
        // Returns false when nothing is selected, because null == 0 is false; it is true only when
        // the selected entry's isDisabled is 0.
        return getSelectedSizeSpec()?.isDisabled == 0
    }

    /**
     * Searches the primary values first and looks in extend only when none is selected there, so a
     * selection in both lists returns the primary one.
     */
    fun getSelectedSizeSpec(): SizeColorFilterInfo? {
        return sizeColorList?.size?.values?.firstOrNull { it.selected } ?: sizeColorList?.size?.extend?.values?.firstOrNull { it.selected }
    }

    /**
     * Shows the range price only for range-priced goods while the selection is incomplete: false
     * without goods, true without size info. With extendType 2, a selected size and no selected
     * extend entry gives true, and both selected gives false.
     */
    fun isShowRangePrice(): Boolean {
        goods?.let {
            if (!it.isRangePrice) {
                return false
            }
            sizeColorList?.size?.let { sizeSpecInfo ->
                // extendType 2: both the size and its extend need a selection
                if (sizeSpecInfo.extendType == 2) {
                    return if (sizeSpecInfo.values?.firstOrNull { it.selected } == null) {
                        true
                    } else {
                        sizeSpecInfo.extend?.values?.firstOrNull { it.selected } == null
                    }
                }
                // For any other extendType, one selection in either list is enough to hide the
                // range.
                return getSelectedSizeSpec() == null
            }
            return true
        }
        return false
    }

    fun getShoppingCartParams(quantity: Int = 1): MutableMap<String, Any> {
        // The goods id falls back to 0 when goods is missing.
        return sizeColorList.getShoppingCartParams(goods?.goodsId ?: 0, groupGoodsId, quantity)
    }

    fun isMixMatchGoods(): Boolean {
        return !mixMatchSuitsInfos?.goodsSuitsList?.values.isNullOrEmpty()
    }
}

/**
 * Adds both list sizes, so 3 sizes and 2 extend entries give 5; a missing list counts as 0.
 */
fun GoodsDetailData?.getSizeSpecCount(): Int {
    val sizeCount = (this?.sizeColorList?.size?.values?.size) ?: 0
    val extendSizeCount = (this?.sizeColorList?.size?.extend?.values?.size ?: 0)
    return sizeCount + extendSizeCount
}

/**
 * Takes extend's first entry only when the primary values are missing or empty, and returns null
 * when both lists are.
 */
fun GoodsDetailData?.getFirstSizeSpec(): SizeColorFilterInfo? {
    var sizeInfo: SizeColorFilterInfo? = null
    if (this?.sizeColorList?.size?.values?.isNotEmpty() == true) {
      sizeInfo = this.sizeColorList!!.size!!.values!![0]
    } else if (this?.sizeColorList?.size?.extend?.values?.isNotEmpty() == true) {
      sizeInfo = this.sizeColorList!!.size!!.extend!!.values!![0]
    }
    return sizeInfo
}

/**
 * Returns 0.0 when the data, goods, price info or finalPrice_2 is missing.
 */
fun GoodsDetailData?.getFinalPrice(): Double {
    var finalPrice = 0.0
    this?.let {
      finalPrice = it.goods?.priceInfo?.finalPrice_2 ?: 0.0
    }
    return finalPrice
}
