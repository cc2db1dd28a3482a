/*
 * Binds each DynamicImageURL to a goods_item_recommend_category_view row through data binding,
 * while BaseQuickAdapter handles the list.
 */
package com.yz.goods.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.goods.R
import com.yz.goods.bean.DynamicImageURL
import com.yz.goods.databinding.GoodsItemRecommendCategoryViewBinding

class RecommendCategoryAdapter : BaseQuickAdapter<DynamicImageURL, BaseDataBindingHolder<GoodsItemRecommendCategoryViewBinding>>(R.layout.goods_item_recommend_category_view) {
    override fun convert(holder: BaseDataBindingHolder<GoodsItemRecommendCategoryViewBinding>, item: DynamicImageURL) {
        holder.dataBinding?.apply {
            this.item = item
            // Runs the pending binding now rather than on the next frame, so a recycled row does
            // not briefly show its previous item.
            executePendingBindings()
        }
    }
}
