/*
 * Shows the signed-in user's wishlist and a list of recommended goods, each in its own
 * GoodsAdapter, filled from the view model's LiveData. Pull-to-refresh and the sign-in link both
 * call loadCollectList. The empty layout shows either a sign-in link or a tips message, depending
 * on login state. Unchecking a wishlist row removes it locally through the adapter callback. The
 * bag button badge follows Int values posted on the "cart" channel of LiveDataBus. Analytics names
 * come from the GoodsAnalyticsInterface overrides and the page parameters.
 */
package com.yz.goods.wishlist

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.analytics.logEvent
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.BaseAlertDialog
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.AutoLinkTextView
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.databinding.ActivityWishlistBinding
import com.yz.network.ResponseData
import com.yz.router.providers.isLogin
import com.yz.router.providers.login
import kotlin.reflect.KClass

class WishlistActivity :
    BaseMVVMActivity<WishlistActivity, ActivityWishlistBinding, WishlistViewModel>(),
    GoodsAnalyticsInterface, GoodsAdapter.OnCheckChangedListener {
    /**
     * The lazy has no locking, so it must be read from one thread; every use here is inside
     * activity or view callbacks.
     */
    private val recommendGoodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(lifecycleScope, 5)
    }

    private val wishlistGoodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(lifecycleScope, layoutResId = R.layout.goods_item_wishlist_view)
    }
    private var deleteAlertDialog: BaseAlertDialog? = null

    override fun initToolbar() {
        hideActionBar()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wishlist
    }

    override fun initView() {
        // This sets the login-dependent empty state and refresh switch before any data arrives.
        updateEmptyView()
        viewDataBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        viewDataBinding.bagButton.setOnClickListener {
            ARouter.getInstance().build("/bag/activity").navigation(this)
        }
        val recommendRecyclerView = viewDataBinding.recommendRecyclerView
        recommendRecyclerView.adapter = recommendGoodsAdapter
        val recommendSpace = DisplayUtil.getDimen(recommendRecyclerView.context, R.dimen.dp_6)
        // The spacing matches the wishlist grid, but this decoration has hasHeader set and the
        // wishlist one does not.
        recommendRecyclerView.addItemDecoration(
            CommonItemDecoration(
                0,
                recommendSpace,
                recommendSpace,
                includeEdge = false,
                hasHeader = true
            )
        )
        // The separate label keeps recommendation analytics apart from the wishlist's
        // "My_Wish_List".
        recommendGoodsAdapter.setAnalyticsInterface(
            this,
            "My_Wish_List_Similar"
        )
        val wishlistRecyclerView = viewDataBinding.wishlistRecyclerView
        wishlistRecyclerView.adapter = wishlistGoodsAdapter
        val wishlistSpace = DisplayUtil.getDimen(wishlistRecyclerView.context, R.dimen.dp_6)
        wishlistRecyclerView.addItemDecoration(
            CommonItemDecoration(
                0,
                wishlistSpace,
                wishlistSpace,
                includeEdge = false
            )
        )
        wishlistGoodsAdapter.setAnalyticsInterface(
            this,
            "My_Wish_List"
        )
        // Row check changes arrive in onChanged below.
        wishlistGoodsAdapter.setOnCheckChangedListener(this)
        // A refresh reloads only the wishlist; recommendations are not requested here.
        viewDataBinding.refreshLayout.setOnRefreshListener { viewModel.loadCollectList() }
        registerLoadService(viewDataBinding.refreshLayout, -1)
        initEmptyView()
    }

    private fun initEmptyView() {
        viewDataBinding.includeEmptyView.signInButton.setText(R.string.goods_favorite_text_sign_in)
        viewDataBinding.includeEmptyView.signInButton.autoLinkOnClickListener = object : AutoLinkTextView.AutoLinkOnClickListener {
            override fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?) {
                // The lambda passed to login re-runs updateEmptyView, which hides the sign-in link
                // and enables refresh, and then loads the wishlist.
                this@WishlistActivity.login(this@WishlistActivity) {
                    updateEmptyView()
                    viewModel.loadCollectList()
                }
            }
        }
    }

    /**
     * Refresh is disabled while logged out, so pulling down cannot start a wishlist request
     * without a session. The sign-in link and the tips text are never visible together.
     */
    fun updateEmptyView() {
        if (isLogin()) {
            viewDataBinding.includeEmptyView.signInButton.visibility = View.GONE
            viewDataBinding.includeEmptyView.emptyTipsView.visibility = View.VISIBLE
            viewDataBinding.refreshLayout.setEnableRefresh(true)
        } else {
            viewDataBinding.includeEmptyView.signInButton.visibility = View.VISIBLE
            viewDataBinding.includeEmptyView.emptyTipsView.visibility = View.GONE
            viewDataBinding.refreshLayout.setEnableRefresh(false)
        }
    }

    /**
     * Unchecking removes the item from the adapter straight away. When the last row goes, the empty
     * layout is shown and the sign-in and tips state is rechecked.
     */
    override fun onChanged(isChecked: Boolean, position: Int, item: GoodsInfo) {
        // Checking an item (true) does nothing here.
        if (!isChecked) {
            wishlistGoodsAdapter.remove(item)
            // Removing the only remaining row leaves itemCount at 0, which swaps the grid for the
            // empty layout.
            if (wishlistGoodsAdapter.itemCount == 0) {
                viewDataBinding.wishlistRecyclerView.visibility = View.GONE
                viewDataBinding.includeEmptyView.layoutEmpty.visibility = View.VISIBLE
                updateEmptyView()
            }
        }
    }

    override fun showWithConvertor(responseData: ResponseData<*>?) {
        // After the base class shows the response, the refresh indicator is stopped, so the pull
        // spinner never stays spinning past a response.
        super.showWithConvertor(responseData)
        finishRefresh()
    }

    override fun finishRefresh() {
        super.finishRefresh()
        // The base state is finished first, then the layout's own pull indicator.
        viewDataBinding.refreshLayout.finishRefresh()
    }

    override fun observe() {
        viewModel.wishlistLiveData.observe(this) {
            // A null or empty list shows the empty layout. The adapter is handed the new value in
            // both branches, so old rows do not linger on screen.
            if (it.isNullOrEmpty()) {
                viewDataBinding.wishlistRecyclerView.visibility = View.GONE
                viewDataBinding.includeEmptyView.layoutEmpty.visibility = View.VISIBLE
            } else {
                viewDataBinding.wishlistRecyclerView.visibility = View.VISIBLE
                viewDataBinding.includeEmptyView.layoutEmpty.visibility = View.GONE
            }
            wishlistGoodsAdapter.setList(it, null)
        }

        viewModel.recommendLiveData.observe(this) { productList ->
            recommendGoodsAdapter.setList(productList, null)
        }

        // Each Int posted to the channel becomes the badge number.
        LiveDataBus.with<Int>("cart").observeStick(this, Observer {
            viewDataBinding.bagButton.setMessageNumber(it)
        })
    }

    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        // The page category and all three page-group parameters carry the same value,
        // "My_Wish_List".
        parametersBuilder.param("pageCategory", getPageCategory())
        parametersBuilder.param("page_group1", getPageCategory())
        parametersBuilder.param("page_group2", getPageCategory())
        parametersBuilder.param("page_group3", getPageCategory())
    }

    override fun onResume() {
        super.onResume()
        // Both trackers restart every time the screen returns to the foreground.
        recommendGoodsAdapter.restartTracker()
        wishlistGoodsAdapter.restartTracker()
    }

    override fun onDestroy() {
        super.onDestroy()
        deleteAlertDialog?.dismissAllowingStateLoss()
    }

    override fun getEventCategory(): String {
        // The event category "My_Wishlist" differs from the page category "My_Wish_List".
        // logActionEvent uses the same literal.
        return "My_Wishlist"
    }

    override fun getPageCategory(): String {
        return "My_Wish_List"
    }

    override fun logActionEvent(label: String, eventAction: String) {
        // Each action is logged under the fixed event name and category, with the caller's action
        // and label.
        logEvent(
            "My_Wishlist_event",
            "My_Wishlist",
            eventAction,
            label
        )
    }

    override fun getScreenName(): String {
        return "\u6211\u7684\u5fc3\u613f\u5355\u5217\u8868"
    }

    /**
     * The base activity uses this class to create the view model.
     */
    override fun getViewModelKClass(): KClass<WishlistViewModel> {
        return WishlistViewModel::class
    }
}
