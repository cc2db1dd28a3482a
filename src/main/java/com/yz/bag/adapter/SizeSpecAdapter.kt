/*
 * Shows each SizeColorFilterInfo as one row by handing it to the row's data binding and flushing
 * it at once. All display comes from the layout, and rows without a binding are skipped.
 */
package com.yz.bag.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.bag.R
import com.yz.bag.databinding.BagItemSizeSpecViewBinding
import com.yz.goods.bean.SizeColorFilterInfo

class SizeSpecAdapter : BaseQuickAdapter<SizeColorFilterInfo, BaseDataBindingHolder<BagItemSizeSpecViewBinding>>(R.layout.bag_item_size_spec_view) {

    override fun convert(holder: BaseDataBindingHolder<BagItemSizeSpecViewBinding>, item: SizeColorFilterInfo) {
        val binding = holder.dataBinding ?: return
        binding.item = item
        binding.executePendingBindings()
    }
}
