/*
 * Shows one product detail page as a single RecyclerView, with a toolbar, a top TabLayout and a
 * bottom purchase bar around it. PageStructureUtil builds the rows from the goods data, and one
 * item binder per GoodsDetailViewType class draws them. When recommendation data arrives, a
 * BottomTab row and then a BottomGoodsList row are appended, and several lookups below search the
 * list for those rows. Two scroll listeners keep the top tabs and the last list item in step with
 * scrolling, while tab clicks scroll the list; the isManualSliding flag stops each side from
 * reacting to the other. The bottom bar switches between add-to-cart and notify-me actions and
 * shows mix-and-match totals, and user actions are sent to Firebase and the app's analytics
 * helpers.
 */
package com.yz.goods.detail

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.kingja.loadsir.core.LoadSir
import com.yz.analytics.FacebookAnalytics
import com.yz.analytics.ItemContent
import com.yz.analytics.logCollectEvent
import com.yz.analytics.logEvent
import com.yz.analytics.logScreenViewEvent
import com.yz.analytics.logViewEvent
import com.yz.analytics.riskified.RiskifiedAnalytics
import com.yz.analytics.smart.SmartAnalytics
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.base.binder.QuickStateItemBinder
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.BaseAlertDialog
import com.yz.base.extend.setImageUrl
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.loadsir.LoadingCallback
import com.yz.base.utils.DisplayUtil
import com.yz.base.utils.ToastUtil
import com.yz.base.utils.TypefaceUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.base.view.recyclerview.ChildRecyclerView
import com.yz.common.activity.ImageDialogFragmentManager
import com.yz.common.link.DynamicLink
import com.yz.common.view.badge.BadgeImageLayout
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.R
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.Comment
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.getFinalPrice
import com.yz.goods.bean.GoodsDetailRecommend
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.databinding.GoodsActivityDetailBinding
import com.yz.goods.detail.binder.BottomGoodsListItemBinder
import com.yz.goods.detail.binder.BottomTabItemBinder
import com.yz.goods.detail.binder.BuyItWithItemBinder
import com.yz.goods.detail.binder.GoodsBasicInfoItemBinder
import com.yz.goods.detail.binder.GoodsDetailInfoItemBinder
import com.yz.goods.detail.binder.GoodsDetailViewType
import com.yz.goods.detail.binder.GoodsImageItemBinder
import com.yz.goods.detail.binder.GoodsMatchItemBinder
import com.yz.goods.detail.binder.ImageAdItemBinder
import com.yz.goods.detail.binder.MayWeSuggestItemBinder
import com.yz.goods.detail.binder.PageStructureUtil
import com.yz.goods.detail.binder.PaidMemberItemBinder
import com.yz.goods.detail.binder.PresaleItemBinder
import com.yz.goods.detail.binder.PurchasedPaidMemberItemBinder
import com.yz.goods.detail.binder.ReviewItemBinder
import com.yz.goods.detail.binder.ShippingItemBinder
import com.yz.goods.detail.binder.SizeSpecChooseItemBinder
import com.yz.goods.dialog.AddToCartSuccessDialog
import com.yz.goods.dialog.BottomGoodsChooseDialog
import com.yz.goods.stock.LowStockNotifyDialog
import com.yz.log.L
import com.yz.push.PushManager
import com.yz.router.bean.MediaSource
import com.yz.router.providers.getUserProvider
import com.yz.router.providers.isLogin
import com.yz.router.providers.login
import kotlin.reflect.KClass

/**
 * Binds GoodsActivityDetailBinding and GoodsDetailViewModel through BaseMVVMActivity, and passes
 * itself as a GoodsAnalyticsInterface to dialogs such as AddToCartSuccessDialog so they report
 * under this page's categories.
 */
class GoodsDetailActivity : BaseMVVMActivity<GoodsDetailActivity, GoodsActivityDetailBinding, GoodsDetailViewModel>(),
    GoodsAnalyticsInterface {

    companion object {
        const val KEY_SIZE_ID = "size_id"
        const val KEY_SIZE_UNIT_INCH = "size_unit"
        const val KEY_SIZE_VALUE = "size_value"
    }

    /**
     * Three density-independent pixels converted to whole pixels for the current screen, computed
     * on first access only.
     */
    private val defaultElevation by lazy(LazyThreadSafetyMode.NONE) {
        DisplayUtil.dip2px(this, 3F).toFloat()
    }

    /**
     * One DetailViewHelper is shared by several item binders and by the bottom-bar price code, so
     * they all work through the same helper tied to this activity.
     */
    private val viewHelper by lazy(LazyThreadSafetyMode.NONE) {
        DetailViewHelper(this)
    }

    /**
     * Holds the page rows. Each row is an instance of a GoodsDetailViewType class and is drawn by
     * the binder registered for that class in initRecyclerView.
     */
    private val binderAdapter: BaseBinderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BaseBinderAdapter()
    }

    /**
     * Assigned in initRecyclerView from the RecyclerView's own layout manager, so nothing may read
     * it before initView has run.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Both are assigned in initToolbar; the goods observer and the scroll listener use them, so
     * initToolbar must run before either fires.
     */
    private lateinit var goodsImageView: AppCompatImageView
    private lateinit var bagButton: BadgeImageLayout

    /**
     * Kept as a field because resetSelector and addToCart call this binder directly, besides its
     * registration with the adapter.
     */
    private val basicInfoItemBinder by lazy(LazyThreadSafetyMode.NONE) {
        GoodsBasicInfoItemBinder(this, viewHelper)
    }

    private val sizeSpecChooseItemBinder by lazy(LazyThreadSafetyMode.NONE) {
        SizeSpecChooseItemBinder(this, viewModel)
    }

    private val goodsMatchItemBinder by lazy(LazyThreadSafetyMode.NONE) {
        GoodsMatchItemBinder(this, viewModel)
    }

    /**
     * Turns one GoodsDetailData into the ordered list of rows given to the adapter in the goods
     * observer.
     */
    private val pageStructureUtil = PageStructureUtil()

    /**
     * Reset to -1 each time new goods data arrives.
     */
    private var scrollAnchorPosition = -1

    /**
     * Filled from the launch extras by ARouter's inject in onCreate; handleIntent may then
     * overwrite it for a view-action deep link.
     */
    @Autowired
    @JvmField
    var goodsId = 0

    @Autowired
    @JvmField
    var listName: String? = null

    @Autowired
    @JvmField
    var groupGoodsId = 0

    /**
     * -1 when the caller passes nothing; used as the item position in analytics bundles.
     */
    @Autowired
    @JvmField
    var index: Int = -1

    /**
     * inject runs first so the autowired fields hold the extras, and handleIntent runs next so a
     * deep link can override goodsId; both happen before super.onCreate and the later calls that
     * pass goodsId on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        handleIntent()
        super.onCreate(savedInstanceState)
        RiskifiedAnalytics.getInstance().log("detail")
        ImageDialogFragmentManager.getInstance().setGoodsDetailParams(goodsId)
    }

    /**
     * A new intent reuses this instance, so it is stored with setIntent before handleIntent reads
     * it, and the view model then reloads the page.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()
        viewModel.loadData()
    }

    /**
     * Only ACTION_VIEW intents are parsed: the first "g" followed by digits in the URI gives the
     * id, so ".../g1234.html" yields 1234. When nothing matches, or the digits overflow an Int,
     * goodsId becomes 0 and replaces the autowired value.
     */
    private fun handleIntent() {
        try {
            if (intent?.action == Intent.ACTION_VIEW) {
                val regex = Regex("g[0-9]+")
                val url = intent?.data?.toString()
                val goodsPath = regex.find(url ?: "")?.value
                goodsId = goodsPath?.substring(1)?.toIntOrNull() ?: 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag is cleared around super.onResume, then set to true only while the gTag category is
     * still unknown. If the category is already known, the screen view is logged here. Otherwise
     * the goods observer logs it once data carrying gTagCategory arrives, and clears the flag so
     * it is logged once.
     */
    override fun onResume() {
        logScreenViewEnable = false
        super.onResume()
        logScreenViewEnable = viewModel.getGTagCategory() == null
        if (!logScreenViewEnable) {
            logScreenViewEvent()
        }
    }

    /**
     * The toolbar content comes from a custom layout inflated into the toolbar. Turning off
     * clipChildren on its parent lets toolbar children draw outside their parent's bounds.
     */
    override fun initToolbar() {
        super.initToolbar()
        setTitleEnable(false)
        (toolbar.parent as ViewGroup).clipChildren = false
        val toolbarView = layoutInflater.inflate(R.layout.goods_layout_detail_tool_bar_view, toolbar)
        goodsImageView = toolbarView.findViewById(R.id.toolbar_goods_image_view)
        bagButton = toolbarView.findViewById(R.id.bag_button)
        bagButton.setOnClickListener {
            ARouter.getInstance().build("/bag/activity").navigation()
        }
        toolbarView.findViewById<AppCompatImageButton>(R.id.livechat_button).setOnClickListener {
            getUserProvider().startChatWindow()
        }
    }

    /**
     * The order matters: initRecyclerView sets the layout manager that initTopTabLayout's
     * listeners read when they fire and that initRecommendTabLayout's listener reads as soon as it
     * is built. The load service wraps the container last.
     */
    override fun initView() {
        initTopTabLayout()
        initRecyclerView()
        initBottomLayout()
        initRecommendTabLayout()
        registerLoadService(container)
    }

    override fun getLayoutId() = R.layout.goods_activity_detail

    /**
     * Registers one binder per row class. Binders that keep their own state are also hooked to
     * adapter data changes through registerStateDataObserver.
     */
    private fun initRecyclerView() {
        viewDataBinding.recyclerView.run {
            initLayoutManager()
            adapter = binderAdapter
        }
        // Read back after initLayoutManager because that call is what installs the
        // LinearLayoutManager on the RecyclerView.
        layoutManager = viewDataBinding.recyclerView.layoutManager as LinearLayoutManager
        val goodsImageItemBinder = GoodsImageItemBinder(this)
        binderAdapter.addItemBinder(
            GoodsDetailViewType.GoodsImageListViewType::class.java,
            goodsImageItemBinder
        )
        registerStateDataObserver(goodsImageItemBinder)
        binderAdapter.addItemBinder(
            GoodsDetailViewType.GoodsBasicInfoViewType::class.java,
            basicInfoItemBinder
        )
        registerStateDataObserver(basicInfoItemBinder)
        binderAdapter.addItemBinder(
            GoodsDetailViewType.PresaleInfoViewType::class.java,
            PresaleItemBinder(this, viewModel)
        )
        binderAdapter.addItemBinder(
            GoodsDetailViewType.PaidMemberInfoViewType::class.java,
            PaidMemberItemBinder(this, viewModel)
        )
        binderAdapter.addItemBinder(
            GoodsDetailViewType.PurchasedPaidMemberInfoViewType::class.java,
            PurchasedPaidMemberItemBinder(this, viewModel)
        )
        binderAdapter.addItemBinder(
            GoodsDetailViewType.SizeSpecChooseViewType::class.java,
            sizeSpecChooseItemBinder
        )
        registerStateDataObserver(sizeSpecChooseItemBinder)
        binderAdapter.addItemBinder(
            GoodsDetailViewType.GoodsMatchViewType::class.java,
            goodsMatchItemBinder
        )
        registerStateDataObserver(goodsMatchItemBinder)
        val shippingItemBinder = ShippingItemBinder(this, viewHelper)
        binderAdapter.addItemBinder(
            GoodsDetailViewType.ShippingViewType::class.java,
            shippingItemBinder
        )
        registerStateDataObserver(shippingItemBinder)
        val goodsDetailInfoItemBinder = GoodsDetailInfoItemBinder(this, viewHelper)
        binderAdapter.addItemBinder(
            GoodsDetailViewType.GoodsDetailInfoViewType::class.java,
            goodsDetailInfoItemBinder
        )
        registerStateDataObserver(goodsDetailInfoItemBinder)
        binderAdapter.addItemBinder(
            GoodsDetailViewType.BuyItWithViewType::class.java,
            BuyItWithItemBinder(this, viewModel.buyItWithLiveData)
        )
        binderAdapter.addItemBinder(
            GoodsDetailViewType.MayWeSuggestViewType::class.java,
            MayWeSuggestItemBinder(this, viewModel.mayWeSuggestLiveData)
        )
        binderAdapter.addItemBinder(
            GoodsDetailViewType.GoodsReviewViewType::class.java,
            ReviewItemBinder(this, viewHelper)
        )
        binderAdapter.addItemBinder(
            GoodsDetailViewType.ImageAdViewType::class.java,
            ImageAdItemBinder(this)
        )
        val bottomTabItemBinder = BottomTabItemBinder(this)
        bottomGoodsListItemBinder = BottomGoodsListItemBinder(this)
        // Choosing a tab in the bottom tab row swaps what the bottom goods list shows, by passing
        // the tab type string straight to its binder.
        bottomTabItemBinder.setOnTabSelectedListener(object : BottomTabItemBinder.OnTabSelectedListener {
            override fun onTabSelected(tabType: String) {
                bottomGoodsListItemBinder.switchGoodsListType(tabType)
            }
        })
        binderAdapter.addItemBinder(GoodsDetailViewType.BottomTabViewType::class.java, bottomTabItemBinder)
        registerStateDataObserver(bottomTabItemBinder)
        binderAdapter.addItemBinder(
            GoodsDetailViewType.BottomGoodsListViewType::class.java,
            bottomGoodsListItemBinder
        )
        registerStateDataObserver(bottomGoodsListItemBinder)
        // 设置RecyclerView不同viewType的缓存数量
        val recycledViewPool = viewDataBinding.recyclerView.recycledViewPool
        for (i in 1..14) {
            recycledViewPool.setMaxRecycledViews(i, 1)
        }
    }

    /**
     * Binders with their own state listen to the adapter's data changes.
     */
    private fun registerStateDataObserver(binder: BaseItemBinder<*, *>) {
        // Binders of any other type stay unregistered.
        if (binder is QuickStateItemBinder<*>) {
            binder.registerAdapterDataObserver()
        } else if (binder is QuickStateDataBindingItemBinder<*, *>) {
            binder.registerAdapterDataObserver()
        }
    }

    /**
     * Expects the tab's custom view to be an AppCompatTextView; for tabs without one, the
     * exception is printed and the tab keeps its look.
     */
    private fun setTopTabStyle(tab: TabLayout.Tab) {
        try {
            val tabLabel = tab.customView as AppCompatTextView
            tabLabel.text = tab.text
            tabLabel.setTypeface(TypefaceUtil.MEDIUM, Typeface.NORMAL)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化顶部TAB布局
     */
    private fun initTopTabLayout() {
        // getTabAt returns null past the last index, so the let block only styles tabs that exist.
        for (i in 0..viewDataBinding.topTabLayout.tabCount) {
            viewDataBinding.topTabLayout.getTabAt(i)?.let {
                setTopTabStyle(it)
            }
        }
        // 设置默认selected的tab
        viewDataBinding.topTabLayout.getTabAt(0)?.let {
            (it.customView as AppCompatTextView).setTextColor(ContextCompat.getColor(this, R.color.base_red_color))
        }
        // The red text colour is set on the first tab directly above because this listener is not
        // attached yet when that tab starts out selected.
        viewDataBinding.topTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as AppCompatTextView).setTextColor(
                    ContextCompat.getColor(
                        this@GoodsDetailActivity,
                        R.color.base_red_color
                    )
                )
                // Scrolling is done only for a user's tap. When the scroll listener selects a tab,
                // it sets isManualSliding first, so this call only recolours the tab and then
                // clears the flag.
                if (!isManualSliding) {
                    var position = tab.position
                    // With the Reviews tab removed (reviewTab holds it), the tab at position 1 is
                    // the last one, so it is handled as case 2.
                    if (position == 1 && reviewTab != null) {
                        position = 2
                    }
                    // If the last row on screen is a ChildRecyclerView, its grid is sent back to
                    // its first item so that a jump via the tabs does not land partway into it.
                    val index = layoutManager.findViewByPosition(binderAdapter.itemCount - 1)
                    if (index != null && index is ChildRecyclerView) {
                        (index.layoutManager as GridLayoutManager).scrollToPositionWithOffset(0, 0)
                    }
                    when (position) {
                        // Item 0 is scrolled to with a negative offset equal to the tab bar's
                        // height.
                        0 -> {
                            layoutManager.scrollToPositionWithOffset(
                                0,
                                -viewDataBinding.topTabLayout.measuredHeight
                            )
                        }
                        // Finds the first review row by a forward scan; when there is none, the
                        // list does not move.
                        1 -> {
                            var reviewIndex = -1
                            var i = 0
                            for (data in binderAdapter.data) {
                                if (data is GoodsDetailViewType.GoodsReviewViewType) {
                                    reviewIndex = i
                                    break
                                }
                                i++
                            }
                            if (reviewIndex >= 0) {
                                layoutManager.scrollToPositionWithOffset(
                                    reviewIndex,
                                    viewDataBinding.topTabLayout.measuredHeight
                                )
                            }
                        }
                        // Finds the last BottomTab row by scanning backwards; after previous()
                        // returns the match, nextIndex() is that row's own index.
                        2 -> {
                            var topTabIndex = -1
                            val iterator = binderAdapter.data.listIterator(binderAdapter.data.size)
                            while (iterator.hasPrevious()) {
                                if (iterator.previous() is GoodsDetailViewType.BottomTabViewType) {
                                    topTabIndex = iterator.nextIndex()
                                    break
                                }
                            }
                            if (topTabIndex >= 0) {
                                layoutManager.scrollToPositionWithOffset(
                                    topTabIndex,
                                    viewDataBinding.topTabLayout.measuredHeight
                                )
                            }
                        }
                    }
                }
                // Cleared on every selection so that only the one selection right after a
                // listener-driven change is treated as non-manual.
                isManualSliding = false
            }

            // Safe cast: a tab without a text custom view is skipped instead of throwing.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabLabel = (tab.customView as? AppCompatTextView)
                tabLabel?.setTextColor(ContextCompat.getColor(this@GoodsDetailActivity, R.color.textColorPrimary))
            }
        })
        // Picks the top tab that matches what is on screen, checking the bottom tab row first,
        // then the review row, then the top of the page.
        viewDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var firstVisibleItemPosition = -1

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The toolbar goods image and the tab bar are shown only once item 0 is no longer
                // fully visible.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                    goodsImageView.visibility = View.VISIBLE
                    viewDataBinding.topTabLayout.visibility = View.VISIBLE
                } else {
                    goodsImageView.visibility = View.GONE
                    viewDataBinding.topTabLayout.visibility = View.GONE
                }
                // Set before any selectTab call below so onTabSelected does not scroll the list
                // back; finally clears it on every path, including the early returns.
                isManualSliding = true
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                try {
                    var topTabIndex = -1
                    val iterator = binderAdapter.data.listIterator(binderAdapter.data.size)
                    while (iterator.hasPrevious()) {
                        if (iterator.previous() is GoodsDetailViewType.BottomTabViewType) {
                            topTabIndex = iterator.nextIndex()
                            break
                        }
                    }
                    // The last tab is chosen when the bottom tab row is at or above the first
                    // visible position, or when its view's top minus 72 pixels is at most the tab
                    // bar height.
                    if (topTabIndex >= 0) {
                        if (firstVisibleItemPosition >= topTabIndex) {
                            selectTab(
                                viewDataBinding.topTabLayout,
                                viewDataBinding.topTabLayout.tabCount - 1
                            )
                            return
                        }
                        val topTab = layoutManager.findViewByPosition(topTabIndex)
                        if (topTab != null && topTab.top - 72 <= viewDataBinding.topTabLayout.measuredHeight) {
                            selectTab(
                                viewDataBinding.topTabLayout,
                                viewDataBinding.topTabLayout.tabCount - 1
                            )
                            return
                        }
                    }

                    var reviewIndex = -1
                    var i = 0
                    for (data in binderAdapter.data) {
                        if (data is GoodsDetailViewType.GoodsReviewViewType) {
                            reviewIndex = i
                            break
                        }
                        i++
                    }
                    if (reviewIndex >= 0) {
                        if (firstVisibleItemPosition == reviewIndex) {
                            selectTab(viewDataBinding.topTabLayout, 1)
                            return
                        }
                        val reviewView = layoutManager.findViewByPosition(reviewIndex)
                        // Example: with a 120-pixel tab bar, a review row whose top is at 190
                        // gives 190 - 72 = 118 <= 120, so the Reviews tab is selected.
                        if (reviewView != null && reviewView.top - 72 <= viewDataBinding.topTabLayout.measuredHeight) {
                            selectTab(viewDataBinding.topTabLayout, 1)
                            return
                        }
                    }

                    // Tab 0 is chosen only when both a review row and a bottom tab row were found
                    // below the first visible item; otherwise the current tab stays.
                    if (firstVisibleItemPosition < reviewIndex
                        && firstVisibleItemPosition < topTabIndex
                    ) {
                        selectTab(viewDataBinding.topTabLayout, 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    isManualSliding = false
                }
            }
        })
    }

    /**
     * Returns early when the tab is already selected, so the tab listeners do not fire again for
     * the same index.
     */
    private fun selectTab(tabLayout: TabLayout, index: Int) {
        if (tabLayout.selectedTabPosition == index) {
            return
        }
        tabLayout.selectTab(tabLayout.getTabAt(index))
    }

    /**
     * Chooses which action the bottom button runs. lowStock uses the explicit flag when one is
     * given; otherwise it is true only when goodsDetailData is non-null and its selected size spec
     * is unavailable.
     */
    fun confirmBottomButtonAction(goodsDetailData: GoodsDetailData? = null, isLowStock: Boolean? = null) {
        val addCartButton = viewDataBinding.includeBottomLayout.addCartButton
        val lowStock = isLowStock ?: (goodsDetailData?.isSelectSizeSpecAvailable() == false)
        // Add to cart is offered when the item is not low stock and either nothing is selected yet
        // or at least one selected goods has an available size spec; any other case gets the
        // notify action.
        if (!lowStock && (viewModel.getSelectedGoodsList().find {
                it.isSelectSizeSpecAvailable()
            } != null || viewModel.getSelectedGoodsList().isEmpty())
        ) {
            addCartButton.text = getString(R.string.goods_text_add_to_cart)
            addCartButton.setOnClickListener(addToCartListener)
        } else {
            addCartButton.text = getString(R.string.goods_text_notify_me_when_available)
            addCartButton.setOnClickListener(notifyListener)
            // 弹出【Notify me when available】通知框
            if (lowStock) {
                // The notify dialog opens by itself only for low stock. It receives the passed
                // data, or else the first selected goods, which may be null.
                showNotifyDialog(goodsDetailData ?: viewModel.getSelectedGoodsList().getOrNull(0))
            }
        }
    }

    private fun initBottomLayout() {
        viewDataBinding.includeBottomLayout.run {
            // isPressed filters out changes made in code, such as the goods observer restoring the
            // checked state, so only real taps log and call collect.
            collectCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (!collectCheckBox.isPressed) {
                    return@setOnCheckedChangeListener
                }
                logCollectEvent(eventName, getEventCategory(), "Product Collect", isChecked)
                if (isChecked) {
                    SmartAnalytics.getInstance().sendCollectEvent(
                        getScreenName(), viewModel.goodsLiveData.value?.goods?.goodsId ?: goodsId
                    )
                }
                val context = this@GoodsDetailActivity
                // For a guest, the box is reverted at once, and the login callback applies the
                // requested state and the collect call after a successful login.
                if (context.isLogin()) {
                    viewModel.collect(collectCheckBox, isChecked)
                } else {
                    collectCheckBox.isChecked = !isChecked
                    context.login(this@GoodsDetailActivity) {
                        collectCheckBox.isChecked = isChecked
                        viewModel.collect(collectCheckBox, isChecked)
                    }
                }
            }
        }
    }

    /**
     * Once the bottom tab row reaches the tab bar, resizes the row after it to fill the space left
     * below that row, then removes itself, so this happens at most once per activity.
     */
    private fun initRecommendTabLayout() {
        viewDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Read when the listener is built, which is why initRecyclerView must run before this
            // method.
            val layoutManager =
                viewDataBinding.recyclerView.layoutManager as LinearLayoutManager

            val dp8 = resources.getDimensionPixelSize(R.dimen.dp_8)

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var position = -1
                val iterator = binderAdapter.data.listIterator(binderAdapter.data.size)
                while (iterator.hasPrevious()) {
                    if (iterator.previous() is GoodsDetailViewType.BottomTabViewType) {
                        position = iterator.nextIndex()
                        break
                    }
                }
                if (position < 0) {
                    return
                }
                val startChildPosition = layoutManager.findFirstVisibleItemPosition()
                val endChildPosition = layoutManager.findLastVisibleItemPosition()
                // Runs only when the bottom tab row is on screen and is not the last visible row,
                // so the row after it has a view to resize.
                if (startChildPosition > position || position >= endChildPosition) {
                    return
                }
                val topTabView = layoutManager.findViewByPosition(position) ?: return
                // Example: RecyclerView 2000 pixels tall, tab bar 120, bottom tab row 100 and dp8
                // 24 give space = 2000 - 120 - 100 - 24 = 1756 pixels for the next row.
                if (topTabView.top <= viewDataBinding.topTabLayout.measuredHeight + dp8) {
                    layoutManager.findViewByPosition(position + 1)?.let { nextView ->
                        val space = viewDataBinding.recyclerView.measuredHeight -
                            viewDataBinding.topTabLayout.measuredHeight - topTabView.measuredHeight - dp8
                        // When the height already matches, the listener stays attached and
                        // returns; it is removed only after an actual resize.
                        if (nextView.measuredHeight == space) {
                            return
                        }
                        nextView.layoutParams.height = space
                        nextView.requestLayout()
                        viewDataBinding.recyclerView.removeOnScrollListener(this)
                    }
                }
            }
        })
    }

    /**
     * Resets the selection state of the basic info, size spec and goods match binders together.
     */
    fun resetSelector() {
        basicInfoItemBinder.resetSelector()
        sizeSpecChooseItemBinder.resetSelector()
        goodsMatchItemBinder.resetSelector()
    }

    /**
     * Dismisses the product information and notify dialogs if they were ever created; state loss
     * is allowed because the activity is being destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        productInformationDialog?.dismissAllowingStateLoss()
        emailNotifyDialog?.dismissAllowingStateLoss()
    }

    override fun observe() {
        // Rebuilds the whole page for each new goods value. The adapter list is replaced first and
        // the recommendation rows are appended after, because setRecommendData does nothing while
        // the adapter is empty.
        viewModel.goodsLiveData.observe(this) {
            scrollAnchorPosition = -1
            viewDataBinding.goods = it.goods
            viewDataBinding.includeBottomLayout.collectCheckBox.isChecked = it.goods?.isChecked ?: false
            goodsImageView.setImageUrl(it.goods?.goodsImg, isCircle = true)
            // Mix-and-match pages show a selection count that starts at 0 and never show the
            // Reviews tab. Other pages hide the price total and show the Reviews tab only when the
            // comment count is above 0.
            if (viewModel.isMixMatchGoods()) {
                viewDataBinding.includeBottomLayout.selectCountView.visibility = View.VISIBLE
                viewDataBinding.includeBottomLayout.selectCountView.text =
                    getString(R.string.goods_text_select_count, 0)
                hideReviewTab()
            } else {
                viewDataBinding.includeBottomLayout.totalPriceView.visibility = View.GONE
                viewDataBinding.includeBottomLayout.selectCountView.visibility = View.GONE
                if ((it.goods?.comment?.count ?: 0) <= 0) {
                    hideReviewTab()
                } else {
                    showReviewTab()
                }
            }
            binderAdapter.setList(pageStructureUtil.generatePageStructure(it))
            // Recommendations that arrived before the goods data are applied here, since setList
            // dropped any rows added earlier.
            viewModel.recommendLiveData.value?.let {
                setRecommendData(it)
            }
            // Totals are updated before the bottom button is set, and confirmBottomButtonAction is
            // called with no arguments, so it judges stock from the current selection.
            updateTotalPrice()
            confirmBottomButtonAction()
            // Logs the screen view deferred from onResume once a gTag category exists, then clears
            // the flag so it is logged only once.
            if (it.gTagCategory != null && logScreenViewEnable) {
                logScreenViewEvent()
                logScreenViewEnable = false
            }
            logViewItemEvent(it)
        }
        // Refreshes the first review row with payload 0 so the binder can do a partial update.
        viewModel.questionResultLiveData.observe(this) {
            val position = binderAdapter.data.indexOfFirst { data ->
                data is GoodsDetailViewType.GoodsReviewViewType
            }
            binderAdapter.notifyItemChanged(position, 0)
        }
        viewModel.recommendLiveData.observe(this) {
            setRecommendData(it)
        }
        // Fills the bottom bar from the formatted price map: "discountedPrice" sets the total and
        // credit-card message, and "savePrice" sets the saved text; each view is hidden when its
        // key is absent.
        viewModel.formatPriceResultLiveData.observe(this) {
            if (it.containsKey("discountedPrice")) {
                viewDataBinding.includeBottomLayout.totalPriceView.visibility = View.VISIBLE
                viewDataBinding.includeBottomLayout.totalPriceView.text =
                    it["discountedPrice"] as? CharSequence?
                viewHelper.showCreditCardMessageView(
                    viewDataBinding.includeBottomLayout.creditCardMessageView,
                    viewModel.getGoodsInfo()?.getMatchPriceNumber(
                        it["discountedPrice"]
                    ) ?: 0.0,
                    true
                )
            } else {
                viewDataBinding.includeBottomLayout.totalPriceView.visibility = View.GONE
            }
            if (it.containsKey("savePrice")) {
                viewDataBinding.includeBottomLayout.savePriceView.visibility = View.VISIBLE
                viewDataBinding.includeBottomLayout.savePriceView.text =
                    getString(R.string.goods_text_saved_price, it["savePrice"])
            } else {
                viewDataBinding.includeBottomLayout.savePriceView.visibility = View.GONE
            }
        }

        // Sticky observation, so the bag badge gets the last cart count even if it was posted
        // before this screen existed; the value must be an Int.
        LiveDataBus.with("cart").observeStick(this, Observer {
            bagButton.setMessageNumber(it as Int)
        })
    }

    /**
     * Removes the row at an index given by a binder. Negative indexes are ignored, and any
     * exception from removeAt, such as an index past the end, is printed instead of thrown.
     */
    fun removeItemBinder(index: Int) {
        if (index >= 0) {
            try {
                binderAdapter.removeAt(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Assigned in initRecyclerView; setRecommendData restarts its tracker after replacing the
     * rows.
     */
    private lateinit var bottomGoodsListItemBinder: BottomGoodsListItemBinder

    /**
     * Keeps exactly one BottomTab row, directly followed by one BottomGoodsList row, at the end of
     * the list. An existing pair is removed before the new pair is added.
     */
    private fun setRecommendData(it: GoodsDetailRecommend) {
        if (binderAdapter.itemCount <= 0) {
            return
        }
        val tabIndex = binderAdapter.data.indexOfFirst { data ->
            data is GoodsDetailViewType.BottomTabViewType
        }
        if (tabIndex >= 0) {
            // 如果存在BottomTab，则清除BottomTab和内容，以便重新添加
            binderAdapter.removeAt(tabIndex)
            // After the first removal the list row has moved down to tabIndex, so the same index
            // removes it too.
            binderAdapter.removeAt(tabIndex)
        }
        binderAdapter.addData(GoodsDetailViewType.BottomTabViewType(it))
        binderAdapter.addData(
            GoodsDetailViewType.BottomGoodsListViewType(it, viewModel.goodsLiveData.value?.recommendWords)
        )
        bottomGoodsListItemBinder.restartTracker()
    }

    /**
     * Set by the list scroll listener while it selects tabs, and cleared by onTabSelected and by
     * that listener's finally block.
     */
    private var isManualSliding = false

    fun isMixMatchGoods(): Boolean {
        return viewModel.isMixMatchGoods()
    }

    /**
     * Refreshes row 1 with payload 0. The update is posted when the RecyclerView is computing
     * layout or not idle, because notifying in the middle of a layout pass is not allowed.
     */
    fun updateCurrentShowPrice() {
        if (binderAdapter.itemCount > 1) {
            if (binderAdapter.recyclerViewOrNull?.isComputingLayout == false
                && binderAdapter.recyclerViewOrNull?.scrollState == RecyclerView.SCROLL_STATE_IDLE
            ) {
                binderAdapter.notifyItemChanged(1, 0)
            } else {
                binderAdapter.recyclerView.post {
                    binderAdapter.notifyItemChanged(1, 0)
                }
            }
        }
    }

    /**
     * Computes the mix-and-match total, market total and saving from the selected available goods
     * and passes them to viewModel.formatPrice, whose result reaches the bottom bar through
     * formatPriceResultLiveData.
     */
    fun updateTotalPrice() {
        if (!isMixMatchGoods()) {
            return
        }
        val list = viewModel.getSelectedAvailableGoodsList()
        viewDataBinding.includeBottomLayout.selectCountView.text =
            getString(R.string.goods_text_select_count, list.size)
        if (list.isEmpty()) {
            viewDataBinding.includeBottomLayout.totalPriceView.visibility = View.GONE
            viewDataBinding.includeBottomLayout.marketPriceView.visibility = View.GONE
            viewDataBinding.includeBottomLayout.savePriceView.visibility = View.GONE
            viewHelper.showCreditCardMessageView(
                viewDataBinding.includeBottomLayout.creditCardMessageView,
                0.0,
                false
            )
            return
        }
        // Market prices are strings; one that fails to parse adds 0.0.
        var marketTotalPrice = 0.0
        for (goods in list) {
            marketTotalPrice += goods.goods?.priceInfo?.marketPrice?.toDoubleOrNull() ?: 0.0
        }
        var savePrice = 0.0
        val showTotalPrice: Double
        // The group rules apply only when the main goods is first and at least one other item is
        // selected; otherwise the total is a plain sum of final prices with no saving.
        if (list[0].goods == viewModel.getGoodsInfo() && list.size > 1) {
            val matchData = list[1]
            // Group price case. Example: groupPromotePrice 80 plus a third item with a final price
            // of 30 shows 110, with savePrice taken from the second item.
            if ((matchData.groupPromotePrice ?: 0.0) > 0.0) {
                savePrice = matchData.savePrice ?: 0.0
                var price = matchData.groupPromotePrice ?: 0.0
                discountNumber = matchData.discountNumber
                for (i in 2 until list.size) {
                    price += list[i].getFinalPrice()
                }
                showTotalPrice = price
            } else {
                val mainData = list[0].getFinalPrice()

                // Picks among the non-main items the one with the largest (1 - discountNumber *
                // 0.01) * final price; items with discountNumber 0 score 0.
                val maxDiscountGoods = list.subList(1, list.size)
                    .maxByOrNull { data ->
                        val discount = if (data.discountNumber > 0) 1 - data.discountNumber * 0.01 else 0.0
                        discount * data.getFinalPrice()
                    }
                if (maxDiscountGoods != null) {
                    if (maxDiscountGoods.discountNumber > 0) {
                        discountNumber = maxDiscountGoods.discountNumber
                        // Example: main 100 and chosen item 50 with discountNumber 80 give f = 150
                        // and savePrice = 150 - 150 * 80 * 0.01 = 30, so the total shown is 150 -
                        // 30 = 120.
                        val f = mainData + maxDiscountGoods.getFinalPrice()
                        savePrice = f - f * discountNumber * 0.01
                    }
                }
                showTotalPrice = list.sumOf {
                    it.getFinalPrice()
                } - savePrice
            }
        } else {
            showTotalPrice = list.sumOf {
                it.getFinalPrice()
            }
        }
        // With no saving the save view is hidden here and formatPrice gets no saving argument.
        if (savePrice <= 0.0) {
            viewDataBinding.includeBottomLayout.savePriceView.visibility = View.GONE
            viewModel.formatPrice(showTotalPrice, marketTotalPrice)
        } else {
            viewModel.formatPrice(showTotalPrice, marketTotalPrice, savePrice)
        }
        L.i(
            TAG,
            "showTotalPrice = $showTotalPrice, marketTotalPrice = $marketTotalPrice, savePrice = $savePrice"
        )
    }

    /**
     * 加入购物车
     */
    private val addToCartListener = View.OnClickListener {
        addToCart()
    }

    /**
     * 当货品没有库存的时候，点击按钮变成通知按钮
     */
    private val notifyListener = View.OnClickListener {
        showNotifyDialog()
    }

    /**
     * Snapshot of the selected goods at a mix-and-match add-to-cart; logAddCartEvent reads it for
     * analytics and falls back to the current goods when it is null.
     */
    private var addToCartGoodsMap: Map<Int, GoodsDetailData>? = null

    /**
     * Mix-and-match needs at least one selection. A normal product adds straight to the cart only
     * when both the size spec and the basic info binders report a complete selection; otherwise
     * the view model loads the bottom dialog data.
     */
    private fun addToCart() {
        if (isMixMatchGoods()) {
            val list = viewModel.getSelectedGoodsList()
            if (list.isEmpty()) {
                ToastUtil.show("Please select the goods first")
            } else {
                addToCartGoodsMap = viewModel.getSelectedGoodsMap()
                viewModel.addToCart(list)
            }
        } else {
            if (sizeSpecChooseItemBinder.checkSelectedState() && basicInfoItemBinder.checkSelectedState()) {
                viewModel.addToCart()
            } else {
                viewModel.loadBottomDialogData()
            }
        }
    }

    /**
     * Kept so the same dialog can be shown again for the same goods, and dismissed in onDestroy.
     */
    private var emailNotifyDialog: LowStockNotifyDialog? = null

    private var productInformationDialog: ProductInformationDialog? = null

    /**
     * The dialog is kept in a field so onDestroy can dismiss it; its data is set right after show
     * is called.
     */
    fun showProductInformationDialog(detailData: GoodsDetailData) {
        val dialog = ProductInformationDialog()
        productInformationDialog = dialog
        dialog.show(supportFragmentManager, "product_information")
        dialog.updateDetailData(detailData)
    }

    /**
     * A successful add from the choose dialog goes through this activity's success dialog, so the
     * add-to-cart analytics are logged here.
     */
    fun showBottomGoodsChooseDialog(data: GoodsDetailData?) {
        BottomGoodsChooseDialog.newInstance(true).run {
            goodsDetailInfo = data
            setAddToShoppingCartSuccessCallback {
                this@GoodsDetailActivity.showAddToCartSuccessDialog(it)
            }
            show(supportFragmentManager, "goods_choose")
        }
    }

    /**
     * Stores the discountNumber of the group or best-discount item chosen in updateTotalPrice.
     */
    private var discountNumber: Int = 0

    /**
     * Non-null only while the Reviews tab is removed. It holds the removed tab and tells
     * onTabSelected that position 1 is now the last tab.
     */
    private var reviewTab: TabLayout.Tab? = null

    /**
     * Runs at most once per removal: a non-null reviewTab means the tab at index 1 is already
     * gone.
     */
    private fun hideReviewTab() {
        if (reviewTab != null) {
            return
        }
        reviewTab = viewDataBinding.topTabLayout.getTabAt(1)
        reviewTab?.let {
            viewDataBinding.topTabLayout.removeTab(it)
        }
    }

    /**
     * Three tabs means the Reviews tab is present. Otherwise a new tab is built with the same
     * custom view and style and inserted at index 1, and reviewTab is cleared.
     */
    private fun showReviewTab() {
        if (viewDataBinding.topTabLayout.tabCount == 3) {
            return
        }
        viewDataBinding.topTabLayout.newTab().apply {
            setCustomView(R.layout.goods_item_top_tab_view)
            text = "Reviews"
            setTopTabStyle(this)
        }.also {
            viewDataBinding.topTabLayout.addTab(it, 1)
            reviewTab = null
        }
    }

    /**
     * 弹窗显示
     */
    private fun showNotifyDialog(data: GoodsDetailData? = null) {
        // A second request while the dialog is on screen does nothing.
        if (emailNotifyDialog?.isShowing == true) {
            return
        }
        logActionEvent("Notify Me::${viewModel.getGoodsInfo()?.getBaseEventLabel()}")
        // Without explicit data, the first selected goods whose size spec is unavailable is used.
        // If there is none, nothing is shown, although the action event above is already logged.
        val notifyData = data ?: viewModel.getSelectedGoodsList().find { goods ->
            !goods.isSelectSizeSpecAvailable()
        } ?: return
        // The existing dialog is shown again when its checkGoodsData accepts the new data;
        // otherwise it is dismissed and replaced by a new one bound to notifyData.
        if (emailNotifyDialog != null && emailNotifyDialog!!.checkGoodsData(notifyData)) {
            emailNotifyDialog?.show(supportFragmentManager, "email_notify")
            return
        }
        emailNotifyDialog?.dismissAllowingStateLoss()
        emailNotifyDialog = null
        emailNotifyDialog = LowStockNotifyDialog()
        emailNotifyDialog!!.setOnClickNotifyListener(object : LowStockNotifyDialog.OnClickNotifyListener {

            override fun onNotify(isSubscribe: Boolean, email: String, selectSizeSpecList: List<SizeColorFilterInfo>?) {
                logActionEvent("Notify Me Pop ups::Notify Me::${viewModel.getGoodsInfo()?.getBaseEventLabel()}")
                notifyEmail(isSubscribe, email, selectSizeSpecList)
            }
        })
        emailNotifyDialog?.setLowStockGoods(notifyData)
        emailNotifyDialog?.show(supportFragmentManager, "email_notify")
        logViewEvent(eventName, getPageCategory(), "Notify Me Pop ups::${viewModel.getGoodsInfo()?.getBaseEventLabel()}")
    }

    /**
     * 库存预警-邮箱提醒
     */
    private fun notifyEmail(isSubscribe: Boolean, email: String, selectSizeSpecList: List<SizeColorFilterInfo>?) {
        // Closes the dialog before the view model sends the subscription, so the dialog does not
        // stay open while the request runs.
        emailNotifyDialog?.dismissAllowingStateLoss()
        viewModel.notifyEmail(isSubscribe, email, selectSizeSpecList)
    }

    /**
     * Logs the add-to-cart analytics first, then shows the success dialog, then asks PushManager
     * to check the notification permission.
     */
    fun showAddToCartSuccessDialog(resultData: AddToCartResultData) {
        logAddCartEvent(resultData)
        AddToCartSuccessDialog.newInstance(resultData).apply {
            setAnalyticsInterface(this@GoodsDetailActivity)
        }.show(supportFragmentManager, "add_success")
        PushManager.getInstance().checkNotificationPermission(this)
    }

    /**
     * Without comment data or write permission, an alert with only an OK button is shown;
     * otherwise the write-review URL opens through DynamicLink.
     */
    fun clickWriteReview(comment: Comment?) {
        if (comment == null || !comment.canWriteReview) {
            BaseAlertDialog.create(
                "We apologize that you don’t have the right to write a review for this item as you have not purchase it. ",
                positiveText = "",
                negativeText = "OK",
            ).show(supportFragmentManager, "not_purchase")
        } else {
            DynamicLink.open(comment.writeReviewURL)
        }
    }

    /**
     * Registers the empty, error, loading and detail shimmer callbacks; showLoading uses the
     * shimmer one.
     */
    override fun createLoadSir(): LoadSir {
        return LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(LoadingCallback())
            .addCallback(DetailShimmerCallback())
            .build()
    }

    /**
     * The shimmer placeholder is used once the load service exists; before that, a loading dialog
     * is shown.
     */
    override fun showLoading() {
        if (mLoadService == null) {
            showLoadingDialog()
        } else {
            mLoadService!!.showCallback(DetailShimmerCallback::class.java)
        }
    }

    /**
     * Adds the four gTag page parameters only when the category is known; a missing value is sent
     * as an empty string.
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        val tagCategory = viewModel.getGTagCategory() ?: return
        parametersBuilder.param("pageCategory", tagCategory.pageCategory ?: "")
        parametersBuilder.param("page_group1", tagCategory.pageGroup1 ?: "")
        parametersBuilder.param("page_group2", tagCategory.pageGroup2 ?: "")
        parametersBuilder.param("page_group3", tagCategory.pageGroup3 ?: "")
    }

    /**
     * Uses the gTag label when present, otherwise a fixed string.
     */
    override fun getScreenName(): String {
            return viewModel.getGTagCategory()?.label ?: "产品详情页"
        }

    /**
     * The event category with "_event" appended, for example "Product_Details_event".
     */
    private val eventName: String
        get() {
            return "${getEventCategory()}_event"
        }

    override fun getPageCategory(): String {
            return viewModel.getGTagCategory()?.pageCategory ?: ""
        }

    /**
     * pageGroup2 wins when present. Otherwise the detail type decides: 3 gives the suits category,
     * 2 the set category, and any other value "Product_Details".
     */
    override fun getEventCategory(): String {
            return viewModel.getGTagCategory()?.pageGroup2 ?: when (viewModel.getGoodsDetailType()) {
                3 -> "Product_Details_Suits"
                2 -> "Product_Set_Details"
                else -> "Product_Details"
            }
        }

    /**
     * Every action event shares the page's event name and category, so only the action and label
     * differ.
     */
    override fun logActionEvent(
        label: String,
        eventAction: String
    ) {
        logEvent(eventName, getEventCategory(), eventAction, label)
    }

    /**
     * 选择 Size 按钮点击：【Select Size:: size 】
     */
    fun saveSelectSizeEvent(sizeLabel: String?) {
        // A null label is logged as the text "null", since toString on a null String? returns
        // that.
        logEvent(eventName, getEventCategory(), "Select Size", sizeLabel.toString())
    }

    /**
     * 选择 Color 按钮点击：【Color:: color 】
     */
    fun saveSelectColorEvent(color: String?) {
        logEvent(eventName, getEventCategory(), "Select Color", "Color::$color")
    }

    /**
     * Builds one analytics bundle per goods in the add-to-cart map. Keys below 0 use the
     * activity's index, and entries with no goods or no bundle are skipped. If none remain,
     * nothing is logged.
     */
    private fun logAddCartEvent(result: AddToCartResultData) {
        val goodsMap: Map<Int, GoodsDetailData?> =
            addToCartGoodsMap ?: mapOf(index to viewModel.goodsLiveData.value)
        val itemTag = arrayListOf<Bundle>()
        val content = arrayListOf<ItemContent>()
        goodsMap.forEach { (key, value) ->
            val goodsInfo = value?.goods ?: return@forEach
            val bundle = goodsInfo.convertToAnalyticsBundle(
                this,
                if (key < 0) index else key
            ) ?: return@forEach
            content.add(
                ItemContent(
                    goodsInfo.gaGoodsSn ?: "", bundle.getDouble("price"), bundle.getInt("quantity")
                )
            )
            itemTag.add(bundle)
        }
        if (itemTag.isEmpty()) {
            return
        }
        // A missing or unparseable total amount is reported as 0.0.
        val totalAmount = result.totalAmount?.toDoubleOrNull() ?: 0.0
        val currency = getUserProvider().getCurrency()
        FacebookAnalytics.logAddedToCartEvent(totalAmount, currency, content)

        val firebaseAnalytics = Firebase.analytics
        val bundle = ParametersBuilder()
        setPageParameters(bundle)
        listName?.let {
            bundle.param("item_list_name", it)
        }
        bundle.param("currency", currency)
        bundle.param("value", totalAmount)
        bundle.param("event_category", getEventCategory())
        bundle.param("event_action", "add_to_cart")

        // The items array carries every bundle built above, so a mix-and-match add reports all
        // selected goods in one add_to_cart event.
        bundle.param(FirebaseAnalytics.Param.ITEMS, itemTag.toTypedArray())
        firebaseAnalytics.logEvent("add_to_cart", bundle.bundle)

        // 智能化分析
        val smartIds = result.smartGoods
        // The smart analytics event is sent only when the result lists smart goods ids.
        if (!smartIds.isNullOrEmpty()) {
            SmartAnalytics.getInstance().sendAddToCartEvent(
                getScreenName(),
                *smartIds.toTypedArray()
            )
        }
    }

    /**
     * Logs a viewed-content event, a Firebase view_item event and a smart analytics view event for
     * the loaded goods. It stops early when there is no goods info or no analytics bundle.
     */
    private fun logViewItemEvent(detailData: GoodsDetailData) {
        val goodsInfo = detailData.goods ?: return
        val bundle = goodsInfo.convertToAnalyticsBundle(
            this,
            index
        ) ?: return
        val showPrice = bundle.getDouble("price")
        val currency = getUserProvider().getCurrency()

        FacebookAnalytics.logViewedContentEvent(goodsInfo.gaGoodsSn ?: "", currency, showPrice)

        val firebaseAnalytics = Firebase.analytics

        val eventBundle = ParametersBuilder()
        setPageParameters(eventBundle)
        eventBundle.param("currency", currency)
        listName?.let {
            eventBundle.param("item_list_name", it)
        }
        eventBundle.param("value", showPrice)
        eventBundle.param("event_category", getEventCategory())
        eventBundle.param("event_action", "view_item")
        // Example: goods id 123 named "Dress" gives the label "123_Dress".
        eventBundle.param("event_label", goodsInfo.goodsId.toString() + "_" + goodsInfo.goodsName)
        eventBundle.param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        firebaseAnalytics.logEvent("view_item", eventBundle.bundle)

        // 智能化分析
        SmartAnalytics.getInstance().sendViewDetailEvent(
            getScreenName(),
            goodsId
        )
    }

    /**
     * Reports a promotion impression as view_promotion; the name is added only when the media
     * source has one.
     */
    fun logPromoViewEvent(mediaSource: MediaSource) {
        val firebaseAnalytics = Firebase.analytics
        val builder = ParametersBuilder()
        setPageParameters(builder)
        builder.param("promotion_id", mediaSource.adId.toString())
        mediaSource.mediaName?.let {
            builder.param("promotion_name", it)
        }
        builder.param("event_category", getEventCategory())
        builder.param("event_action", "PromoView")
        firebaseAnalytics.logEvent("view_promotion", builder.bundle)
    }

    /**
     * Reports a promotion tap as select_promotion with the same parameters as the impression,
     * except for the event action.
     */
    fun logPromoClickEvent(mediaSource: MediaSource) {
        val firebaseAnalytics = Firebase.analytics
        val builder = ParametersBuilder()
        setPageParameters(builder)
        builder.param("promotion_id", mediaSource.adId.toString())
        mediaSource.mediaName?.let {
            builder.param("promotion_name", it)
        }
        builder.param("event_category", getEventCategory())
        builder.param("event_action", "PromotionClick")
        firebaseAnalytics.logEvent("select_promotion", builder.bundle)
    }

    /**
     * Tells the base activity which view model class to create.
     */
    override fun getViewModelKClass(): KClass<GoodsDetailViewModel> {
        return GoodsDetailViewModel::class
    }
}
