package com.yz.goods.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL
import com.yz.router.bean.MediaSource

@Keep
@JsonClass(generateAdapter = true, generator = "kotlin")
data class GoodsDetailData(
    @Json(name = "gallery_list") val galleryList: List<GoodsImageInfo>? = null,
    val goods: GoodsInfo? = null,
    @Json(name = "goods_detail_ad") val adInfoList: List<MediaSource>? = null, //商品详情职位广告列表
    @Json(name = "group_goods_id") val groupGoodsId: Int = 0,
    @Json(name = "h5") val linkMap: Map<String, DynamicURL>? = null,
    @Json(name = "mix_match_suits_infos") val mixMatchSuitsInfos: MixMatchSuitsInfos? = null,
    @Json(name = "model_info") val modelInfo: ModelInfo? = null,
    val properties: List<GoodsProperty>? = null,
    @Json(name = "question_count") val questionCount: Int = 0,
    @Json(name = "recommend_words") val recommendWords: List<RecommendWord>? = null,
    val comment: Comment? = null,
    @Json(name = "resultCode") val resultCode: Int = 0,
    @Json(name = "return_policy") val returnPolicy: String? = null,
    @Json(name = "samestyle_goods") val samestyleGoods: List<SameStyle>? = null,
    @Json(name = "size_color_list") val sizeColorList: SizeColorList? = null,
    @Json(name = "gtag_category") val gTagCategory: GTagCategory? = null, // gtag 的资源位
    @Json(name = "save_price") val savePrice: Double? = null,
    @Json(name = "group_promote_price") val groupPromotePrice: Double? = null, // 拼团价
    @Json(name = "discount_number") val discountNumber: Int = 0,
){
  /**
   * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
   * The adapter sets it only when the key is present.
   */
  @Json(name = "mixMatchMsg")
  var mixMatchMsg : String? = null
}

/**
 * A null receiver or missing list counts as 0. Example: 3 size values plus 2 extend values gives
 * 5.
 */
fun GoodsDetailData?.getSizeSpecCount(): Int {
    var result = 0
    val isEnother = (this?.sizeColorList?.size?.values?.size) ?: 0
    val isExtend = (this?.sizeColorList?.size?.extend?.values?.size ?: 0)
    result = isEnother + isExtend
    return result
}

/**
 * Takes the first size value and falls back to the first extend value. Returns null when both are
 * empty or absent.
 */
fun GoodsDetailData?.getFirstSizeSpec(): SizeColorFilterInfo? {
    var sizeInfo: SizeColorFilterInfo? = null
    if (this?.sizeColorList?.size?.values?.isNotEmpty() == true) {
      sizeInfo = this.sizeColorList.size.values[0]
    } else if (this?.sizeColorList?.size?.extend?.values?.isNotEmpty() == true) {
      sizeInfo = this.sizeColorList.size.extend!!.values!![0]
    }
    return sizeInfo
}

/**
 * Returns 0.0 for a null receiver, goods or priceInfo, so a missing price cannot be told apart
 * from a zero price.
 */
fun GoodsDetailData?.getFinalPrice(): Double {
    var finalPrice = 0.0
    this?.let {
      finalPrice = it.goods?.priceInfo?.finalPrice_2 ?: 0.0
    }
    return finalPrice
}
