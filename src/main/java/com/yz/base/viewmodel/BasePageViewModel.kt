/*
 * Pages a repository's data. loadData starts with refresh, and loadMoreData asks for the next page
 * only while hasNextPage is true. Each success ends the view's loading state, sets its
 * no-more-data state from the repository, and passes the page items to onPageLoaded. A failed
 * refresh also shows the error message, while a failed load-more only ends the loading state.
 */
package com.yz.base.viewmodel

import com.yz.base.repository.BasePageRepository
import com.yz.base.view.IBasePageView

/**
 * 分页加载：refresh 加载第一页，loadMoreData 加载下一页，结果交给分页视图
 */
abstract class BasePageViewModel<V : IBasePageView, M : BasePageRepository<T>, T> : BaseViewModel<V, M>() {

    override fun loadData() {
        refresh()
    }

    open fun refresh() {
        launch({ repository.refresh() }, onSuccess = {
            pageView?.onRefreshFinished(true)
            pageView?.setNoMoreData(!repository.hasNextPage())
            onPageLoaded(it?.pageData, true)
        }, onError = { errMsg, _ ->
            pageView?.onRefreshFinished(false)
            pageView?.showFailure(errMsg)
        }, autoSwitchUIEnable = true)
    }

    override fun loadMoreData() {
        // With no next page no request is made, and the view is told again that no more data
        // exists.
        if (!repository.hasNextPage()) {
            pageView?.setNoMoreData(true)
            return
        }
        launch({ repository.nextPage() }, onSuccess = {
            pageView?.onLoadMoreFinished(true)
            pageView?.setNoMoreData(!repository.hasNextPage())
            onPageLoaded(it?.pageData, false)
        }, onError = { _, _ ->
            pageView?.onLoadMoreFinished(false)
        })
    }

    /**
     * The items of a loaded page; isFirstPage is true for a refresh.
     */
    protected abstract fun onPageLoaded(items: List<T>?, isFirstPage: Boolean)
}
