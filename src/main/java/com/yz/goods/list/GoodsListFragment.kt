/*
 * Shows a goods listing screen: a parent RecyclerView whose BaseBinderAdapter picks a binder by
 * each item's class, a filter drawer on the end side, and a recommendation block attached as a
 * footer of the child goods adapter. Routing arguments are injected in onCreate, and the JSON
 * params are parsed into paramMap before the base class setup runs. The view model pushes page
 * structure, first and next pages, filters and recommendations through LiveData, and observe()
 * hands each one to the child binder or the filter adapter. The logScreenViewEnable flag is shared
 * by onResume, onPause and the structure observer, so a screen view is logged once per visit, as
 * soon as category tag data is known.
 */
package com.yz.goods.list

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.kingja.loadsir.core.LoadSir
import com.squareup.moshi.Types
import com.yz.analytics.logClickEvent
import com.yz.analytics.logEvent
import com.yz.analytics.logScreenViewEvent
import com.yz.analytics.riskified.RiskifiedAnalytics
import com.yz.analytics.smart.SmartAnalytics
import com.yz.base.bus.LiveDataBus
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.BaseFragment
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.activity.ImageDialogFragmentManager
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.BaseInfo
import com.yz.goods.bean.FilterGroupInfo
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.TopBanner
import com.yz.goods.databinding.FragmentGoodsListBinding
import com.yz.goods.list.binder.CategoryItemBinder
import com.yz.goods.list.binder.ChildRecyclerViewItemBinder
import com.yz.goods.list.binder.FlashSaleTimeItemBinder
import com.yz.goods.list.binder.GoodsListViewItemType
import com.yz.goods.list.binder.ImageItemBinder
import com.yz.goods.list.binder.PreOrderIntroductionItemBinder
import com.yz.goods.list.binder.SearchEmptyItemBinder
import com.yz.log.L
import com.yz.network.moshi.MoshiUtil
import com.yz.router.providers.getUserProvider
import kotlin.reflect.KClass

/**
 * 商品列表主页面
 */
open class GoodsListFragment : BaseFragment<GoodsListFragment, FragmentGoodsListBinding, GoodsListViewModel>(),
    GoodsAnalyticsInterface {

    /**
     * 跳转到商品列表携带的参数
     */
    @JvmField
    @Autowired
    var params: String? = null

    /**
     * 跳转到商品列表携带的link链接
     */
    @JvmField
    @Autowired
    var link: String? = null

    /**
     * 是否隐藏顶部返回图标
     */
    @JvmField
    @Autowired
    var hideBack: Boolean = false

    /**
     * Shown as the toolbar title; when null, initToolbar falls back to the "label" entry of
     * paramMap.
     */
    @JvmField
    @Autowired
    var title: String? = null

    /**
     * Null when no params were routed in; an empty LinkedHashMap when params were present but
     * parsing returned null.
     */
    var paramMap: Map<String, Any>? = null

    /**
     * Parent list adapter; each item is routed to the binder registered for its class in
     * initParentRecyclerView.
     */
    private val binderAdapter = BaseBinderAdapter()

    /**
     * 子recyclerView的绑定器
     */
    private val childRecyclerViewItemBinder by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first use with LazyThreadSafetyMode.NONE, which skips locking, so first access
        // must stay on one thread.
        ChildRecyclerViewItemBinder(this, viewModel)
    }

    /**
     * 滑动筛选
     */
    private val filterGroupAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FilterGroupAdapter(this)
    }

    /**
     * Feeds the recommendation footer built in initBottomRecommendLayout and is filled from
     * recommendListLiveData.
     */
    private val recommendGoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(lifecycleScope)
    }

    /**
     * Open so subclasses can supply their own event name; the default is "Category_event".
     */
    open val eventName: String
        get() = "Category_event"
    override fun getEventCategory(): String = "Category"
    /**
     * Uses the tag data's pageGroup2 once loaded, otherwise "Category".
     */
    override fun getPageCategory(): String {
            return viewModel.gTagCategory?.pageGroup2 ?: getEventCategory()
        }
    /**
     * Empty until the view model has tag category data.
     */
    override fun getScreenName(): String {
            return viewModel.gTagCategory?.label ?: ""
        }

    /**
     * Screen views are logged from onResume and the structure observer instead, gated by
     * logScreenViewEnable.
     */
    override fun logScreenViewEventEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_list
    }

    override fun getViewModelKClass(): KClass<GoodsListViewModel> {
        return GoodsListViewModel::class
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills params, link, hideBack and title, so it must run before params is
        // parsed; parsing happens before super.onCreate so paramMap is ready for the base setup.
        ARouter.getInstance().inject(this)

        L.i(TAG, "params = $params")
        // For params {"label":"Shoes"} the map holds label=Shoes, which initToolbar later shows as
        // the title.
        paramMap = params?.let {
            MoshiUtil.fromJson<Map<String, Any>>(
                it,
                Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java)
            ) ?: LinkedHashMap()
        }

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // Cleared before super.onResume and recomputed right after it.
        logScreenViewEnable = false
        super.onResume()
        // If tag data is already loaded, for example when coming back to the screen, log now and
        // keep the flag off; otherwise leave it on so the dataStructureLiveData observer logs once
        // the data arrives.
        logScreenViewEnable = if (viewModel.gTagCategory != null) {
            logScreenViewEvent()
            false
        } else {
            true
        }

        childRecyclerViewItemBinder.restartTracker()

        // 风控
        RiskifiedAnalytics.getInstance().log("goods_list")

        // Publishes page_type, id and selected_cid from the current query to the dialog manager;
        // onPause clears them again.
        viewModel.currentParams.let {
            ImageDialogFragmentManager.getInstance().setGoodsListParams(
                it["page_type"],
                it["id"],
                it["selected_cid"]
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Re-armed while paused; onResume recomputes it anyway.
        logScreenViewEnable = true
        ImageDialogFragmentManager.getInstance().setGoodsListParams(null, null, null)
    }

    private fun initToolbar() {
        // Precedence: routed title, then the label in paramMap, then an empty string when both are
        // missing.
        title = title ?: (paramMap?.get("label") ?: "").toString()
        viewDataBinding.toolbarTitle.text = title
        (viewDataBinding.toolbarTitle.layoutParams as Toolbar.LayoutParams)
            .marginStart = resources.getDimensionPixelSize(com.yz.goods.R.dimen.dp_36)
        // Needed so the changed start margin takes effect in the next layout pass.
        viewDataBinding.toolbarTitle.requestLayout()


        // Only the icon is removed; the navigation listener below is still set.
        if (hideBack) {
            viewDataBinding.toolbar.navigationIcon = null
        }
        viewDataBinding.toolbar.setNavigationOnClickListener {
            logActionEvent("Top::Return")
            requireActivity().onBackPressed()
        }
        viewDataBinding.livechatButton.setOnClickListener {
            // 打开聊天界面
            requireContext().getUserProvider().startChatWindow()
        }

    }

    /**
     * The drawer's own toolbar always reads "Filters", and its close icon toggles the drawer shut.
     */
    private fun initSlideToolbar() {
        viewDataBinding.includeSlideToolbar.apply {
            toolbarTitle.text = "Filters"
            toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
            toolbar.setNavigationOnClickListener {
                saveFilterClickEvent("Filters::Close")
                switchSlideDrawerLayout()
            }
        }
    }

    private fun isSlideDrawerOpen(): Boolean {
        return viewDataBinding.drawerLayout.isDrawerOpen(Gravity.END)
    }

    /**
     * Shared toggle used by the close icon, apply, reset, the price Go action and back handling.
     */
    fun switchSlideDrawerLayout() {
        if (viewDataBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            viewDataBinding.drawerLayout.closeDrawer(Gravity.END)
        } else {
            viewDataBinding.drawerLayout.openDrawer(Gravity.END)
        }
    }

    /**
     * registerLoadService wraps the refresh layout so the empty, error and shimmer states replace
     * it.
     */
    override fun initView() {
        initToolbar()
        initSlideToolbar()
        initParentRecyclerView()
        initFilterListView()
        initLoadingFooterLayout()
        initBottomRecommendLayout()

        registerLoadService(viewDataBinding.refreshLayout)

        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.refresh(BaseViewModel.LoadingStyle.STYLE_REFRESH)
        }
    }

    override fun createLoadSir(): LoadSir {
        return LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(GoodsListShimmerCallback())
            .build()
    }

    /**
     * Shows the shimmer placeholder rather than a generic loading view.
     */
    override fun showLoading() {
        mLoadService?.showCallback(GoodsListShimmerCallback::class.java)
    }

    private fun initLoadingFooterLayout() {
    }

    /**
     * Inflated against the parent list for layout params but not attached; it is added as a footer
     * of the child goods adapter so recommendations show below the goods.
     */
    private fun initBottomRecommendLayout() {
        val recommendHeaderView = layoutInflater.inflate(
            com.yz.goods.R.layout.goods_layout_list_bottom_recommend_view,
            viewDataBinding.parentRecyclerView,
            false
        )
        val rvRecommend = recommendHeaderView.findViewById<RecyclerView>(com.yz.goods.R.id.recycler_view)
        rvRecommend.adapter = recommendGoodsAdapter
        val recommendSpace = resources.getDimensionPixelSize(com.yz.goods.R.dimen.dp_6)
        rvRecommend.addItemDecoration(
            CommonItemDecoration(
                horizontalSpace = recommendSpace,
                topSpace = recommendSpace
            )
        )
        childRecyclerViewItemBinder.getGoodsAdapter().addFooterView(recommendHeaderView)

    }

    /**
     * Binders are keyed by item class: String items show the search-empty view, and because
     * generics are erased any ArrayList item goes to the flash-sale binder.
     */
    private fun initParentRecyclerView() {
        binderAdapter.addItemBinder(
            GoodsListViewItemType.GoodsList::class.java,
            childRecyclerViewItemBinder
        )
        binderAdapter.addItemBinder(TopBanner::class.java, ImageItemBinder())
        binderAdapter.addItemBinder(GoodsListViewItemType.PreOrderIntroduction::class.java, PreOrderIntroductionItemBinder())
        binderAdapter.addItemBinder(String::class.java, SearchEmptyItemBinder())
        binderAdapter.addItemBinder(
            GoodsListViewItemType.CategoryList::class.java,
            CategoryItemBinder(this, viewModel)
        )
        // 添加整点抢模块
        binderAdapter.addItemBinder(ArrayList::class.java as Class<ArrayList<BaseInfo>>, FlashSaleTimeItemBinder(this, viewModel))

        viewDataBinding.parentRecyclerView.apply {
            initLayoutManager()
            val space = DisplayUtil.getDimen(requireContext(), R.dimen.dp_12)
            // Applies 12dp spacing between the parent list's sections.
            addItemDecoration(CommonItemDecoration(space, 0, 0, 0, true))
            adapter = binderAdapter
        }
    }

    private fun initFilterListView() {
        // Swipe gestures cannot open the drawer; it opens only through calls such as
        // switchSlideDrawerLayout.
        viewDataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        viewDataBinding.filterRecyclerView.adapter = filterGroupAdapter
        // Apply closes the drawer, reloads with the filter currently held in slideFilterLiveData
        // (possibly null) and refreshes the selected-filter count.
        viewDataBinding.buttonDown.setOnClickListener {
            saveFilterClickEvent("Filters::${viewDataBinding.buttonDown.text}")
            switchSlideDrawerLayout()
            val filter = viewModel.slideFilterLiveData.value?.filter
            viewModel.loadDataBySlideFilter(filter)
            childRecyclerViewItemBinder.updateFilterMessageNumber()
        }
        viewDataBinding.buttonReset.setOnClickListener {
            saveFilterClickEvent("Filters::${viewDataBinding.buttonReset.text}")
            resetSlideFilters()
            childRecyclerViewItemBinder.updateFilterMessageNumber()
        }
        // The price Go action closes the drawer and reloads with the entered minimum and maximum
        // price.
        filterGroupAdapter.setOnClickGoListener(object : FilterGroupAdapter.OnClickGoListener {
            override fun onClickGo(minPrice: Int, maxPrice: Int) {
                switchSlideDrawerLayout()
                viewModel.loadDataByPrice(minPrice, maxPrice)
            }
        })

    }

    /**
     * Clears selections in the adapter first, so the reload receives the reset filter groups.
     */
    private fun resetSlideFilters() {
        switchSlideDrawerLayout()
        filterGroupAdapter.reset()
        viewModel.loadDataBySlideFilter(filterGroupAdapter.data)
    }

    override fun observe() {
        // Replaces all parent sections; a screen view is logged at most once while the flag is on,
        // and only after tag data is present.
        viewModel.dataStructureLiveData.observe(this) {
            binderAdapter.setList(it)
            viewModel.gTagCategory?.let {
                if (logScreenViewEnable) {
                    logScreenViewEvent()
                    SmartAnalytics.getInstance().sendViewListEvent(getScreenName(), viewModel.getSelectedCategoryId())
                    logScreenViewEnable = false
                }
            }
        }

        viewModel.selectedFilterListLiveData.observe(this) {
            childRecyclerViewItemBinder.setFilterSpecList(it)
        }

        // The first page replaces the child goods list, while the next-page observer below appends
        // to it.
        viewModel.firstPageLiveData.observe(this) {
            childRecyclerViewItemBinder.setFirstPageData(it)
            updateLoadingMoreFooterLayout()
        }

        viewModel.nextPageLiveData.observe(this) {
            childRecyclerViewItemBinder.addNextPageData(it)
            updateLoadingMoreFooterLayout()
        }

        // Also updates the product count text in the drawer from the wrapper's count.
        viewModel.slideFilterLiveData.observe(this) { filterGroupInfoWrapper ->
            filterGroupAdapter.setList(filterGroupInfoWrapper.filter)
            viewDataBinding.productCountView.text =
                getString(R.string.goods_text_product_count, filterGroupInfoWrapper.count)
        }

        // Hides the footer's container when there are no recommendations; skipped while the
        // adapter is not yet attached to a RecyclerView.
        viewModel.recommendListLiveData.observe(this) {
            recommendGoodsAdapter.setList(it)
            recommendGoodsAdapter.recyclerViewOrNull?.parent?.let { parent ->
                if (parent is ViewGroup) {
                    parent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }

        // The bus payload is cast to GoodsInfo and passed to the child binder to update its
        // collect state.
        LiveDataBus.with("collect").observe(this) {
            childRecyclerViewItemBinder.updateGoodsCollectState(it as GoodsInfo)
        }
        // A currency change reloads the page with the default loading style.
        LiveDataBus.with("currency")
            .observe(this) {
                viewModel.refresh()
            }
    }

    private fun updateLoadingMoreFooterLayout() {
    }

    override fun finishRefresh() {
        viewDataBinding.refreshLayout.finishRefresh()
    }

    /**
     * Forwards the result of a load-more request to the child binder.
     */
    fun onLoadMoreFinished(isSuccess: Boolean) {
        childRecyclerViewItemBinder.loadMoreComplete(isSuccess)
    }

    fun setNoMoreData(isShowBackToTop: Boolean) {
        childRecyclerViewItemBinder.loadMoreEnd(isShowBackToTop)
    }

    /**
     * Redraws only groups with the same attrType, passing payload 0 for a partial bind.
     */
    fun syncSelectAttrState(groupInfo: FilterGroupInfo) {
        filterGroupAdapter.data.forEachIndexed { index, filterGroupInfo ->
            if (filterGroupInfo.attrType == groupInfo.attrType) {
                filterGroupAdapter.notifyItemChanged(index, 0)
            }
        }
    }

    /**
     * Redraws every filter group with payload 0.
     */
    fun syncSelectAttrState() {
        filterGroupAdapter.notifyItemRangeChanged(0, filterGroupAdapter.itemCount, 0)
    }

    fun setSlideToolbarTitle(filterName: String?) {
        viewDataBinding.includeSlideToolbar.toolbarTitle.text = filterName
    }

    /**
     * Returns true when it consumed back by closing an open drawer; false lets the host handle it.
     */
    override fun onBackPressed(): Boolean {
        if (isSlideDrawerOpen()) {
            switchSlideDrawerLayout()
            return true
        }

        return false
    }

    /**
     * Adds four page grouping parameters, using an empty string for any missing value.
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        viewModel.gTagCategory?.let { gTagCategory ->
            parametersBuilder.param("pageCategory", gTagCategory.pageCategory ?: "")
            parametersBuilder.param("page_group1", gTagCategory.pageGroup1 ?: "")
            parametersBuilder.param("page_group2", gTagCategory.pageGroup2 ?: "")
            parametersBuilder.param("page_group3", gTagCategory.pageGroup3 ?: "")
        }
    }

    /**
     * Uses "Category_event" and "Category" for every action event.
     */
    override fun logActionEvent(label: String, eventAction: String) {
        logEvent("Category_event", "Category", eventAction, label)
    }

    /**
     * The category is pageGroup2 from tag data, or "Category" before it loads; subclasses may
     * override.
     */
    open fun saveFilterClickEvent(label: String) {
        logClickEvent("Category_event", viewModel.gTagCategory?.pageGroup2 ?: "Category", label)
    }

}
