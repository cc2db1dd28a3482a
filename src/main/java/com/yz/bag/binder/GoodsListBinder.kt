/*
 * Base for binders that show goods through one nested BagGoodsAdapter. initRecyclerView attaches
 * the adapter to a RecyclerView, setGoodsList fills it and deleteGoods removes a single entry. The
 * adapter belongs to the binder instance, not to a holder, so every holder a subclass binds shares
 * the same list.
 */
package com.yz.bag.binder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.BagFragment
import com.yz.bag.BagViewModel
import com.yz.bag.adapter.BagGoodsAdapter
import com.yz.goods.bean.GoodsInfo

abstract class GoodsListBinder<T, DataBinding : ViewDataBinding>(
    protected val fragment: BagFragment,
    protected val viewModel: BagViewModel
) : QuickDataBindingItemBinder<T, DataBinding>() {

    /**
     * With LazyThreadSafetyMode.NONE the initializer is unsynchronized, so the adapter should only
     * be touched from one thread.
     */
    private val bagGoodsAdapter by lazy(LazyThreadSafetyMode.NONE) { BagGoodsAdapter(fragment, viewModel) }

    protected fun setGoodsList(goodsList: List<GoodsInfo>) {
        bagGoodsAdapter.setList(goodsList)
    }

    protected fun initRecyclerView(recyclerView: RecyclerView, backgroundDrawableResId: Int = 0) {
        bagGoodsAdapter.setBackgroundDrawableResId(backgroundDrawableResId)
        recyclerView.adapter = bagGoodsAdapter
    }

    fun deleteGoods(item: GoodsInfo) {
        // Nothing is deleted while the outer adapter is not attached to a RecyclerView.
        if (adapter.recyclerViewOrNull == null) return
        // Matching uses identity (===), so only this exact instance is removed, and its index is
        // passed to the delete log.
        val index = bagGoodsAdapter.data.indexOfFirst { it === item }
        if (index >= 0) {
            fragment.logGoodsDeleteEvent(item, index)
            bagGoodsAdapter.removeAt(index)
        }
    }
}
