/*
 * Binds a top-level category row, choosing its badge icons, text color and expand arrow from the
 * CategoryInfo flags. A tap on a row with a visible arrow toggles its checked state and reports it
 * to the fragment through onCheckedChanged. A tap on any other row logs an action event and opens
 * the row's url through DynamicLink. The payload overload lets the adapter refresh only the
 * selected state after a toggle, without rebinding the whole row.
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
import com.yz.category.bean.CategoryInfo
import com.yz.common.link.DynamicLink

class RootMenuItemBinder(private val categoryFragment: CategoryFragment) :
    QuickItemBinder<CategoryInfo>() {

    override fun convert(holder: BaseViewHolder, data: CategoryInfo) {
        val menuTextView = holder.getView<AppCompatTextView>(R.id.category_menu_view)
        val iconView = holder.getView<AppCompatImageView>(R.id.icon_view)
        val leftIconView = holder.getView<AppCompatImageView>(R.id.left_icon_view)
        val arrowImageView = holder.getView<AppCompatImageView>(R.id.arrow_image_view)
        holder.itemView.isSelected = data.isChecked
        arrowImageView.isSelected = data.isChecked
        menuTextView.text = data.name
        // A row shows the arrow, and so can expand, only if it has children and its name is not
        // PRE-ORDER in any letter case. A PRE-ORDER row with children therefore opens its link
        // instead of expanding.
        arrowImageView.visibility =
            if (data.haveChildren && !"PRE-ORDER".equals(data.name, true)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The right icon is chosen in this order: festival image, then new image, then hot image.
        // For example, isFestival = 1 with an empty festRightImageURL leaves haveIcon false. If
        // isNew = 0 and isHot = 1 with a hot URL, the hot image is shown.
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
        if (data.isRedColor > 0) {
            menuTextView.setTextColor(ContextCompat.getColor(menuTextView.context, R.color.base_red_color))
        } else {
            menuTextView.setTextColor(ContextCompat.getColor(menuTextView.context, R.color.textColorPrimary))
        }
        holder.itemView.setOnClickListener {
            // The listener acts only while the item is in the pressed state, so a click delivered
            // without a press is ignored. The arrow's visibility, set above, decides which branch
            // runs.
            if (holder.itemView.isPressed) {
                if (arrowImageView.visibility == View.VISIBLE) {
                    data.isChecked = !data.isChecked
                    holder.itemView.isSelected = data.isChecked
                    arrowImageView.isSelected = data.isChecked
                    categoryFragment.onCheckedChanged(data.isChecked, data)
                } else {
                    categoryFragment.logActionEvent("CATEGORY L1::${data.name}")
                    DynamicLink.open(data.url)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, data: CategoryInfo, payloads: List<Any>) {
        super.convert(holder, data, payloads)
        // A non-empty payload means only the checked state changed, so only the selection on the
        // row and the arrow is reapplied.
        if (payloads.isNotEmpty()) {
            holder.itemView.isSelected = data.isChecked
            holder.getView<AppCompatImageView>(R.id.arrow_image_view).isSelected = data.isChecked
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.category_item_root_menu_view
    }
}
