/*
 * Shows a paged list of goods for recently viewed and related items. initView connects the
 * adapter's automatic load-more to viewModel.loadMoreData and pull-to-refresh to
 * loadRecentlyViewedAndMore. observe then replaces the list with each first page and appends each
 * next page, and finishRefresh stops the refresh indicator.
 */
package com.yz.goods.viewed

import androidx.lifecycle.lifecycleScope
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.databinding.GoodsActivityRecentlyViewedBinding

import kotlin.reflect.KClass

/**
 * describe: 最近浏览及更多商品
 */
class RecentlyViewedActivity : BaseMVVMActivity<RecentlyViewedActivity, GoodsActivityRecentlyViewedBinding, RecentlyViewedViewModel>() {

    /**
     * Built on first use, without locking.
     */
    private val goodsAdapter by lazy(LazyThreadSafetyMode.NONE) { GoodsAdapter(lifecycleScope) }

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_recently_viewed
    }

    override fun getViewModelKClass(): KClass<RecentlyViewedViewModel> {
        return RecentlyViewedViewModel::class
    }

    override fun initToolbar() {
        super.initToolbar()
        title = "Recently Viewed & More"
    }

    override fun initView() {
        super.initView()
        goodsAdapter.loadMoreModule.isEnableLoadMore = true
        goodsAdapter.loadMoreModule.isAutoLoadMore = true
        goodsAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }
        viewDataBinding.recyclerView.apply {
            adapter = goodsAdapter
            val dimen = DisplayUtil.getDimen(context, R.dimen.dp_6)
            // The dp_6 dimension is used for all three spacing arguments.
            this.addItemDecoration(CommonItemDecoration(dimen, dimen, dimen, includeLast = true))
        }
        registerLoadService(viewDataBinding.root)
        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadRecentlyViewedAndMore(BaseViewModel.LoadingStyle.STYLE_REFRESH)
        }
    }

    /**
     * Turning this off stops the adapter from calling loadMoreData until it is enabled again.
     */
    fun setEnableLoadMore(enabled: Boolean) {
        goodsAdapter.loadMoreModule.isEnableLoadMore = enabled
    }

    override fun finishRefresh() {
        super.finishRefresh()
        viewDataBinding.refreshLayout.finishRefresh()
    }

    override fun observe() {
        // setList replaces everything, so a refresh drops the pages loaded earlier, while addData
        // below appends to what is shown.
        viewModel.firstPageLiveData.observe(this) {
            goodsAdapter.setList(it, null)
        }
        viewModel.nextPageLiveData.observe(this) {
            goodsAdapter.addData(it, null)
        }
    }

}
