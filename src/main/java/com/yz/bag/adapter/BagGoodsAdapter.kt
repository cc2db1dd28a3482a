/*
 * Binds cart goods rows for the bag fragment, handing data binding to BagGoodsViewHelper and click
 * wiring to its initAction. Actions are wired once per view holder. They look up the item through
 * bindingAdapterPosition when triggered, so a recycled holder acts on the row it currently shows.
 */
package com.yz.bag.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.bag.BagFragment
import com.yz.bag.BagViewModel
import com.yz.bag.R
import com.yz.bag.databinding.BagItemGoodsViewBinding
import com.yz.goods.bean.GoodsInfo
import kotlin.LazyThreadSafetyMode

class BagGoodsAdapter(
    private val bagFragment: BagFragment,
    private val viewModel: BagViewModel
) :
    BaseQuickAdapter<GoodsInfo, BaseDataBindingHolder<BagItemGoodsViewBinding>>(R.layout.bag_item_goods_view) {

    private val goodsViewHelper: BagGoodsViewHelper by lazy(LazyThreadSafetyMode.NONE) { BagGoodsViewHelper(bagFragment) }
    /**
     * Zero means no custom row background. onCreateViewHolder is the only place that applies it,
     * so set it before holders are created.
     */
    private var backgroundDrawableResId: Int = 0


    fun setBackgroundDrawableResId(backgroundDrawableResId: Int) {
        this.backgroundDrawableResId = backgroundDrawableResId
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<BagItemGoodsViewBinding> {
        return super.onCreateViewHolder(parent, viewType).also { holder ->
            if (backgroundDrawableResId > 0) {
                holder.itemView.setBackgroundResource(backgroundDrawableResId)
            }
            holder.dataBinding?.apply {
                BagGoodsViewHelper.initAction(bagFragment, this) {
                    getItemOrNull(holder.bindingAdapterPosition)
                }
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<BagItemGoodsViewBinding>, item: GoodsInfo) {
        holder.dataBinding?.let { binding ->
            goodsViewHelper.initData(binding, item)
        }
    }

    /**
     * Matches by identity rather than equals, so an equal but distinct GoodsInfo is left in place;
     * data not in the list is ignored.
     */
    override fun remove(data: GoodsInfo) {
        val index = this.data.indexOfFirst { it === data }
        if (index == -1) return
        removeAt(index)
    }
}
