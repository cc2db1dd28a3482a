/*
 * Drives the home page by showing cached page data first and then fetching combined home data,
 * which is followed by flash-sale and recently-viewed loads. Results reach the view either
 * directly through pageView or through the LiveData fields. Hot words, activity info and cart
 * count are also posted as sticky values on LiveDataBus keys. show copies the span sizes into
 * spanSizeList before handing the page structure to the view, so the list matches the last shown
 * data.
 */
package com.yz.home

import androidx.lifecycle.MutableLiveData
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.viewmodel.BaseViewModel
import com.yz.config.Flavor
import com.yz.goods.bean.GoodsInfo
import com.yz.home.bean.FlashSaleInfo
import com.yz.home.bean.TabMenu
import com.yz.home.search.SearchRepository
import com.yz.router.bean.ActivityInfoItem
import kotlinx.coroutines.Job

class HomeViewModel : BaseViewModel<HomeFragment, HomeRepository>() {

    override fun initRepository() {
        repository = HomeRepository()
    }

    val flashSaleLiveData = MutableLiveData<FlashSaleInfo?>()

    val topBannerTextLiveData = MutableLiveData<List<String>>()


    val recentlyViewedLiveData = MutableLiveData<List<GoodsInfo>>()

    /**
     * Holds one span size per page item; show clears and refills it, so it never mixes entries
     * from two loads.
     */
    val spanSizeList: MutableList<Int> = mutableListOf()

    /**
     * Hot words and activity info run independently of the cache-then-network chain.
     */
    override fun loadData() {
        launch(
            block = { repository.getDataFromCache() },
            onSuccess = {
                if (it == null) {
                    loadHomeData(LoadingStyle.STYLE_VIEW) // 无缓存时显示加载视图
                } else {
                    // With cached data, the page is shown at once and then refreshed with the
                    // default STYLE_NONE, so no loading view covers the cached content.
                    show(it)
                    loadHomeData()
                }
            }
        )
        getHotWordList()
        getActivityInfo()
    }

    val menuList: List<TabMenu>?
        get() = repository.lastHomeData?.tabMenuList

    val maxSpanSize get() = repository.maxSpanSize

    val defaultFlashSalePosition get() = repository.defaultFlashSalePosition

    private fun show(it: PageDataConvertor) {
        spanSizeList.clear()
        spanSizeList.addAll(it.spanSizeList)
        pageView?.setPageDataStructure(it.dataStructure, it.maxSpanSizeCount)
        // Ad data is passed only when the repository has kept a last home result.
        repository.lastHomeData?.apply {
            pageView?.setHomeAdData(this)
        }
    }

    fun refresh() {
        loadHomeData(LoadingStyle.STYLE_REFRESH)
    }

    private var loadActivityInfoJob: Job? = null

    fun getActivityInfo() {
        if (Flavor.isRosewe(BaseApplication.getInstance().applicationContext)) return
        // Skips the request while an earlier one is still running, so repeated calls don't start
        // parallel fetches.
        if (loadActivityInfoJob?.isActive == true) return
            loadActivityInfoJob = launch(block = {
                repository.getActivityInfo()
            }, onSuccess = {
                val liveData = LiveDataBus.with<ActivityInfoItem>(ActivityInfoItem::class.java.simpleName)
                val item: ActivityInfoItem? = if (it?.activity?.newUserActivity?.icon.isNullOrEmpty()) {
                    if (!it?.activity?.signIndex?.icon.isNullOrEmpty()) {
                        it?.activity?.signIndex
                    } else {
                        if (liveData.value == null) {
                            null
                        } else {
                            ActivityInfoItem()
                                .apply {
                                    isClosed = true
                                }
                        }
                    }
                } else {
                    it?.activity?.newUserActivity
                }
                if (item != null)
                    liveData.stickData = item
            })




    }

    private fun loadHomeData(
        loadingStyle: LoadingStyle = LoadingStyle.STYLE_NONE
    ) {
        launch(
            block = { repository.getDataCombined() },
            onSuccess = {
                if (it == null) {
                    loadFlashSaleList()
                    loadRecentlyViewedAndMore()
                } else {
                    // The finally block still starts the flash-sale and recently-viewed loads if
                    // show throws.
                    try {
                        show(it)
                    } finally {
                        loadFlashSaleList()
                        loadRecentlyViewedAndMore()
                    }
                }
            },
            loadingStyle = loadingStyle
        )
    }

    private fun loadFlashSaleList() {
        launch(
            block = { repository.getFlashSaleList() },
            onSuccess = {
                flashSaleLiveData.value = it
            }
        )
    }

    private fun loadRecentlyViewedAndMore() {
        // Recently viewed goods are loaded only for the Modlily flavor.
        if (Flavor.isModlily(BaseApplication.getInstance())) {
            launch(
                block = { repository.getRecentlyViewedAndMore() },
                onSuccess = {
                    recentlyViewedLiveData.value = it!!.goodsList ?: listOf()
                }
            )
        }
    }

    fun getCartCount() {
        launch(
            block = { repository.getCartCount() },
            onSuccess = {
                LiveDataBus.with<Int>("cart").stickData = it ?: 0
            }
        )
    }

    private fun getHotWordList() {
        launch(block = {
            val repository = SearchRepository()
            return@launch repository.requestHotWordList()
        }, onSuccess = {
            val result = it
            result?.autoSuggestPopularList?.let { words ->
                val list = mutableListOf<String>()
                // A null keyword becomes an empty string, so the list keeps one entry per
                // suggestion.
                words.forEach { word ->
                    // 关键词为空时用空字符串代替
                    list.add(word.keywords ?: "")
                }

                topBannerTextLiveData.value = list
                LiveDataBus.with<List<String>>("banner_text").stickData = list
            }
        })
    }
}
