/*
 * Models a goods-list page made of paged goods, filter groups, category images, base info, tag
 * category and banner. Each field is nullable, defaults to null and is mapped from its annotated
 * JSON key.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.network.page.PageData

@JsonClass(generateAdapter = true)
data class GoodsListPageInfo(
  @Json(name = "list") val pageData: PageData<GoodsInfo>? = null,
  @Json(name = "menu_list") val filterList: List<FilterGroupInfo>? = null,
  @Json(name = "category_recommend_imgs") val categoryRecommendImgs: List<DynamicImageURL>? = null,
  @Json(name = "base_info") val baseInfo: List<BaseInfo>? = null,
  @Json(name = "gtag_category") val gTagCategory: GTagCategory? = null,
  @Json(name = "banner") val banner: Banner? = null,
)
