/*
 * Binds a FirstMenuInfo row that shows a header title above a single menu entry. Taps on the entry
 * go to the fragment's onClickMenu, and the entry gets either its own background or a default
 * selector.
 */
package com.yz.category.binder

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.category.CategoryFragment
import com.yz.category.R
import com.yz.category.bean.FirstMenuInfo

class FirstThirdMenuItemBinder(private val categoryFragment: CategoryFragment) : QuickItemBinder<FirstMenuInfo>() {

    override fun convert(holder: BaseViewHolder, data: FirstMenuInfo) {
        val headerTitleView = holder.getView<AppCompatTextView>(R.id.header_title_view)
        headerTitleView.text = data.topName
        val menuTextView = holder.getView<AppCompatTextView>(R.id.category_menu_view)
        menuTextView.text = data.menuInfo.name
        // The fragment receives the wrapped menuInfo, not the FirstMenuInfo wrapper.
        menuTextView.setOnClickListener {
            categoryFragment.onClickMenu(data.menuInfo)
        }
        // A backgroundResId of zero or less means no custom background was given, so the default
        // selector is used. The background is set on every bind because recycled views keep the
        // last one.
        if (data.backgroundResId <= 0) {
            menuTextView.setBackgroundResource(R.drawable.category_selector_menu_view_background)
        } else {
            menuTextView.setBackgroundResource(data.backgroundResId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.category_item_first_third_menu_view
    }
}
