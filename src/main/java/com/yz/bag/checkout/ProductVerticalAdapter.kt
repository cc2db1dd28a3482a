/*
 * Binds each goods entry into a data-bound row and builds the attribute-and-quantity text as HTML
 * by hand. Grouped goods get each attribute on its own line; other goods use their single
 * attribute string with the quantity appended.
 */
package com.yz.bag.checkout

import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.bag.R
import com.yz.bag.databinding.ItemProductVerticalViewBinding
import com.yz.goods.bean.GoodsInfo

class ProductVerticalAdapter : BaseQuickAdapter<GoodsInfo, BaseDataBindingHolder<ItemProductVerticalViewBinding>>(R.layout.item_product_vertical_view) {
    override fun convert(holder: BaseDataBindingHolder<ItemProductVerticalViewBinding>, item: GoodsInfo) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.item = item
            // Applies the bound item at once, before colorTextView is overwritten by hand below.
            binding.executePendingBindings()
            // A positive groupGoodsId selects the multi-line layout of color, size and extended
            // size, then the quantity.
            if (item.groupGoodsId > 0) {
                // Embedded "<br />" tags are stripped from each attribute before they are joined
                // with "<br/>". For example, color "Red<br />", size "M", extended size "" and
                // quantity 2 give "Red<br/>M<br/><br/>x2", which renders as three lines.
                binding.colorTextView.text = Html.fromHtml(
                    StringBuilder()
                        .append(item.goodsAttrColor?.replace("<br />", ""))
                        .append("<br/>")
                        .append(
                            item.goodsAttrSize?.replace("\\N<BR \\/>\"}", "")?.replace("<br />", "")
                        )
                        .append("<br/>")
                        .append(
                            item.goodsAttrExtendSize?.replace("<br />", "")
                        )
                        .append("<br/>x")
                        .append(item.goodsNumber)
                        .toString()
                )
            } else {
                // With a null goodsAttr the text is not set, so a recycled holder keeps whatever
                // text it showed before.
                item.goodsAttr?.let {
                    binding.colorTextView.text = Html.fromHtml(
                        it
                            .plus("x")
                            .plus(item.goodsNumber)
                    )
                }
            }
        }
    }
}
