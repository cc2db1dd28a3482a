package com.yz.base.view

/**
 * Adds to IBaseView the refresh and load-more callbacks, their finish results, load-more toggling
 * and a no-more-data mark.
 */
interface IBasePageView : IBaseView {

    fun onLoadMore()

    fun onRefresh()

    fun onRefreshFinished(isSuccess: Boolean)

    fun onLoadMoreFinished(isSuccess: Boolean)

    fun setEnableLoadMore(enable: Boolean)

    fun setNoMoreData(noMoreData: Boolean)
}
