/*
 * Drives a goods list screen: it turns the host page's parameter map into request parameters,
 * loads the first page together with all filters, and publishes the results through LiveData for
 * the fragment. initRepository must run first, because it sets paramMap, pageType, the sort
 * defaults and the repository that every load uses; loadData then starts refresh and the bottom
 * recommendation list. Selections from the top filter bar and the slide panel are merged by
 * getFilterList and written into paramMap by buildParamsByFilter before the first page is
 * reloaded. originalParamMap keeps the starting parameters so that refresh can restore them, and
 * filterList caches the merged groups until the next refresh.
 */
package com.yz.goods.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.FilterGroupInfo
import com.yz.goods.bean.FilterGroupInfoWrapper
import com.yz.goods.bean.FilterInfo
import com.yz.goods.bean.FilterType
import com.yz.goods.bean.GTagCategory
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListPageInfo
import com.yz.goods.list.binder.GoodsListViewItemType
import com.yz.network.ApiService
import com.yz.network.page.PageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GoodsListViewModel : BaseViewModel<GoodsListFragment, GoodsListRepository>() {

    /**
     * Read from "page_type" after formatting; values 7 and 5 add extra header items in
     * generatePageDataStructure.
     */
    var pageType: Int = 0
        private set

    /**
     * 商品列表参数
     */
    private lateinit var paramMap: MutableMap<String, Any?>

    val dataStructureLiveData = MutableLiveData<List<Any>>()

    val slideFilterLiveData = MutableLiveData<FilterGroupInfoWrapper>()

    private val topFilterLiveData = MutableLiveData<List<FilterGroupInfo>>()

    val selectedFilterListLiveData = MutableLiveData<List<FilterInfo>>()

    val firstPageLiveData = MutableLiveData<PageData<GoodsInfo>>()

    val nextPageLiveData = MutableLiveData<PageData<GoodsInfo>>()

    val recommendListLiveData = MutableLiveData<List<GoodsInfo>>()

    /**
     * Fallbacks taken from the initial "sort" and "order" parameters, used when the sort_method
     * group has no selection.
     */
    private var defaultSort: Any = ""
    private var defaultSortOrder: Any = ""

    /**
     * Filled before "size" is added in initRepository, so it holds the page's own parameters plus
     * "link".
     */
    private val originalParamMap = mutableMapOf<String, Any?>()

    override fun initRepository() {
        // With no map from the page, paramMap stays empty and loadData returns without requesting
        // anything.
        paramMap = pageView?.paramMap as MutableMap<String, Any?>? ?: mutableMapOf()
        // Must run before "page_type" is read, because the cast to Int would fail on a Double; for
        // example, 5.0 becomes 5.
        formatMap()
        pageType = (paramMap["page_type"] ?: 0) as Int
        defaultSort = paramMap["sort"] ?: ""
        defaultSortOrder = paramMap["order"] ?: ""
        paramMap["link"] = pageView?.link
        originalParamMap.putAll(paramMap)
        paramMap["size"] = 50.0
        repository = GoodsListRepository(paramMap)
    }

    /**
     * 参数Map中对应的值尽量格式化为需要的数值
     */
    private fun formatMap() {
        formatValue("page_type")
        formatValue("status")
        formatValue("id")
        formatValue("selected_cid")
        formatValue("pre_loading_is")
        formatValue("date_time")
    }

    /**
     * Only Double values are converted, and toInt truncates, so 7.9 becomes 7; missing keys and
     * other types are left as they are.
     */
    private fun formatValue(key: String) {
        if (paramMap.containsKey(key)) {
            if (paramMap[key] is Double) {
                try {
                    paramMap[key] = (paramMap[key] as Double).toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun loadData() {
        // An empty parameter map means nothing is loaded and no loading view is shown.
        if (paramMap.isEmpty()) return
        refresh(LoadingStyle.STYLE_VIEW)
        loadBottomRecommendList()
    }

    val currentParams: Map<String, Any?>
        get() = paramMap

    val currentPageSize: Int
        get() = repository.currentPageSize

    /**
     * Clears and refills the same map instance, so currentParams and the repository's constructor
     * argument still refer to it.
     */
    private fun resetParams() {
        paramMap.clear()
        paramMap.putAll(originalParamMap)
    }

    /**
     * resetParams = false keeps edits made just before the call, as loadDataByPrice and
     * loadDataByFlashTime do.
     */
    fun refresh(loadingStyle: LoadingStyle = LoadingStyle.STYLE_NONE, resetParams: Boolean = true) {
        // Cleared so that getFilterList rebuilds its cache from the new filter responses.
        filterList.clear()
        if (resetParams) resetParams()

        // 列表+侧滑筛选项
        viewModelScope.launch {
            // combine emits only after both flows have produced a value, so the page and all
            // filters arrive together as one Pair.
            combine(
                repository.getCategoryPageData(),
                repository.getAllFilters()
            ) { pageBean, allFiltersInfo ->
                Pair(pageBean, allFiltersInfo)
            }.flowOn(Dispatchers.IO)
                .onStart {
                    // STYLE_REFRESH and STYLE_NONE show nothing at start; a failure in the flow
                    // shows the failure view only for STYLE_VIEW.
                    if (loadingStyle == LoadingStyle.STYLE_DIALOG) {
                        pageView?.showLoadingDialog()
                    } else if (loadingStyle == LoadingStyle.STYLE_VIEW) {
                        pageView?.showLoading()
                    }
                }.onCompletion {
                    if (loadingStyle == LoadingStyle.STYLE_DIALOG) {
                        pageView?.dismissLoadingDialog()
                    } else if (loadingStyle == LoadingStyle.STYLE_REFRESH) {
                        pageView?.finishRefresh()
                    }
                }.catch {
                    // 网络访问失败
                    if (loadingStyle == LoadingStyle.STYLE_VIEW) pageView?.showFailure(null)
                }.collect { pair ->
                    val pageBean = pair.first
                    val allFiltersInfo = pair.second

                    if (pageBean.isSuccess()) {
                        // 网络访问成功
                        val pageInfo = pageBean.data
                        gTagCategory = pageInfo?.gTagCategory

                        // Slide filters are published, and used to enrich top filters, only when
                        // the filter request itself succeeded.
                        if (allFiltersInfo.isSuccess()) {
                            slideFilterLiveData.value = allFiltersInfo.data

                            // A top "size" or "color" group whose matching slide group has
                            // attributes takes that attribute list and becomes type "attr",
                            // keeping its old type in attrType, so setParamByGroupFilter builds
                            // filter_attr from it.
                            pageInfo?.filterList?.forEach { topFilterInfo ->
                                if (topFilterInfo.type == "size" || topFilterInfo.type == "color") {
                                    val slideFilterInfo = allFiltersInfo.data?.filter?.firstOrNull { info ->
                                        info.attrType == topFilterInfo.type
                                    }
                                    if (!slideFilterInfo?.attrList.isNullOrEmpty()) {
                                        topFilterInfo.list = slideFilterInfo?.attrList
                                        topFilterInfo.attrType = topFilterInfo.type
                                        topFilterInfo.type = "attr"
                                    }
                                }
                            }
                        }

                        topFilterLiveData.value = pageInfo?.filterList

                        // Cleared again because topFilterLiveData has just changed and the cached
                        // merge is stale.
                        filterList.clear()
                        generatePageDataStructure(pageInfo)

                        // Reports only before any first page has been published; empty goods are
                        // checked first, so at most one report is sent per load.
                        if (firstPageLiveData.value == null) {
                            // 首屏数据为空时上报接口异常
                            if (pageInfo?.pageData?.pageData.isNullOrEmpty()) ApiService.instance.reportApiException(
                                "products/get", 40004, pageView?.title
                            )
                            else if (pageInfo?.filterList.isNullOrEmpty()) ApiService.instance.reportApiException(
                                "products/get_filter",
                                40004,
                                pageView?.title
                            )
                        }

                        val size = pageInfo?.pageData?.pageData?.size ?: 0
                        // The empty view is shown only when both goods and filters are empty; with
                        // filters but no goods the content stays visible.
                        if (size == 0 && pageInfo?.filterList.isNullOrEmpty()) {
                            pageView?.showEmpty()
                            return@collect
                        }
                        pageView?.showContent()
                        // With a page size of 50, 30 items calls setNoMoreData(true) and 5 items
                        // calls setNoMoreData(false); 50 items leaves loading more open.
                        if (size < repository.currentPageSize) {
                            pageView?.setNoMoreData(size >= 10)
                        } else {
                            pageView?.onLoadMoreFinished(true)
                        }
                        firstPageLiveData.value = pageInfo?.pageData
                    } else if (loadingStyle == LoadingStyle.STYLE_VIEW) {
                        pageView?.showFailure(null)
                    }
                }
        }
    }

    /**
     * Items are added in a fixed order: search keyword, base info (type 7), pre-order introduction
     * (type 5), category list or top banner, and finally the goods list, which is always last.
     * pageBean must not be null by the goods list step.
     */
    fun generatePageDataStructure(pageBean: GoodsListPageInfo?) {
        val structureList = mutableListOf<Any>()

        /**
         * 搜索结果页中，列表接口返回isShowRecommendGoods为1时，加入搜索关键词
         */
        if (pageView != null && pageView!!.javaClass.simpleName == "SearchResultFragment"
            && pageBean?.baseInfo?.getOrNull(0)?.isShowRecommendGoods == 1
        ) {
            (paramMap["keywords"] as? String)?.let {
                structureList.add(it) // keyword
            }
        }

        if (pageType == 7) {
            pageBean?.baseInfo?.let {
                if (it.isNotEmpty()) {
                    structureList.add(pageBean.baseInfo!!)
                }
            }
        }

        // 预售页
        if (pageType == 5) {
            pageBean?.baseInfo?.let {
                if (it.isNotEmpty()) {
                    if (!it[0].presaleTextList.isNullOrEmpty()) {
                        structureList.add(GoodsListViewItemType.PreOrderIntroduction(pageBean.baseInfo!![0]))
                    }
                }
            }
        }

        // Category images take precedence, and the top banner is passed inside CategoryList
        // instead of being added as a separate item.
        if (!pageBean?.categoryRecommendImgs.isNullOrEmpty()) {
            structureList.add(
                GoodsListViewItemType.CategoryList(
                    pageBean!!.categoryRecommendImgs,
                    pageBean.banner?.topBanner
                )
            )
        } else {
            if (!pageBean?.banner?.topBanner?.mobileBannerImg.isNullOrEmpty()) {
                structureList.add(pageBean!!.banner?.topBanner!!)
            }
        }

        structureList.add(GoodsListViewItemType.GoodsList(pageBean!!.filterList))

        dataStructureLiveData.value = structureList

        selectedFilterListLiveData.value = getSelectedFilterList()
    }

    private val filterList = mutableListOf<FilterGroupInfo>()

    /**
     * Built once from the slide groups and then the eligible top groups, and returned from the
     * cache until refresh clears it.
     */
    private fun getFilterList(): MutableList<FilterGroupInfo> {
        if (filterList.isNotEmpty()) return filterList

        slideFilterLiveData.value?.filter?.let {
            if (it.isNotEmpty()) {
                filterList.addAll(it)
            }
        }

        topFilterLiveData.value?.forEach { groupInfo ->
            if (!FilterType.SPECIAL_TYPE_LIST.contains(groupInfo.attrType) && !groupInfo.list.isNullOrEmpty())
                filterList.add(groupInfo)
        }
        return filterList
    }

    /**
     * sort_method groups are skipped, so the sort choice is not counted among the selected
     * filters; slide panel selections are appended after the top ones.
     */
    private fun getSelectedFilterList(): MutableList<FilterInfo> {
        val selectedFilterList = mutableListOf<FilterInfo>()

        // top filter中的filter选中数据全部收集
        topFilterLiveData.value?.forEach { groupInfo ->
            if (groupInfo.type != "sort_method" && !FilterType.SPECIAL_TYPE_LIST.contains(groupInfo.attrType) && !groupInfo.list.isNullOrEmpty()) {
                groupInfo.selectedFilterList?.let {
                    if (it.isNotEmpty()) {
                        selectedFilterList.addAll(it)
                    }
                }
            }
        }


        // 侧滑筛选的数据中筛选并收集选中的filter
        slideFilterLiveData.value?.filter?.let {
            if (it.isNotEmpty()) {
                it.forEach { groupInfo ->
                    groupInfo.selectedFilterList?.let { groupSelectedFilterList ->
                        if (groupSelectedFilterList.isNotEmpty()) {
                            selectedFilterList.addAll(groupSelectedFilterList)
                        }
                    }
                }
            }
        }

        return selectedFilterList
    }

    /**
     * Counts slide panel selections only; for example, groups with 2 and 1 selected items give 3.
     */
    fun getSelectedFilterSpecNumber(): Int {
        var selectedSpecNumber = 0
        slideFilterLiveData.value?.filter?.let {
            if (it.isNotEmpty()) {
                it.forEach { groupInfo ->
                    groupInfo.selectedFilterList?.let { selectedFilterInfoList ->
                        if (selectedFilterInfoList.isNotEmpty()) selectedSpecNumber += selectedFilterInfoList.size
                    }
                }
            }
        }
        return selectedSpecNumber
    }

    /**
     * Reloads only the goods behind a loading dialog. If the result is empty and a first page
     * already exists, a toast is shown and the old list is kept.
     */
    private fun loadFirstPageData() {
        launch(
            {
                repository.getCategoryPageData()
            }, {
                val size = it?.pageData?.pageData?.size ?: 0
                if (size == 0) {
                    if (firstPageLiveData.value != null) {
                        ToastUtil.show("No item matched. Please try with other options.", 1)
                        return@launch
                    }
                } else if (size < repository.currentPageSize) {
                    pageView?.setNoMoreData(size >= 10)
                } else {
                    pageView?.onLoadMoreFinished(true)
                }
                firstPageLiveData.value = it?.pageData
            },
            loadingStyle = LoadingStyle.STYLE_DIALOG
        )
    }

    fun loadDataByTopFilter(groupInfo: FilterGroupInfo) {
        buildParamsByFilter()
        loadFirstPageData()
    }

    fun loadDataBySlideFilter(filterList: List<FilterGroupInfo>?) {
        buildParamsByFilter()
        loadFirstPageData()
    }

    /**
     * 根据选中的筛选项组建新的筛选项请求参数
     */
    private fun buildParamsByFilter() {
        // Selected filters are published before paramMap is rebuilt, so observers see the new
        // selection even while the request is pending.
        selectedFilterListLiveData.value = getSelectedFilterList()
        val groupFilterList = getFilterList()
        // Reset first because the attr branch of setParamByGroupFilter appends to any existing
        // value.
        paramMap["filter_attr"] = ""
        groupFilterList.forEach { groupFilter ->
            setParamByGroupFilter(groupFilter)
        }
    }

    /**
     * Groups of other types leave paramMap unchanged.
     */
    private fun setParamByGroupFilter(groupInfo: FilterGroupInfo) {
        when (groupInfo.type) {
            "sort_method" -> {
                val selectedFilterList = groupInfo.selectedFilterList
                val selectedFilter = if (!selectedFilterList.isNullOrEmpty()) selectedFilterList[0] else null
                paramMap["sort"] = selectedFilter?.url?.params?.get("sort") ?: defaultSort
                paramMap["order"] = selectedFilter?.url?.params?.get("order") ?: defaultSortOrder
            }

            "category" -> {
                paramMap["selected_cid"] = groupInfo.selectedCategoryIds
            }

            "attr", "size", "color" -> {
                // Selections are joined with a dot; for example, an existing "12" and a new "34"
                // give "12.34". A blank existing value is replaced even by a null selection.
                val attrs = paramMap["filter_attr"] as String?
                val selectedAttrs = groupInfo.selectedAttrs
                if (attrs.isNullOrBlank()) {
                    paramMap["filter_attr"] = selectedAttrs
                } else {
                    if (!selectedAttrs.isNullOrBlank()) {
                        paramMap["filter_attr"] = "$attrs.$selectedAttrs"
                    }
                }
            }

            "price" -> {
                // With no selected price filter, both price_min and price_max become null.
                groupInfo.singleSelectedFilter.apply {
                    paramMap["price_min"] = this?.minPrice
                    paramMap["price_max"] = this?.maxPrice
                }
            }
        }
    }

    /**
     * Replaces only the slide filter data; the top filters and filterList are not updated.
     */
    private fun loadAllFilters() {
        launch(
            {
                repository.getAllFilters()
            }, {
                slideFilterLiveData.value = it
            }
        )
    }

    /**
     * A page shorter than the page size ends paging. Items are published only when the page is not
     * empty, and a failure shows a toast and reports the load as unfinished.
     */
    override fun loadMoreData() {
        launch(
            {
                repository.getNextPageData()
            }, {
                val pageSize = it?.pageData?.pageData?.size ?: 0
                if (pageSize < repository.currentPageSize) {
                    pageView?.setNoMoreData(true)
                } else {
                    pageView?.onLoadMoreFinished(true)
                }
                if (pageSize > 0) nextPageLiveData.value = it!!.pageData!!
            }, { msg, _ ->
                ToastUtil.show(msg)
                pageView?.onLoadMoreFinished(false)
            }
        )
    }

    /**
     * 加载底部推荐商品列表
     */
    fun loadBottomRecommendList() {
        launch(
            {
                repository.getBottomRecommendGoodsList()
            }, {
                // A missing list is published as an empty one, the same as on failure, so
                // observers always receive a value.
                recommendListLiveData.value = it?.goodsList ?: emptyList()
            }, { msg, _ ->
                ToastUtil.show(msg)
                recommendListLiveData.value = emptyList()
            },
        )
    }

    fun getTotalCount(): Int {
        // Prefers the first page's total, then the slide filter count, then 0.
        return firstPageLiveData.value?.total ?: slideFilterLiveData.value?.count ?: 0
    }

    fun getSelectedCategoryId(): String {
        return paramMap["selected_cid"]?.toString() ?: ""
    }

    /**
     * Prices are stored as Int and kept by refreshing without a reset; other filter selections are
     * rebuilt from the new responses.
     */
    fun loadDataByPrice(minPrice: Int, maxPrice: Int) {
        paramMap["price_min"] = minPrice
        paramMap["price_max"] = maxPrice
        refresh(LoadingStyle.STYLE_DIALOG, false)
    }


    var gTagCategory: GTagCategory? = null
        private set

    fun loadDataByFlashTime(params: Map<String, Any?>?) {
        // A null map does nothing. Otherwise the original parameters are restored first, so keys
        // from the given map override them.
        params?.let {
            resetParams()
            paramMap.putAll(it)
            refresh(LoadingStyle.STYLE_DIALOG, false)
        }
    }
}
