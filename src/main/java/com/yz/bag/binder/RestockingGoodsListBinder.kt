/*
 * Shows a RestockingList row in the bag list as a nested list of goods with two bulk actions.
 * Every holder uses the binder's single inner adapter. convert replaces that adapter's goods. The
 * move-to-favorites and remove buttons take whichever of those goods are marked selected and hand
 * them to the view model. A child click on an item either asks the view model for similar goods or
 * opens the goods detail route, and delete removes given goods from the inner list while logging
 * each removal through the fragment.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.BagFragment
import com.yz.bag.BagViewModel
import com.yz.bag.R
import com.yz.bag.adapter.BagRestockingGoodsAdapter
import com.yz.bag.bean.RestockingList
import com.yz.bag.databinding.BagLayoutRestockingRecyclerViewBinding
import com.yz.base.utils.ToastUtil
import com.yz.goods.bean.GoodsInfo
import com.yz.router.providers.requireLogin

class RestockingGoodsListBinder(
    private val fragment: BagFragment,
    val viewModel: BagViewModel
) : QuickDataBindingItemBinder<RestockingList, BagLayoutRestockingRecyclerViewBinding>() {

    /**
     * One inner adapter per binder, built on first use without locking; every holder this binder
     * creates points its RecyclerView at this same instance.
     */
    private val restockingAdapter: BagRestockingGoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BagRestockingGoodsAdapter()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<BagLayoutRestockingRecyclerViewBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val restockingRecyclerView = holder.dataBinding.restockingRecyclerView
        initRecyclerView(restockingRecyclerView)
        holder.dataBinding.moveFavoriteButton.setOnClickListener {
            val selectedRestockingGoods = getSelectedRestockingGoods()
            // With nothing selected, only a toast is shown and no request is sent; the remove
            // button uses the same guard.
            if (selectedRestockingGoods.isEmpty()) {
                ToastUtil.show("Please select items.")
            } else {
                // The move request is passed as a block to requireLogin instead of being called
                // directly.
                context.requireLogin(fragment) {
                    viewModel.moveToFavorite(selectedRestockingGoods)
                }
            }
        }
        holder.dataBinding.removeButton.setOnClickListener {
            val selectedRestockingGoods = getSelectedRestockingGoods()
            if (selectedRestockingGoods.isEmpty()) {
                ToastUtil.show("Please select items.")
            } else {
                viewModel.deleteCartGoods(selectedRestockingGoods)
            }
        }

        return holder
    }

    private fun getSelectedRestockingGoods(): MutableList<GoodsInfo> {
        // Filters on each item's selected flag into a new list, so later removals from the adapter
        // don't change the list already handed to the view model.
        return restockingAdapter.data.filter { it.selected }.toMutableList()
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        // Only these two child views report clicks; any other view id matches no branch of the
        // when below.
        restockingAdapter.addChildClickViewIds(R.id.find_similar_button, R.id.image_view)
        restockingAdapter.setOnItemChildClickListener { _, view, position ->
            val item = restockingAdapter.getItem(position)
            when (view.id) {
                R.id.find_similar_button -> viewModel.loadSimilarGoodsList(
                    item.goodsId,
                    item.groupGoodsId
                )
                R.id.image_view -> {
                    // Opens the goods detail route with both ids passed as int extras.
                    ARouter.getInstance().build("/goods/detail")
                        .withInt("goodsId", item.goodsId)
                        .withInt("groupGoodsId", item.groupGoodsId)
                        .navigation()
                }
            }
        }
        recyclerView.adapter = restockingAdapter

    }

    override fun convert(
        holder: BinderDataBindingHolder<BagLayoutRestockingRecyclerViewBinding>,
        data: RestockingList
    ) {
        // Replaces the whole inner list on every bind; because the adapter is shared, the last
        // bound RestockingList is the one the buttons and delete act on.
        restockingAdapter.setList(data.list)
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BagLayoutRestockingRecyclerViewBinding {
        return BagLayoutRestockingRecyclerViewBinding.inflate(layoutInflater, parent, false)
    }

    fun delete(list: List<GoodsInfo>) {
        // Does nothing while the outer adapter is not attached to a RecyclerView.
        if (adapter.recyclerViewOrNull == null) return
        list.forEach { goodsInfo ->
            val index = restockingAdapter.data.indexOfFirst { it === goodsInfo }
            if (index >= 0) {
                fragment.logGoodsDeleteEvent(goodsInfo, index)
                restockingAdapter.removeAt(index)
            }
        }
    }
}
