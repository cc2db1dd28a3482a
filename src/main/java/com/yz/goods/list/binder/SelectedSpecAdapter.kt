/*
 * Binds each FilterInfo to one list row that shows only its filterLabel as text.
 */
package com.yz.goods.list.binder

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.goods.R
import com.yz.goods.bean.FilterInfo

/**
 * Every row inflates goods_item_selected_spec_view, so convert can cast the item view to
 * AppCompatTextView.
 */
class SelectedSpecAdapter : BaseQuickAdapter<FilterInfo, BaseViewHolder>(R.layout.goods_item_selected_spec_view) {

    override fun convert(holder: BaseViewHolder, item: FilterInfo) {
        // The item layout's root view is the text view itself
        (holder.itemView as AppCompatTextView).text = item.filterLabel
    }
}
