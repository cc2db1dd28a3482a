/*
 * Lists restocking goods in a data-binding RecyclerView. convert fills each row from its
 * GoodsInfo, shows the selected main and extend sizes with their dividers, colours the final
 * price, and records the user's choice by writing into the item itself. remove deletes by identity
 * rather than by equality.
 */
package com.yz.bag.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.bag.R
import com.yz.bag.databinding.BagItemRestockingGoodsViewBinding
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.SizeColorFilterInfo

//补货商品的适配器
class BagRestockingGoodsAdapter : BaseQuickAdapter<GoodsInfo, BaseDataBindingHolder<BagItemRestockingGoodsViewBinding>>(R.layout.bag_item_restocking_goods_view) {

    override fun convert(holder: BaseDataBindingHolder<BagItemRestockingGoodsViewBinding>, item: GoodsInfo) {
        // A holder without a binding leaves the row unfilled.
        val binding = holder.dataBinding ?: return
        binding.item = item
        binding.executePendingBindings()
        binding.colorTextView.text = item.colorInfo?.value

        setSizeSpecView(item, binding)

        // Any positive marketPriceVisible paints the final price red; zero or negative uses the
        // primary text colour.
        if (item.marketPriceVisible > 0) {
            binding.finalPriceView.setTextColor(ContextCompat.getColor(context, R.color.base_red_color))
        } else {
            binding.finalPriceView.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        }

        // The listener is replaced on every bind and captures this row's item. The isPressed guard
        // keeps check changes made from code, such as those from binding a reused row, from
        // writing into item.selected.
        binding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if ((!buttonView.isPressed)) {
                return@setOnCheckedChangeListener
            }
            item.selected = isChecked
        }
    }

    private fun setSizeSpecView(item: GoodsInfo, binding: BagItemRestockingGoodsViewBinding) {
        with(binding.sizeTextView) {
            binding.extendSizeTextView.let { extendSizeTextView ->
                val sizeSpecs: List<SizeColorFilterInfo>? = item.sizeColorList?.size?.values
                val extendSizeSpecs: List<SizeColorFilterInfo>? = item.sizeColorList?.size?.extend?.values

                // The main size view shows whenever the list is non-empty, even with no selected
                // entry, in which case its text is set to null.
                if (sizeSpecs?.isNotEmpty() == true) {
                    isVisible = true
                    text = sizeSpecs.find { it.selected }?.formatLabel
                } else {
                    isVisible = false
                }

                with(extendSizeTextView) {
                    isVisible = false
                    extendSizeSpecs?.find { it.selected }?.let {
                        isVisible = true
                        text = it.formatLabel
                    }
                }

                // Each divider follows the visibility of its own text view, read after both views
                // were set.
                binding.divider1.isVisible = isVisible
                binding.divider2.isVisible = extendSizeTextView.isVisible
            }
        }
    }

    override fun remove(data: GoodsInfo) {
        // === finds this exact instance, so an equal but distinct GoodsInfo is left alone. An
        // absent item returns early instead of reaching removeAt with -1.
        val position: Int = this.data.indexOfFirst { it === data }
        if (position == -1) {
            return
        }
        removeAt(position)
    }
}
