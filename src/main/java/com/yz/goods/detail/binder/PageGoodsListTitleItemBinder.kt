/*
 * Binds a header row by writing the item's title into the row's root view.
 */
package com.yz.goods.detail.binder

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.goods.R

class PageGoodsListTitleItemBinder : QuickItemBinder<GoodsDetailViewType.HeaderViewType>() {

    override fun convert(holder: BaseViewHolder, data: GoodsDetailViewType.HeaderViewType) {
        (holder.itemView as AppCompatTextView).text = data.title
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_layout_page_goods_list_header_view
    }
}
