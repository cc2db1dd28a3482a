/*
 * Fills each low-stock goods row from its GoodsDetailData: the binding receives the item and is
 * flushed at once, then size and color texts are set by hand. Sizes with extendType 2 show the
 * selected top and bottom labels on two lines. When only one side is selected, a single Size line
 * is shown instead. Other sizes use getSelectedSizeSpec.
 */
package com.yz.goods.stock

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.goods.R
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.databinding.ItemLowStockGoodsViewBinding

/**
 * The adapter starts with no data, because a null list is passed to BaseQuickAdapter.
 */
class LowStockGoodsAdapter :
    BaseQuickAdapter<GoodsDetailData, BaseDataBindingHolder<ItemLowStockGoodsViewBinding>>(
        R.layout.item_low_stock_goods_view,
        null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemLowStockGoodsViewBinding>,
        item: GoodsDetailData
    ) {

        holder.dataBinding?.apply {
            this.item = item
            // Runs the item binding now rather than on a later frame, before the texts below are
            // set by hand.
            executePendingBindings()
            // Uses plain let rather than ?.let, so the block also runs when size is null; the null
            // check below sends that case to the else branch.
            item.sizeColorList?.size.let {
                // extendType 2: separate top and bottom sizes
                if (it != null && it.extendType == 2) {
                    val topSize = it.values?.find { item -> item.selected }
                    val bottomSize = it.extend?.values?.find { item -> item.selected }
                    if (topSize != null && bottomSize != null) {
                        topSizeText.text = "Top Size: ${topSize.formatLabel}"
                        bottomSizeText.text = "Bottom Size: ${bottomSize.formatLabel}"
                        bottomSizeText.visibility = View.VISIBLE
                    } else {
                        // Prefers the top label and falls back to the bottom one when only one
                        // side has a selection.
                        topSizeText.text = "Size: ${topSize?.formatLabel ?: bottomSize?.formatLabel}"
                        bottomSizeText.visibility = View.GONE
                    }
                } else {
                    val size = item.getSelectedSizeSpec()
                    topSizeText.text = "Size: ${size?.formatLabel}"
                    bottomSizeText.visibility = View.GONE
                }
            }
            // The color line is set for every row, whichever size branch ran.
            colorText.text = "Color: ${item.sizeColorList?.color?.label}"
        }
    }
}
