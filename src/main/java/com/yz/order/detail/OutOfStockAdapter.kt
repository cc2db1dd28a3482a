/*
 * Binds out-of-stock goods into list rows, setting each row's item and a style line built from
 * color, size and extended size.
 */
package com.yz.order.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.goods.bean.GoodsInfo
import com.yz.order.R
import com.yz.order.databinding.OrderItemOutOfStockGoodsBinding

class OutOfStockAdapter : BaseQuickAdapter<GoodsInfo, BaseDataBindingHolder<OrderItemOutOfStockGoodsBinding>>(
    R.layout.order_item_out_of_stock_goods
) {

    override fun convert(holder: BaseDataBindingHolder<OrderItemOutOfStockGoodsBinding>, item: GoodsInfo) {
        holder.dataBinding?.let {
            it.item = item
            it.executePendingBindings()

            val attrSize = item.goodsAttrSize
            val attrExtendSize = item.goodsAttrExtendSize
            val attrColor = item.goodsAttrColor

            // If size is null or empty, only the color shows, even when an extended size is set.
            // With a size but no extended size, color Red and size M give Red/M. With all three
            // set, the text is Red/M/Long.
            it.goodsStyleView.text = when {
                attrSize.isNullOrEmpty() -> attrColor
                attrExtendSize.isNullOrEmpty() -> "${attrColor}/${attrSize}"
                else -> "${attrColor}/${attrSize}/${attrExtendSize}"
            }
        }
    }
}
