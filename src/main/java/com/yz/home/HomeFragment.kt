/*
 * Builds the home screen: one grid RecyclerView whose rows are drawn by item binders chosen by
 * each row's class, a search bar that widens and narrows as the list scrolls, and Firebase
 * promotion events. The view model sends the row list and span count through setPageDataStructure.
 * addItemBinder and removeItemBinder change adapter rows and the view model's spanSizeList
 * together, so that the span lookup stays aligned with adapter positions. Scroll events drive
 * openSearchLayout and closeSearchLayout, which share two animators and cancel each other.
 * onResume restarts exposure trackers, and promotion views reported through onExposure are logged
 * as analytics events.
 */
package com.yz.home

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.ktx.Firebase
import com.yz.analytics.logClickEvent
import com.yz.analytics.logEvent
import com.yz.analytics.riskified.RiskifiedAnalytics
import com.yz.analytics.view.ExposureCallback
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.base.binder.QuickStateItemBinder
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.BaseFragment
import com.yz.common.link.DynamicLink
import com.yz.common.view.FloatingActivityView
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.home.bean.HomeAdData
import com.yz.home.binder.AdImageItemBinder
import com.yz.home.binder.BannerItemBinder
import com.yz.home.binder.BottomItemBinder
import com.yz.home.binder.FlashSaleItemBinder
import com.yz.home.binder.GoodsListItemBinder
import com.yz.home.binder.HomeItemViewType
import com.yz.home.binder.ImageItemBinder
import com.yz.home.binder.LabelItemBinder
import com.yz.home.binder.MiddleCategoryItemBinder
import com.yz.home.binder.SpecialItemBinder
import com.yz.home.binder.TimerBannerItemBinder
import com.yz.home.binder.TopPolicyItemBinder
import com.yz.home.databinding.FragmentHomeBinding
import com.yz.home.view.HomeFooterViewHelper
import com.yz.router.bean.MediaSource
import com.yz.router.providers.getCategoryProvider
import com.yz.router.providers.getUserProvider

class HomeFragment : BaseFragment<HomeFragment, FragmentHomeBinding, HomeViewModel>(),
    GoodsAnalyticsInterface, ExposureCallback {

    override fun getViewModelKClass() = HomeViewModel::class

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * Reading this creates the footer helper on first access if it does not exist yet.
     */
    val footerView
        get() = footerViewHelper.getRootView()

    /**
     * The lazy is unsynchronized, so it is meant to be touched only from the main thread, as every
     * caller in this class is.
     */
    private val footerViewHelper by lazy(LazyThreadSafetyMode.NONE) {
        HomeFooterViewHelper(this)
    }

    override fun getPageCategory(): String = "Home"

    override fun getScreenName(): String = "首页"

    override fun getEventCategory() = "Home"

    val floatingActivityView: FloatingActivityView?
        get() = null

    /**
     * initParentRecyclerView runs before initSearchLayout, so the scroll listener is added to a
     * recycler that already has its grid layout manager.
     */
    protected override fun initView() {
        footerViewHelper.initView()
        initParentRecyclerView()
        initSearchLayout()

        viewDataBinding.wishlistButton.setOnClickListener {
            navigationToWishlist()
        }
        viewDataBinding.livechatButton.setOnClickListener {
            requireContext().getUserProvider().startChatWindow()
        }

        // A pull-to-refresh reloads through the view model, and finishRefresh below stops the
        // indicator once loading ends.
        registerLoadService(viewDataBinding.refreshLayout)
        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    /**
     * Each animator field keeps the latest animation in its direction so that the opposite
     * direction can cancel it partway through.
     */
    private var openAnimator: ValueAnimator? = null

    private var closeAnimator: ValueAnimator? = null

    /**
     * The 300 ms value is used for the opening width change and the closing logo fade-in. It is
     * halved to 150 ms for the opening logo fade-out and the closing width change.
     */
    private val ANIMATE_DURATION = 300L

    /**
     * The 1 dp stroke is converted to pixels once, on first use.
     */
    private val searchLayoutStrokeWidth by lazy(LazyThreadSafetyMode.NONE) {
        DisplayUtil.dip2px(requireContext(), 1.0f)
    }

    /**
     * The drawable is mutated so that the stroke changes below do not reach other users of the
     * same resource. The resource must be a GradientDrawable, because a null or any other type
     * throws on first access.
     */
    private val searchLayoutBackgroundDrawable by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.base_shape_circle_transparent_background_normal
        )?.mutate() as GradientDrawable
    }

    /**
     * Mutated so that tinting changes only this copy of the icon.
     */
    private val searchIconDrawable by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(requireContext(), R.drawable.base_icon_search)?.mutate()
    }

    /**
     * The border colour is the stroke colour when the bar is open, and it is also the icon tint
     * the open animation ends on.
     */
    private val searchLayoutBackgroundColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(requireContext(), R.color.base_border_line_color)
    }

    private val searchIconColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(requireContext(), R.color.textColorPrimary)
    }

    /**
     * The bar starts in its closed look with a transparent stroke. The scroll listener closes it
     * when position 0 is fully visible and opens it for any later position. A result of -1, when
     * no row is fully visible, leaves the bar as it is. The cast works because GridLayoutManager
     * extends LinearLayoutManager.
     */
    private fun initSearchLayout() {
        viewDataBinding.searchImageView.setImageDrawable(searchIconDrawable)
        searchLayoutBackgroundDrawable.setStroke(searchLayoutStrokeWidth, Color.TRANSPARENT)
        viewDataBinding.searchLayout.background = searchLayoutBackgroundDrawable
        viewDataBinding.parentRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstCompletelyVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (firstCompletelyVisibleItemPosition == 0) {
                    closeSearchLayout()
                } else if (firstCompletelyVisibleItemPosition > 0) {
                    openSearchLayout()
                }
            }
        })
        viewDataBinding.searchLayout.setOnClickListener {
            navigationToSearch()
        }
    }

    /**
     * A width equal to the height is the collapsed shape. Once the width is larger, the bar is
     * already open or opening, so repeated scroll events return here.
     */
    private fun openSearchLayout() {
        val layoutHeight = viewDataBinding.searchLayout.layoutParams.height
        if (viewDataBinding.searchLayout.layoutParams.width > layoutHeight) {
            return
        }

        // The close animation is cancelled so that two animators never write the width in the same
        // frame.
        closeAnimator?.cancel()

        viewDataBinding.logoView.alpha = 1.0f
        viewDataBinding.logoView.animate().alpha(0.0f).setDuration(ANIMATE_DURATION / 2)
            .withEndAction {
                viewDataBinding.logoView.visibility = View.GONE
            }
            .start()

        // The rotating banner text is shown only while the bar is open, and navigationToSearch
        // reads it only in that state.
        viewDataBinding.topBannerTextView.visibility = View.VISIBLE

        // The target width is the gap between the wishlist and live chat buttons. For example, a
        // height of 40 px, a live chat left of 900 and a wishlist right of 200 animate the width
        // from 40 to 700 over 300 ms.
        openAnimator = ValueAnimator.ofInt(
            layoutHeight,
            viewDataBinding.livechatButton.left - viewDataBinding.wishlistButton.right
        ).setDuration(ANIMATE_DURATION)
            .apply {
                // On each frame, animatedFraction blends the stroke from transparent to the border
                // colour and the icon tint from the primary text colour to the border colour.
                addUpdateListener {
                    searchLayoutBackgroundDrawable.setStroke(
                        searchLayoutStrokeWidth,
                        ArgbEvaluatorCompat.getInstance().evaluate(
                            it.animatedFraction,
                            Color.TRANSPARENT,
                            searchLayoutBackgroundColor
                        )
                    )
                    searchIconDrawable!!.let { drawable ->
                        DrawableCompat.setTint(
                            drawable,
                            ArgbEvaluatorCompat.getInstance().evaluate(
                                it.animatedFraction,
                                searchIconColor,
                                searchLayoutBackgroundColor
                            )
                        )
                    }
                    // The existing layout params are changed in place, so requestLayout is needed
                    // for the new width to be measured.
                    viewDataBinding.searchLayout.layoutParams.width = it.animatedValue as Int
                    viewDataBinding.searchLayout.requestLayout()
                }
            }

        openAnimator!!.start()
    }

    /**
     * Returns when the width already equals the height, meaning the bar is collapsed. Otherwise it
     * reverses the open animation over 150 ms, blending the stroke back to transparent and the
     * icon back to the primary text colour.
     */
    private fun closeSearchLayout() {
        val layoutHeight = viewDataBinding.searchLayout.layoutParams.height
        if (viewDataBinding.searchLayout.layoutParams.width == layoutHeight) {
            return
        }

        openAnimator?.cancel()

        // The logo is made visible at alpha 0 before fading in, because the opening fade-out ends
        // by setting it to GONE.
        viewDataBinding.logoView.visibility = View.VISIBLE
        viewDataBinding.logoView.alpha = 0.0f
        viewDataBinding.logoView.animate().alpha(1.0f).setDuration(ANIMATE_DURATION).start()

        viewDataBinding.topBannerTextView.visibility = View.GONE

        // The shrink always starts from the full gap width, not from the width the bar has at that
        // moment.
        closeAnimator = ValueAnimator.ofInt(
            viewDataBinding.livechatButton.left - viewDataBinding.wishlistButton.right,
            layoutHeight
        ).setDuration(ANIMATE_DURATION / 2)
            .apply {
                addUpdateListener {
                    searchLayoutBackgroundDrawable.setStroke(
                        searchLayoutStrokeWidth,
                        ArgbEvaluatorCompat.getInstance().evaluate(
                            it.animatedFraction,
                            searchLayoutBackgroundColor,
                            Color.TRANSPARENT,
                        )
                    )
                    searchIconDrawable!!.let { drawable ->
                        DrawableCompat.setTint(
                            drawable,
                            ArgbEvaluatorCompat.getInstance().evaluate(
                                it.animatedFraction,
                                searchLayoutBackgroundColor,
                                searchIconColor,
                            )
                        )
                    }
                    viewDataBinding.searchLayout.layoutParams.width = it.animatedValue as Int
                    viewDataBinding.searchLayout.requestLayout()
                }
            }

        closeAnimator!!.start()
    }

    /**
     * One adapter holds every row type, and each row is sent to the binder registered for its
     * class in initParentRecyclerView.
     */
    private val binderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BaseBinderAdapter()
    }

    /**
     * Both lateinit binders are created in initParentRecyclerView because they need the recycler
     * view. Any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var flashSaleItemBinder: FlashSaleItemBinder

    private lateinit var bottomItemBinder: BottomItemBinder

    /**
     * These two binders are created with the fragment itself, before any view exists, and onResume
     * restarts their trackers.
     */
    private val adImageItemBinder = AdImageItemBinder(this)

    private val categoryItemBinder = MiddleCategoryItemBinder(this)

    // State binders need to watch the adapter's data changes once they are registered.
    private fun registerStateObserver(binder: BaseItemBinder<*, *>) {
        when (binder) {
            is QuickStateItemBinder<*> -> binder.registerAdapterDataObserver()
            is QuickStateDataBindingItemBinder<*, *> -> binder.registerAdapterDataObserver()
        }
    }

    /**
     * The grid starts with 4 spans, and setPageDataStructure later replaces that count. All item
     * animator durations are set to zero so that row inserts, changes and removals apply at once.
     * Stable ids are turned on before the adapter is attached, because RecyclerView does not allow
     * that change once the adapter has observers.
     */
    private fun initParentRecyclerView() {
        viewDataBinding.parentRecyclerView.run {
            initGridLayoutManager(4)
            itemAnimator?.run {
                addDuration = 0
                changeDuration = 0
                moveDuration = 0
                removeDuration = 0
            }

            binderAdapter.setHasStableIds(true)
            adapter = binderAdapter
            flashSaleItemBinder = FlashSaleItemBinder(this@HomeFragment, viewDataBinding.parentRecyclerView)
            bottomItemBinder = BottomItemBinder(this@HomeFragment, viewDataBinding.parentRecyclerView)
            val pool = viewDataBinding.parentRecyclerView.recycledViewPool
            binderAdapter.addItemBinder(
                HomeItemViewType.Image::class.java,
                ImageItemBinder(
                    this@HomeFragment
                )
            )
            binderAdapter.addItemBinder(HomeItemViewType.Ad::class.java, adImageItemBinder)
            binderAdapter.addItemBinder(
                HomeItemViewType.Category::class.java,
                categoryItemBinder
            )
            // Each setMaxRecycledViews call here keeps at most one recycled view for that view
            // type id in the shared pool.
            pool.setMaxRecycledViews(3, 1)
            val goodsListItemBinder = GoodsListItemBinder(this@HomeFragment)
            binderAdapter.addItemBinder(HomeItemViewType.GoodsList::class.java, goodsListItemBinder)
            // This is called only after addItemBinder, as the comment on registerStateObserver
            // requires.
            registerStateObserver(goodsListItemBinder)
            pool.setMaxRecycledViews(4, 1)
            binderAdapter.addItemBinder(HomeItemViewType.TopPolicy::class.java, TopPolicyItemBinder(this@HomeFragment))
            pool.setMaxRecycledViews(5, 1)
            // Plain String rows are drawn by the label binder.
            binderAdapter.addItemBinder(
                String::class.java,
                LabelItemBinder()
            )
            binderAdapter.addItemBinder(HomeItemViewType.FlashSale::class.java, flashSaleItemBinder)
            pool.setMaxRecycledViews(7, 1)
            binderAdapter.addItemBinder(
                HomeItemViewType.Banner::class.java,
                BannerItemBinder(this@HomeFragment)
            )
            binderAdapter.addItemBinder(HomeItemViewType.Countdown::class.java, TimerBannerItemBinder(this@HomeFragment))
            pool.setMaxRecycledViews(9, 1)
            binderAdapter.addItemBinder(HomeItemViewType.Special::class.java, SpecialItemBinder(this@HomeFragment))
            pool.setMaxRecycledViews(10, 1)
            binderAdapter.addItemBinder(HomeItemViewType.Bottom::class.java, bottomItemBinder)
            registerStateObserver(bottomItemBinder)
            pool.setMaxRecycledViews(11, 1)
            (viewDataBinding.parentRecyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // The span for a row is read from spanSizeList at the same adapter position.
                    // That list must have one entry for every row, otherwise layout throws an
                    // index error.
                    override fun getSpanSize(position: Int): Int {
                        return viewModel.spanSizeList[position]
                    }
                }

            viewDataBinding.refreshLayout.setParentRecyclerView(viewDataBinding.parentRecyclerView)
        }
    }

    fun removeGoodsListItem() {
    }

    /**
     * The base refresh handling runs first, and then the pull-to-refresh indicator is stopped.
     */
    override fun finishRefresh() {
        super.finishRefresh()
        viewDataBinding.refreshLayout.finishRefresh()
    }

    /**
     * The promotion click is logged before the link is opened. A null url only logs the click.
     */
    fun onClickMediaSource(source: MediaSource) {
        logPromoClickEvent(source)
        source.url?.run { DynamicLink.open(this) }
    }

    /**
     * The current banner word is passed as defaultWord only while the banner is visible, which is
     * while the bar is open. A null current item gives a null extra.
     */
    private fun navigationToSearch() {
        ARouter.getInstance().build("/search/search").run {
            if (viewDataBinding.topBannerTextView.visibility == View.VISIBLE) {
                withString("defaultWord", viewDataBinding.topBannerTextView.getCurrentItem()?.toString())
            }
            navigation(requireActivity())
        }
        logClickEvent("Home_event", "Home", "Top::Search")
    }

    private fun navigationToBag() {
        LiveDataBus.with("navigation").setData("bag")
        logClickEvent("Home_event", "Home", "Top::MyCart")
    }

    private fun navigationToWishlist() {
        ARouter.getInstance().build("/goods/wishlist")
            .navigation(requireActivity())
        logClickEvent("Home_event", "Home", "Top::Wishlist")
    }

    private fun navigationToCategory() {
        LiveDataBus.with("navigation").setData("category")
        logClickEvent("Home_event", "Home", "Top::SHOP")
    }

    /**
     * A change on the currency channel reloads the whole page through the view model.
     */
    protected override fun observe() {
        viewModel.topBannerTextLiveData.observe(this) {
            viewDataBinding.topBannerTextView.setData(it)
        }
        LiveDataBus.with("currency").observe(this) {
            viewModel.refresh()
        }
    }

    /**
     * A full-width span entry (maxSpanSize) is added at the same index before the row, so the span
     * lookup covers the new position. For example, index 2 puts maxSpanSize at spanSizeList[2] and
     * the row at adapter position 2. Negative indexes are ignored, and any exception is printed
     * rather than thrown.
     */
    fun addItemBinder(index: Int, any: Any) {
        if (index >= 0) {
            try {
                viewModel.spanSizeList.add(index, viewModel.maxSpanSize)
                binderAdapter.addData(index, any)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This mirrors addItemBinder: the span entry and the row at the same index are removed,
     * negative indexes are ignored and failures are printed.
     */
    fun removeItemBinder(index: Int) {
        if (index >= 0) {
            try {
                viewModel.spanSizeList.removeAt(index)
                binderAdapter.removeAt(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setHomeAdData(data: HomeAdData) {
        footerViewHelper.initAdData(data)
    }

    /**
     * The span count is set before the new list so that the new rows are laid out with it.
     * spanSizeList is not changed here, so it must already match dataStructure.
     */
    fun setPageDataStructure(dataStructure: List<Any>, maxSpanSizeCount: Int) {
        (viewDataBinding.parentRecyclerView.layoutManager as GridLayoutManager).spanCount =
            maxSpanSizeCount
        try {
            binderAdapter.setList(dataStructure)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Category data is loaded before the base onResume runs. The tracker restarts share one try
     * block, so a failure in one skips the rest and is printed, while the Riskified log after it
     * still runs.
     */
    override fun onResume() {
        getCategoryProvider().loadGaCategoryData()
        super.onResume()
        viewModel.getCartCount()
        try {
            footerViewHelper.restartTracker()
            adImageItemBinder.restartTracker()
            categoryItemBinder.restartTracker()
            flashSaleItemBinder.restartTracker()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        RiskifiedAnalytics.getInstance().log("home")
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The page category is added under four keys, after whatever the base class adds.
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.param("pageCategory", getPageCategory())
        parametersBuilder.param("page_group1", getPageCategory())
        parametersBuilder.param("page_group2", getPageCategory())
        parametersBuilder.param("page_group3", getPageCategory())
    }

    /**
     * Every action event from the goods interface is logged under Home_event with the Home
     * category.
     */
    override fun logActionEvent(label: String, eventAction: String) {
        logEvent("Home_event", "Home", eventAction, label)
    }

    /**
     * Page parameters are added first, and then promotion fields. promotion_name is left out when
     * it is null.
     */
    fun logPromoClickEvent(media: MediaSource) {
        Firebase.analytics.logEvent("select_promotion") {
            setPageParameters(this)
            param("promotion_id", "${media.adId}")
            media.promotionName?.run {
                param("promotion_name", this)
            }
            param("event_category", getEventCategory())
            param("event_action", "PromotionClick")
        }
    }

    fun logPromoViewEvent(media: MediaSource) {
        Firebase.analytics.logEvent("view_promotion") {
            setPageParameters(this)
            param("promotion_id", "${media.adId}")
            media.promotionName?.run {
                param("promotion_name", this)
            }
            param("event_category", getEventCategory())
            param("event_action", "PromoView")
        }
    }

    /**
     * Only MediaSource data logs a promotion view, yet the method returns true for every input,
     * including null.
     */
    override fun onExposure(data: Any?): Boolean {
        if (data != null && data is MediaSource) {
            logPromoViewEvent(data)
        }
        return true
    }

}
