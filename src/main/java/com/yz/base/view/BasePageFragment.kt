/*
 * Builds a pull-to-refresh page on BaseFragment: onCreateView inflates a SmartRefreshLayout and
 * wires its refresh and load-more gestures to the view model's refresh() and loadMoreData(). It
 * then inflates the subclass layout into it as the binding and registers the load service around
 * it. The view model answers through the IBasePageView callbacks, which forward to the shared
 * refreshLayout to finish a refresh or load-more, toggle load-more and mark that no more data
 * remains.
 */
package com.yz.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yz.base.R
import com.yz.base.viewmodel.BasePageViewModel
import com.yz.log.L

abstract class BasePageFragment<F : IBasePageView, V : ViewDataBinding, VM : BasePageViewModel<in F, *, *>> :
    BaseFragment<F, V, VM>(), IBasePageView {

    protected lateinit var refreshLayout: SmartRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        L.d(TAG, "onCreateView")
        refreshLayout = inflater.inflate(R.layout.base_refresh_layout, container, false) as SmartRefreshLayout
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        refreshLayout.setOnLoadMoreListener { viewModel.loadMoreData() }
        // Attaching to refreshLayout makes the bound layout the refresh layout's content, so the
        // refresh gestures act on the subclass page.
        val binding = DataBindingUtil.inflate<V>(inflater, getLayoutId(), refreshLayout, true)
        setViewDataBinding(binding)
        registerLoadService(refreshLayout, 2)
        initView()
        // The returned root is the load service's wrapper, not refreshLayout itself.
        return mLoadService?.loadLayout
    }

    override fun onRefresh() {
        refreshLayout.autoRefresh()
    }

    override fun onRefreshFinished(isSuccess: Boolean) {
        refreshLayout.finishRefresh(isSuccess)
    }

    override fun onLoadMore() {
    }
    override fun onLoadMoreFinished(isSuccess: Boolean) {
        refreshLayout.finishLoadMore(isSuccess)
    }

    override fun setEnableLoadMore(enable: Boolean) {
        refreshLayout.setEnableLoadMore(enable)
    }

    override fun showContent() {
        super<BaseFragment>.showContent()
        refreshLayout.setEnableLoadMore(true)
    }

    /**
     * Empty pages turn load-more off, and showContent turns it back on.
     */
    override fun showEmpty() {
        super<BaseFragment>.showEmpty()
        refreshLayout.setEnableLoadMore(false)
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        refreshLayout.setNoMoreData(noMoreData)
    }
}
