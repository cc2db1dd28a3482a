/*
 * Loads a paged list of goods from the repository and publishes the first page and each later page
 * on separate LiveData streams, so the view can tell a fresh list from one to append. loadData
 * starts the first-page request with a view-style loading indicator, and loadMoreData requests the
 * next page. After each response, load-more stays enabled only when the page held exactly 20
 * items.
 */
package com.yz.goods.viewed

import androidx.lifecycle.MutableLiveData

import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.GoodsInfo

class RecentlyViewedViewModel : BaseViewModel<RecentlyViewedActivity, RecentlyViewedRepository>() {

    val firstPageLiveData = MutableLiveData<List<GoodsInfo>>()
    val nextPageLiveData = MutableLiveData<List<GoodsInfo>>()

    override fun initRepository() {
        repository = RecentlyViewedRepository()
    }

    override fun loadData() {
        loadRecentlyViewedAndMore(BaseViewModel.LoadingStyle.STYLE_VIEW)
    }

    fun loadRecentlyViewedAndMore(loadingStyle: BaseViewModel.LoadingStyle = BaseViewModel.LoadingStyle.STYLE_NONE) {
        launch({
            repository.firstPage()
        }, {
            // A null map or a missing key counts as zero items. The LiveData then keeps its
            // previous value and load-more is switched off.
            val recentViewedList: List<GoodsInfo>? = it?.get("goods_list")
            val recentViewedCount = recentViewedList?.size ?: 0
            if (recentViewedCount > 0) {
                firstPageLiveData.value = recentViewedList!!
            }
            // a full page of 20 means more items may follow
            pageView?.setEnableLoadMore(recentViewedCount == 20)
        }, loadingStyle = loadingStyle)
    }

    override fun loadMoreData() {
        super.loadMoreData()
        launch({
            repository.nextPage()
        }, {
            val recentViewedList: List<GoodsInfo>? = it?.get("goods_list")
            val recentViewedCount = recentViewedList?.size ?: 0
            if (recentViewedCount > 0) {
                nextPageLiveData.value = recentViewedList!!
            }
            // A short page turns load-more off. For example, 20 items keeps it on and 7 items ends
            // paging.
            pageView?.setEnableLoadMore(recentViewedCount == 20)
        })
    }
}
