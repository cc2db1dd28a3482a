/*
 * Shows one paged grid of goods inside the home screen. A view model's first-page and next-page
 * LiveData either replace or extend the adapter's items. A load-more button is inflated as the
 * adapter's first footer and registered with LoadSir, so its area can switch to a loading, empty
 * or error state. The parent HomeFragment's shared footer view is attached to this adapter on
 * resume and removed on pause. A "currency" event on the LiveDataBus reloads the list. The menu id
 * and category come from the arguments built by newInstance and are read back in onCreate.
 */
package com.yz.home.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.kingja.loadsir.core.LoadSir
import com.yz.analytics.logClickEvent
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.BaseFragment
import com.yz.base.view.recyclerview.ChildRecyclerView
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.adapter.GoodsAdapter
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.home.databinding.HomeFragmentGoodsListBinding
import com.yz.home.databinding.HomeLayoutLoadMoreButtonBinding
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

class GoodsListFragment :
    BaseFragment<GoodsListFragment, HomeFragmentGoodsListBinding, GoodsListViewModel>(),
    GoodsAnalyticsInterface {
    companion object {
        fun newInstance(menuId: Int, category: String?): GoodsListFragment {
            val fragment = GoodsListFragment()
            val bundle = Bundle()
            bundle.putInt("menuId", menuId)
            bundle.putString("category", category)
            fragment.arguments = bundle
            return fragment
        }
    }

    var menuId = 0
        private set
    private var category: String? = null
    private lateinit var loadMoreButtonBinding: HomeLayoutLoadMoreButtonBinding
    private lateinit var goodsAdapter: GoodsAdapter
    private var adFooterView: View? = null

    /**
     * Null when the parent is not a HomeFragment, so every use below goes through a safe call.
     */
    private val homeFragment: HomeFragment? by lazy(LazyThreadSafetyMode.NONE) {
        if (parentFragment is HomeFragment) parentFragment as HomeFragment else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            menuId = it.getInt("menuId")
            category = it.getString("category")
        }
        setLogScreenViewEnable(false)
    }

    override fun onResume() {
        super.onResume()
        // Relies on initView having created goodsAdapter before the fragment resumes.
        goodsAdapter.restartTracker()
        // The footer is only attached once a first page exists, so it follows loaded goods and
        // never sits alone in an empty list.
        if (viewModel.firstPageData.value != null) addFooterView()
        homeFragment?.floatingActivityView?.bindingRecyclerViewScrollState(viewDataBinding.recyclerView)
    }

    private fun addFooterView() {
        homeFragment?.let { homeFg ->
            if (adFooterView == null) adFooterView = homeFg.footerView
            adFooterView!!.apply {
                // A view may have only one parent, so it is detached from any previous container
                // before being added. Adding it while still attached would make Android throw
                // IllegalStateException.
                if (parent != null) (parent as ViewGroup).removeView(adFooterView)
                goodsAdapter.addFooterView(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the shared footer so another page's adapter can take it while this one is
        // paused.
        adFooterView?.let { goodsAdapter.removeFooterView(it) }
        homeFragment?.floatingActivityView?.unbindRecyclerViewScrollState(viewDataBinding.recyclerView)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_goods_list
    }

    fun getCurrentChildRecyclerView(): ChildRecyclerView {
        return viewDataBinding.recyclerView
    }

    override fun initView() {
        goodsAdapter = GoodsAdapter(lifecycleScope, 0, R.layout.home_item_goods_view)
        with(viewDataBinding.recyclerView) {
            adapter = goodsAdapter
            val itemSpace: Int = DisplayUtil.getDimen(context, R.dimen.dp_6)
            addItemDecoration(
                CommonItemDecoration(
                    horizontalSpace = itemSpace,
                    verticalSpace = itemSpace,
                    topSpace = itemSpace,
                    includeEdge = false,
                    includeLast = true
                )
            )
        }

        // The category string is passed with a "Home_" prefix, e.g. category "shoes" gives
        // "Home_shoes".
        goodsAdapter.setAnalyticsInterface(parentFragment as HomeFragment, "Home_$category")


        // Inflated with attachToRoot false, and the footer layout is passed only as the parent for
        // layout parameters; the adapter attaches the view itself.
        loadMoreButtonBinding =
            HomeLayoutLoadMoreButtonBinding.inflate(
                layoutInflater,
                goodsAdapter.footerLayout as ViewGroup?,
                false
            )
        loadMoreButtonBinding.loadMoreButton.setOnClickListener {
            viewModel.loadMoreData()
            logClickEvent(
                "Home_event",
                "Home",
                "Waterfalls flow::" + category + "::Load More",
            )
        }
        // The parent check stops the button from being added twice when the view is rebuilt.
        if (loadMoreButtonBinding.root.parent == null)
            goodsAdapter.addFooterView(loadMoreButtonBinding.root, 0)
        // From here the button's slot is reached through mLoadService.loadLayout, which
        // setViewMoreButtonVisibility adds or removes.
        registerLoadService(loadMoreButtonBinding.root)
    }

    override fun createLoadSir(): LoadSir {
        return LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(ViewMoreLoadingCallback())
            .build()
    }

    override fun showLoading() {
        // Loading is shown only inside the load-more area rather than over the whole list.
        mLoadService?.showCallback(ViewMoreLoadingCallback::class.java)
    }

    override fun getViewModelKClass(): KClass<GoodsListViewModel> {
        return GoodsListViewModel::class
    }

    override fun observe() {
        viewModel.apply {
            firstPageData.observe(this@GoodsListFragment) { pageData ->
                goodsAdapter.setList(pageData.pageData, pageData.goodsIds)
                // A fresh first page replaces the items, so the ad footer is attached again after
                // them.
                addFooterView()
            }

            // Appends the next page; pageData.pageData is asserted non-null here.
            nextPageData.observe(this@GoodsListFragment) { pageData ->
                goodsAdapter.addData(pageData.pageData!!, pageData.goodsIds)
            }
        }
        // Reload the list when the currency changes
        LiveDataBus.with("currency")
            .observe(this@GoodsListFragment) {
                viewModel.loadData()
            }
    }

    fun setViewMoreButtonVisibility(visibility: Int) {
        mLoadService?.loadLayout?.let { view ->
            if (visibility == View.VISIBLE) {
                if (view.parent == null) {
                    goodsAdapter.addFooterView(view, 0)
                }
            } else {
                goodsAdapter.removeFooterView(view)
            }
        }
    }

    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.apply {
            param("pageCategory", "Home")
            param("page_group1", "Home")
            param("page_group2", "Home")
            param("page_group3", "Home")
        }
    }

    override fun getEventCategory(): String = "Home"

    override fun getPageCategory(): String = "Home"

    override fun getScreenName(): String = "首页"
}
