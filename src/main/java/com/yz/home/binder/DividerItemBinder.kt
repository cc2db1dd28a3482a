/*
 * Shows a fixed divider layout for Divider items in the home list; convert binds nothing, since
 * the layout needs no data.
 */
package com.yz.home.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.home.R

/**
 * 用于在首页列表中显示分割线的条目绑定器
 */
class DividerItemBinder : QuickItemBinder<HomeItemViewType.Divider>() {

    override fun getLayoutId(): Int = R.layout.home_item_divider


    override fun convert(holder: BaseViewHolder, data: HomeItemViewType.Divider) {}
}
