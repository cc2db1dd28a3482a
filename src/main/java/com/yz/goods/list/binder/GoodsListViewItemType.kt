/*
 * Sealed set of row models for the goods list. Each subclass carries only what its binder reads,
 * such as the category list with its top banner, or the presale info.
 */
package com.yz.goods.list.binder

import com.yz.goods.bean.BaseInfo
import com.yz.goods.bean.DynamicImageURL
import com.yz.goods.bean.FilterGroupInfo
import com.yz.goods.bean.TopBanner

sealed class GoodsListViewItemType {
    data class GoodsList(val filterList: List<FilterGroupInfo>?) : GoodsListViewItemType()
    data class CategoryList(val categoryList: List<DynamicImageURL>?, val topBanner: TopBanner?) :
        GoodsListViewItemType()

    data class PreOrderIntroduction(val presaleInfo: BaseInfo) : GoodsListViewItemType()
}
