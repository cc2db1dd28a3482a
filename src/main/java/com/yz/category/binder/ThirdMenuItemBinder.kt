/*
 * Binds a third-level MenuInfo row with the same icon, color and background rules as the
 * second-level rows. The row is labelled with name, and taps go to the fragment's onClickMenu.
 */
package com.yz.category.binder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.setImageUrl
import com.yz.category.CategoryFragment
import com.yz.category.R
import com.yz.category.bean.MenuInfo

class ThirdMenuItemBinder(private val categoryFragment: CategoryFragment) : QuickItemBinder<MenuInfo>() {

    override fun convert(holder: BaseViewHolder, data: MenuInfo) {
        val menuTextView = holder.getView<AppCompatTextView>(R.id.category_menu_view)
        val iconView = holder.getView<AppCompatImageView>(R.id.icon_view)
        val leftIconView = holder.getView<AppCompatImageView>(R.id.left_icon_view)
        menuTextView.text = data.name
        // haveIcon records whether the festival right image took the right icon slot, and only
        // then are new and hot skipped. For example, isFestival = 0 and isNew = 1 with a URL, plus
        // isHot = 1, shows the new image, because new is checked before hot.
        var haveIcon = false
        if (data.isFestival > 0) {
            if (!data.festLeftImageURL.isNullOrEmpty()) {
                leftIconView.visibility = View.VISIBLE
                leftIconView.setImageUrl(data.festLeftImageURL)
            } else {
                leftIconView.visibility = View.GONE
            }
            if (!data.festRightImageURL.isNullOrEmpty()) {
                iconView.visibility = View.VISIBLE
                iconView.setImageUrl(data.festRightImageURL)
                haveIcon = true
            }
        } else {
            // Non-festival rows always hide the left icon, which clears any image left over from a
            // recycled holder.
            leftIconView.visibility = View.GONE
        }
        if (!haveIcon) {
            if (data.isNew > 0 && !data.newImageURL.isNullOrEmpty()) {
                iconView.visibility = View.VISIBLE
                iconView.setImageUrl(data.newImageURL)
            } else if (data.isHot > 0 && !data.hotImageURL.isNullOrEmpty()) {
                iconView.visibility = View.VISIBLE
                iconView.setImageUrl(data.hotImageURL)
            } else {
                iconView.visibility = View.GONE
            }
        }
        // A color is set in both branches so that a recycled red row does not keep its red text.
        if (data.isRedColor > 0) {
            menuTextView.setTextColor(ContextCompat.getColor(menuTextView.context, R.color.base_red_color))
        } else {
            menuTextView.setTextColor(ContextCompat.getColor(menuTextView.context, R.color.textColorPrimary))
        }
        holder.itemView.setOnClickListener {
            categoryFragment.onClickMenu(data)
        }
        // A backgroundResId of zero or less means none was assigned, so the default selector
        // drawable is used.
        if (data.backgroundResId <= 0) {
            holder.itemView.setBackgroundResource(R.drawable.category_selector_menu_view_background)
        } else {
            holder.itemView.setBackgroundResource(data.backgroundResId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.category_item_third_menu_view
    }
}
