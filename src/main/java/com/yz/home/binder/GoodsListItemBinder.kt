/*
 * Shows a recently viewed goods row in the home feed, backed by one lazily created GoodsAdapter
 * that every view holder of this binder shares. A LiveData observer registered at construction
 * fills that adapter, or asks the fragment to remove the row when the list is empty. initData
 * re-applies the LiveData's current value on each bind. On every fragment resume, the adapter's
 * tracker is restarted if the adapter has items.
 */
package com.yz.home.binder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.binder.QuickStateItemBinder
import com.yz.base.utils.DisplayUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.adapter.GoodsAdapter
import com.yz.home.HomeFragment
import com.yz.home.R

class GoodsListItemBinder(private val fragment: HomeFragment) :
    QuickStateItemBinder<HomeItemViewType.GoodsList>() {

    /**
     * 最近浏览商品列表适配器
     */
    private val goodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(fragment.lifecycleScope)
    }

    init {
        val viewModel = fragment.viewModel
        viewModel.recentlyViewedLiveData.observe(fragment) { list ->
            if (list.isEmpty()) {
                fragment.removeGoodsListItem()
            } else {
                goodsAdapter.setList(list)
            }
        }
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    restartTracker()
                }
                else -> {

                }
            }
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        recyclerView.apply {
            adapter = goodsAdapter
            addItemDecoration(
                CommonItemDecoration(
                    0, 0, DisplayUtil.getDimen(this@GoodsListItemBinder.context, R.dimen.dp_12), 0
                )
            )
            goodsAdapter.setAnalyticsInterface(fragment, "Home_Recently Viewed & More")
            // Every holder shares this one adapter, so this block adds a footer only for the first
            // holder created.
            if (!goodsAdapter.hasFooterLayout()) {
                goodsAdapter.removeAllFooterView()
                val footView = fragment.layoutInflater.inflate(R.layout.common_footer_view, null)
                goodsAdapter.addFooterView(footView, 0, LinearLayout.HORIZONTAL)
                footView.setOnClickListener {
                    ARouter.getInstance().build("/goods/viewed").navigation()
                }
                goodsAdapter.footerLayout?.gravity = Gravity.TOP
            }
        }
        return holder
    }

    override fun getLayoutId(): Int = R.layout.home_layout_goods_list

    override fun getDataType(): Class<HomeItemViewType.GoodsList> = HomeItemViewType.GoodsList::class.java

    override fun initData(holder: BaseViewHolder, data: HomeItemViewType.GoodsList) {
        val viewModel = fragment.viewModel
        // The value is null if the LiveData has not emitted yet.
        goodsAdapter.setList(viewModel.recentlyViewedLiveData.value)
    }

    fun restartTracker() {
        // Returns early when the outer adapter has no RecyclerView or there are no goods, for
        // example before the first non-empty list arrives.
        if (adapter.recyclerViewOrNull == null || goodsAdapter.itemCount <= 0) return
        goodsAdapter.restartTracker()
    }
}
