package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.BagFragment
import com.yz.bag.R
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.AutoLinkTextView
import com.yz.base.view.recyclerview.ChildRecyclerView
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.goods.databinding.GoodsLayoutWishlistEmptyBinding
import com.yz.router.providers.isLogin
import com.yz.router.providers.login

/**
 * One GoodsAdapter instance is shared by every holder this binder creates. Each created holder
 * attaches the same adapter to its inner list.
 */
class RecommendBinder(private val fragment: BagFragment) : QuickItemBinder<GoodsListWrapper>() {
    private val goodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(fragment.lifecycleScope, 5)
    }
    /**
     * Inflated once and reused. The goods list is passed only as the parent for layout params and
     * is not attached (false).
     */
    private val emptyBinding: GoodsLayoutWishlistEmptyBinding by lazy(LazyThreadSafetyMode.NONE) {
        GoodsLayoutWishlistEmptyBinding.inflate(
            LayoutInflater.from(context),
            goodsAdapter.recyclerViewOrNull,
            false
        )
    }

    override fun getLayoutId() = R.layout.bag_layout_recommend_view

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val recommendRecyclerView = holder.getView<RecyclerView>(R.id.recommend_recycler_view)
        initRecyclerView(recommendRecyclerView)
        return holder
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        // Decoration spacing is one dimen on both sides. The divider is skipped before the first
        // item and kept after the last.
        val space = DisplayUtil.getDimen(context, com.yz.goods.R.dimen.dp_6)
        recyclerView.addItemDecoration(
            CommonItemDecoration(0, space, space, includeEdge = false, includeLast = true)
        )
        goodsAdapter.showAddCartResultDialog = false
        // Initial analytics key; updateGoodsList replaces it with the key for the selected tab.
        goodsAdapter.setAnalyticsInterface(fragment, "Cart_Recommend")
        recyclerView.adapter = goodsAdapter
    }

    override fun convert(holder: BaseViewHolder, data: GoodsListWrapper) {
        val recommendRecyclerView = holder.getView<ChildRecyclerView>(R.id.recommend_recycler_view)
        updateGoodsList(recommendRecyclerView, data)
    }

    override fun convert(holder: BaseViewHolder, data: GoodsListWrapper, payloads: List<Any>) {
        super.convert(holder, data, payloads)
        // An empty payload list means a full bind, which the two-argument convert handles.
        if (payloads.isEmpty()) return

        // Payload 1 selects the recommended list and any other payload selects favorites. The
        // choice is stored in the view model so later full binds keep it.
        if (payloads[0] == 1) {
            fragment.viewModel.currentSelectState = 1
        } else {
            fragment.viewModel.currentSelectState = 2
        }
        val recommendRecyclerView = holder.getView<ChildRecyclerView>(R.id.recommend_recycler_view)
        updateGoodsList(recommendRecyclerView, data)
    }

    private fun updateGoodsList(recyclerView: ChildRecyclerView, goodsListWrapper: GoodsListWrapper) {
        // The inner list's max height follows the outer list's measured height. Fixed size is set
        // only on a bind where the two already match.
        if (recyclerView.maxHeight != adapter.recyclerView.measuredHeight) {
            recyclerView.maxHeight = adapter.recyclerView.measuredHeight
        } else {
            recyclerView.setHasFixedSize(true)
        }

        if (fragment.viewModel.currentSelectState == 1) {
            goodsAdapter.setAnalyticsInterface(fragment, "Cart_Recommended")
            goodsAdapter.setList(goodsListWrapper.goodsList, null)
        } else {
            goodsAdapter.setAnalyticsInterface(fragment, "Cart_My Favorites")
            // Logged out always shows the sign-in empty view without loading. A null cache means
            // favorites were never loaded, so they are fetched.
            if (!isLogin(context)) {
                showMyFavoritesList(null)
            } else if (fragment.viewModel.myFavoritesGoodsList != null) {
                showMyFavoritesList(fragment.viewModel.myFavoritesGoodsList)
            } else {
                loadMyFavoritesList()
            }
        }
    }

    private fun showMyFavoritesList(goodsList: List<GoodsInfo>?) {
        // Null and empty lists both show the empty view.
        if (goodsList.isNullOrEmpty()) {
            val binding = emptyBinding
            updateFavoritesEmptyView(binding)
            // Once the empty view is attached, later calls only refresh its visibility. The click
            // listener is set only once.
            if (goodsAdapter.hasEmptyView()) {
                return
            }
            binding.signInButton.setAutoLinkOnClickListener(object : AutoLinkTextView.AutoLinkOnClickListener {
                override fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?) {
                    // After login, hide the sign-in prompt first, then fetch favorites.
                    context.login(fragment) {
                        updateFavoritesEmptyView(binding)
                        loadMyFavoritesList()
                    }
                }
            })
            // Clearing the list lets the empty view show.
            goodsAdapter.setList(null)
            goodsAdapter.setEmptyView(binding.root)
        } else {
            goodsAdapter.removeEmptyView()
            goodsAdapter.setList(goodsList, null)
        }
    }

    private fun loadMyFavoritesList() {
        fragment.viewModel.loadMyFavoritesList {
            showMyFavoritesList(it)
        }
    }

    private fun updateFavoritesEmptyView(binding: GoodsLayoutWishlistEmptyBinding) {
        if (isLogin(context)) {
            binding.signInButton.visibility = View.GONE
            binding.emptyTipsView.visibility = View.VISIBLE
        } else {
            binding.signInButton.visibility = View.VISIBLE
            binding.emptyTipsView.visibility = View.GONE
            binding.signInButton.setText(R.string.goods_favorite_text_sign_in)
        }
    }

    fun restartTracker() {
        // Skip while the outer adapter is not attached to a RecyclerView.
        if (adapter.recyclerViewOrNull != null) {
            goodsAdapter.restartTracker()
        }
    }
}
