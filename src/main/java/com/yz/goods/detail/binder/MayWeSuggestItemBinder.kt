/*
 * Binds the MayWeSuggestViewType row by reusing the horizontal goods list binder with the given
 * LiveData source, using goods item view type 6 by default.
 */
package com.yz.goods.detail.binder

import androidx.lifecycle.LiveData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.detail.GoodsDetailActivity

class MayWeSuggestItemBinder(activity: GoodsDetailActivity, dataSource: LiveData<List<GoodsInfo>?>, goodsItemViewType: Int = 6) : HorizontalGoodsListItemBinder<GoodsDetailViewType.MayWeSuggestViewType>(activity, dataSource, goodsItemViewType) {
    /**
     * Tells the parent binder which row type it serves.
     */
    override fun getGoodsListViewType() = GoodsDetailViewType.MayWeSuggestViewType::class.java
}
