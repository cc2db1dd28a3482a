/*
 * Renders a sectioned region list. Header entries use the section layout and show their name as
 * the index letter. Other entries use the item layout and get the whole Region bound. Each
 * callback binds the row view and flushes the binding at once.
 */
package com.yz.address.region

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.address.R
import com.yz.address.databinding.ItemRegionViewBinding
import com.yz.address.databinding.ItemSectionRegionViewBinding
import com.yz.router.bean.Region

class RegionAdapter : BaseSectionQuickAdapter<Region, BaseViewHolder>(
    R.layout.item_section_region_view,
    R.layout.item_region_view
) {
    override fun convertHeader(helper: BaseViewHolder, item: Region) {
        val binding = DataBindingUtil.bind<ItemSectionRegionViewBinding>(helper.itemView)
        binding?.apply {
            letterView.text = item.regionName
            // Flushing at once makes a recycled row show this header's letter right away instead
            // of on the next frame.
            executePendingBindings()
        }
    }

    override fun convert(holder: BaseViewHolder, item: Region) {
        val binding = DataBindingUtil.bind<ItemRegionViewBinding>(holder.itemView)
        binding?.apply {
            // Region fields shown in the row come from the item layout's binding expressions, so
            // this one setter covers them all.
            setItem(item)
            executePendingBindings()
        }
    }
}
