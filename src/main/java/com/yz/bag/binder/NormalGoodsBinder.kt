/*
 * Binds a single goods item as a standalone rounded card. Background, margins and action handlers
 * are set once per holder in onCreateViewHolder, and convert only pushes the item's data through
 * the shared BagGoodsViewHelper. The handlers look up the current item from the holder's position
 * at the moment of the action, instead of capturing a bind-time item, so they stay in step with
 * recycling.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.BagFragment
import com.yz.bag.R
import com.yz.bag.adapter.BagGoodsViewHelper
import com.yz.bag.databinding.BagItemGoodsViewBinding
import com.yz.goods.bean.GoodsInfo

class NormalGoodsBinder(private val fragment: BagFragment) : QuickDataBindingItemBinder<GoodsInfo, BagItemGoodsViewBinding>() {

    private val goodsViewHelper by lazy(LazyThreadSafetyMode.NONE) { BagGoodsViewHelper(fragment) }

    private fun getItemByViewHolder(holder: BinderDataBindingHolder<BagItemGoodsViewBinding>): GoodsInfo? {
       // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound, and
       // getItemOrNull then yields null; an item of another type also gives null through the as?
       // cast.
       return adapter.getItemOrNull(holder.bindingAdapterPosition) as? GoodsInfo
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<BagItemGoodsViewBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.itemView.setBackgroundResource(R.drawable.base_shape_radius_12_bg)
        // Both horizontal margins take the dp_12 dimension, and the top margin takes dp_8.
        val margin24 = context.resources.getDimensionPixelSize(R.dimen.dp_12)
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            marginStart = margin24
            marginEnd = margin24
            topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
        }
        // The layout is requested again so the changed margins take effect.
        holder.itemView.requestLayout()
        // The lambda resolves the item only when an action fires, using getItemByViewHolder.
        BagGoodsViewHelper.initAction(fragment, holder.dataBinding) { getItemByViewHolder(holder) }
        return holder
    }

    override fun convert(holder: BinderDataBindingHolder<BagItemGoodsViewBinding>, data: GoodsInfo) {
        goodsViewHelper.initData(holder.dataBinding, data)
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BagItemGoodsViewBinding {
        return BagItemGoodsViewBinding.inflate(layoutInflater, parent, false)
    }

}
