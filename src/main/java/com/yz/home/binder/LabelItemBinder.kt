/*
 * Binds a string to a text-view label and hides the view when the string is empty; a partial
 * update can change only its visibility.
 */
package com.yz.home.binder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.home.R

class LabelItemBinder : QuickItemBinder<String>() {
    override fun convert(holder: BaseViewHolder, data: String) {
        (holder.itemView as AppCompatTextView).run {
            // An empty string gives GONE, so "" takes no space, while "Sale" is shown.
            visibility = if (data.length > 0) View.VISIBLE else View.GONE
            text = data
        }
    }

    override fun convert(holder: BaseViewHolder, data: String, payloads: List<Any>) {
        super.convert(holder, data, payloads)
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and it must be a Boolean or the cast throws: true
            // shows the label, false hides it, and the text stays as last bound.
            holder.itemView.visibility = if (payloads[0] as Boolean) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_layout_label_view
    }


}
