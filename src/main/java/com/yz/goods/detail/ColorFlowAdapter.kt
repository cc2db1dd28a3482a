/*
 * Binds same-style items into a flow layout, using one of two layouts picked by smallStyle. The
 * small layout shows only the icon thumbnail and ignores selection. The full layout shows the
 * goods thumbnail, falling back to the icon, a selected state, and a new or hot tag.
 */
package com.yz.goods.detail

import android.view.View
import com.yz.base.view.flow.FlowAdapter
import com.yz.goods.R
import com.yz.goods.bean.SameStyle
import com.yz.goods.databinding.GoodsLayoutDetailSameStyleViewBinding
import com.yz.goods.databinding.GoodsLayoutDetailSameStyleViewSmallBinding

class ColorFlowAdapter(private val smallStyle: Boolean = false) : FlowAdapter<SameStyle>() {

    override fun onItemStateChanged(view: View, position: Int, isSelected: Boolean) {
        super.onItemStateChanged(view, position, isSelected)
        // Only the full layout's button mirrors the flow's selection state.
        if (!smallStyle) {
            (view.findViewById(R.id.same_style_button) as View).isSelected = isSelected
        }
    }

    override fun onBind(view: View, position: Int) {
        val data = getItem(position)
        if (smallStyle) {
            GoodsLayoutDetailSameStyleViewSmallBinding.bind(view).apply {
                setUrl(data.iconThumb)
            }
        } else {
            GoodsLayoutDetailSameStyleViewBinding.bind(view).run {
                // Any positive value counts as selected; for example, 1 shows selected and 0 does
                // not.
                sameStyleButton.isSelected = data.selected > 0
                setUrl(data.goodsThumb ?: data.iconThumb)
                // New is checked before hot, so an item with isNew = 1 and isHot = 1 shows the new
                // tag.
                if (data.isNew > 0) {
                    popupTagView.setImageResource(R.mipmap.goods_ic_new)
                    popupTagView.visibility = View.VISIBLE
                } else if (data.isHot > 0) {
                    popupTagView.visibility = View.VISIBLE
                    popupTagView.setImageResource(R.mipmap.goods_ic_hot)
                } else {
                    popupTagView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The layout must match the binding class used in onBind; the same flag chooses both.
     */
    override fun getLayoutId(): Int {
        return if (smallStyle) R.layout.goods_layout_detail_same_style_view_small else R.layout.goods_layout_detail_same_style_view
    }
}
