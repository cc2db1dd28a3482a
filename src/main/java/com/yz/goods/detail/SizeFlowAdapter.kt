/*
 * Renders each size option as a flow-layout chip labelled with formatLabel, choosing a disabled or
 * normal background selector per item.
 */
package com.yz.goods.detail

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yz.base.view.flow.FlowAdapter
import com.yz.goods.R
import com.yz.goods.bean.SizeColorFilterInfo

class SizeFlowAdapter : FlowAdapter<SizeColorFilterInfo>() {

    override fun getLayoutId(): Int = R.layout.goods_item_size_view

    override fun onBind(view: View, position: Int) {
        val item = getItem(position)
        val textView = view as TextView
        textView.text = item.formatLabel

        // Any isDisabled above zero, e.g. 1, counts as unavailable; only that branch sets a text
        // color, and the enabled branch leaves the text color untouched.
        if (item.isDisabled > 0) {
            // 不可用
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.textColorTertiary))
            view.setBackgroundResource(R.drawable.goods_selector_item_size_disable_background)
        } else {
            view.setBackgroundResource(R.drawable.goods_selector_item_size_background)
        }
    }

    override fun onItemStateChanged(view: View, position: Int, isSelected: Boolean) {
        super.onItemStateChanged(view, position, isSelected)
    }
}
