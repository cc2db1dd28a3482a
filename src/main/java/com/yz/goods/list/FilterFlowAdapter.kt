/*
 * Renders each filter option as a chip inside a flow layout. It builds the label from the price
 * bounds or the filter label, adds a goods count, and shows either a loaded icon, a colour swatch
 * or no image. Chips showing an image lose their container background and padding. onBind and
 * onItemStateChanged both pass through setItemView. The image view's visibility, set during
 * onBind, then decides whether the close icon may appear.
 */
package com.yz.goods.list

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.yz.base.application.BaseApplication
import com.yz.base.view.flow.FlowAdapter
import com.yz.common.view.CircleImageView
import com.yz.goods.R
import com.yz.goods.bean.FilterInfo

class FilterFlowAdapter(private val type: String?) : FlowAdapter<FilterInfo>() {

    override fun getLayoutId(): Int {
        return R.layout.goods_layout_item_filter_view
    }

    override fun onBind(view: View, position: Int) {
        val item = getItem(position)
        val textView = view.findViewById<TextView>(R.id.text_view)
        // A "price" chip with labels USD10 and USD20 and a goods count of 5 reads "USD10 -
        // USD20(5)". A count of zero or less leaves the label bare.
        var label = when (type) {
            "price" -> {
                "${item.minPriceLabel} - ${item.maxPriceLabel}"
            }
            else -> {
                item.filterLabel
            }
        }
        if (item.goodsNum > 0) {
            label = "${label}(${item.goodsNum})"
        }
        textView.text = label
        val imageView = view.findViewById<CircleImageView>(R.id.image_view)
        if (item.icon.isNullOrBlank()) {
            if (!item.rgb.isNullOrBlank()) {
                imageView.visibility = View.VISIBLE
                // Color.parseColor accepts forms like "#RRGGBB" and throws
                // IllegalArgumentException on a string it cannot parse.
                val intColor = Color.parseColor(item.rgb)
                imageView.setCircleBackgroundColor(intColor)
                // Only a swatch that is exactly white gets the border line colour.
                if (Color.WHITE == intColor) {
                    imageView.borderColor = BaseApplication.instance.resources.getColor(R.color.base_border_line_color)
                }
            } else {
                imageView.visibility = View.GONE
            }
        } else {
            imageView.visibility = View.VISIBLE
            imageView.setImageURL(item.icon)
        }

        // Image visibility chosen above marks the chip as image-style, which sets the flat
        // container and tertiary text colour.
        if (imageView.visibility == View.VISIBLE) {
            val containerLayout = view.findViewById<LinearLayoutCompat>(R.id.container_layout)
            containerLayout.background = null

            containerLayout.setPadding(0, 0, 0, 0)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.textColorTertiary))
        }
        setItemView(view, item.isSelected, imageView.visibility == View.VISIBLE)
    }

    private fun setItemView(view: View, isSelected: Boolean, isColor: Boolean) {
        val closeImageView = view.findViewById<ImageView>(R.id.close_image_view)
        when {
            // The close icon shows only for selected, text-only chips in a cancelable layout.
            // INVISIBLE keeps its space, so the chip width does not change on toggle.
            isSelected && flowLayout.isCancelable && !isColor -> {
                closeImageView.visibility = View.VISIBLE
            }
            else -> {
                closeImageView.visibility = View.INVISIBLE
            }
        }
        if (isColor) {
            closeImageView.visibility = View.INVISIBLE
        }
    }

    override fun onItemStateChanged(view: View, position: Int, isSelected: Boolean) {
        // Writes the state back to the item as 1 or 0, so later binds and the group adapter read
        // the same selection.
        getItem(position).selected = if (isSelected) 1 else 0
        // Relies on the visibility set by onBind, so this view must already have been bound.
        val imageView = view.findViewById<View>(R.id.image_view)
        setItemView(view, isSelected, imageView.visibility == View.VISIBLE)
    }
}
