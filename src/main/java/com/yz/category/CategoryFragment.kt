/*
 * Shows a scrollable category menu in a RecyclerView whose mixed rows come from one binder
 * adapter, with a search box above it that widens or narrows as the list scrolls. Root categories
 * come from the view model's leftMenuLiveData; checking one asks the view model for its child
 * menus, which arrive through childMenuLiveData and are inserted right after the checked row,
 * while unchecking or switching removes the inserted block. A recently viewed marker row is kept
 * as the last item whenever the view model reports viewed goods. Menu clicks open dynamic links
 * and log analytics labels built from the checked root category's name.
 */
package com.yz.category

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.analytics.logClickEvent
import com.yz.analytics.logEvent
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.BaseFragment
import com.yz.category.bean.CategoryInfo
import com.yz.category.bean.FirstMenuInfo
import com.yz.category.bean.MenuInfo
import com.yz.category.bean.SecondMenuInfo
import com.yz.category.binder.FirstThirdMenuItemBinder
import com.yz.category.binder.RecentlyViewedItemBinder
import com.yz.category.binder.RecentlyViewedType
import com.yz.category.binder.RootMenuItemBinder
import com.yz.category.binder.SecondMenuItemBinder
import com.yz.category.binder.ThirdMenuItemBinder
import com.yz.category.databinding.FragmentCategoryBinding
import com.yz.common.link.DynamicLink
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.log.L
import kotlin.reflect.KClass

class CategoryFragment : BaseFragment<CategoryFragment, FragmentCategoryBinding, CategoryViewModel>(),
    GoodsAnalyticsInterface {
    /**
     * Holds root categories, inserted child menus and the optional recently viewed marker
     * together; initRecyclerView maps each row class to its binder, so it must run before any data
     * arrives.
     */
    private val baseBinderAdapter by lazy(LazyThreadSafetyMode.NONE) { BaseBinderAdapter() }

    /**
     * The open and close animators cancel each other before starting, so normally only one drives
     * the search box width at a time.
     */
    private var openAnimator: ValueAnimator? = null
    private var closeAnimator: ValueAnimator? = null
    /**
     * Opening fades the logo in 150 ms and widens the box in 300 ms; closing reverses the two,
     * with a 300 ms logo fade and a 150 ms width change.
     */
    private val ANIMATE_DURATION = 300L
    /**
     * A 1 dp stroke converted to pixels for the search box border.
     */
    private val searchLayoutStrokeWidth by lazy(LazyThreadSafetyMode.NONE) { DisplayUtil.dip2px(requireContext(), 1f) }
    /**
     * Cast so setStroke can be called each frame; a resource that is not a shape drawable throws
     * ClassCastException here.
     */
    private val searchLayoutBackgroundDrawable by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.base_shape_circle_transparent_background_normal
        ) as GradientDrawable
    }
    /**
     * The same instance is set on searchImageView and then tinted by both animators, so tinting it
     * recolours the visible icon.
     */
    private val searchIconDrawable by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(requireContext(), R.drawable.base_icon_search)
    }
    private val searchLayoutBackgroundColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(
            requireContext(),
            R.color.base_border_line_color
        )
    }
    private val searchIconColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(
            requireContext(),
            R.color.textColorPrimary
        )
    }

    override fun getLayoutId() = R.layout.fragment_category

    /**
     * 展开搜索框
     */
    private fun openSearchLayout() {
        // A collapsed box is square, so its height is its collapsed width; any greater width means
        // it is already open or opening, and the method returns.
        val closeWidth = viewDataBinding.searchLayout.layoutParams.height
        if (viewDataBinding.searchLayout.layoutParams.width > closeWidth) return
        closeAnimator?.cancel()

        // Resetting alpha makes the fade always start from opaque, even when a closing fade-in was
        // interrupted partway.
        viewDataBinding.logoView.alpha = 1f
        viewDataBinding.logoView.animate()
            .alpha(0f)
            .setDuration(ANIMATE_DURATION / 2)
            .withEndAction {
                viewDataBinding.logoView.visibility = View.GONE
            }
            .start()
        viewDataBinding.topBannerTextView.visibility = View.VISIBLE
        // The target width is the gap between the wishlist button's right edge and the bag
        // button's left edge; for example, with a 40 px height, wishlist.right 200 and bag.left
        // 900, the width animates from 40 to 700.
        openAnimator = ValueAnimator.ofInt(closeWidth, viewDataBinding.bagButton.left - viewDataBinding.wishlistButton.right).setDuration(
            ANIMATE_DURATION
        )
        // Each frame blends the border from transparent to the border colour and the icon from the
        // primary text colour to the border colour; at fraction 0.5 both are halfway mixes.
        openAnimator!!.addUpdateListener {
            searchLayoutBackgroundDrawable.setStroke(
                searchLayoutStrokeWidth, ArgbEvaluatorCompat.getInstance().evaluate(
                    it.animatedFraction,
                    Color.TRANSPARENT,
                    searchLayoutBackgroundColor
                )
            )
            DrawableCompat.setTint(
                searchIconDrawable!!,
                ArgbEvaluatorCompat.getInstance().evaluate(
                    it.animatedFraction,
                    searchIconColor,
                    searchLayoutBackgroundColor
                )
            )
            // Changing a layoutParams field does not remeasure the view by itself, so
            // requestLayout runs after every new width.
            viewDataBinding.searchLayout.layoutParams.let { layoutParams ->
                layoutParams.width = it.animatedValue as Int
            }.also {
                viewDataBinding.searchLayout.requestLayout()
            }
        }
        openAnimator!!.start()
    }

    /**
     * 收起搜索框
     */
    private fun closeSearchLayout() {
        // Only an exactly collapsed or already closing box returns early, so a close can interrupt
        // an open at any width.
        val openWidth = viewDataBinding.searchLayout.layoutParams.height
        if (viewDataBinding.searchLayout.layoutParams.width == openWidth || closeAnimator?.isRunning == true) return
        openAnimator?.cancel()
        viewDataBinding.logoView.visibility = View.VISIBLE
        viewDataBinding.logoView.alpha = 0f
        viewDataBinding.logoView.animate()
            .alpha(1f)
            .setDuration(ANIMATE_DURATION)
            .start()
        viewDataBinding.topBannerTextView.visibility = View.GONE

        // The width always runs from the full open width down to the height, so a close that
        // interrupts a half-finished open starts again from the full width.
        closeAnimator = ValueAnimator.ofInt(viewDataBinding.bagButton.left - viewDataBinding.wishlistButton.right, openWidth).setDuration(
            ANIMATE_DURATION/2
        )
        // The colour blends mirror the open animation: the border fades to transparent and the
        // icon returns to the primary text colour.
        closeAnimator!!.addUpdateListener {
            searchLayoutBackgroundDrawable.setStroke(
                searchLayoutStrokeWidth, ArgbEvaluatorCompat.getInstance().evaluate(
                    it.animatedFraction,
                    searchLayoutBackgroundColor,
                    Color.TRANSPARENT
                )
            )
            DrawableCompat.setTint(
                searchIconDrawable!!,
                ArgbEvaluatorCompat.getInstance().evaluate(
                    it.animatedFraction,
                    searchLayoutBackgroundColor,
                    searchIconColor
                )
            )
            viewDataBinding.searchLayout.layoutParams.let { layoutParams ->
                layoutParams.width = it.animatedValue as Int
            }.also {
                viewDataBinding.searchLayout.requestLayout()
            }
        }
        closeAnimator!!.start()
    }

    /**
     * The search box setup attaches the scroll listener before initRecyclerView sets the adapter.
     */
    override fun initView() {
        initSearchLayout()

        viewDataBinding.wishlistButton.setOnClickListener {
            navigationToWishlist()
        }
        viewDataBinding.bagButton.setOnClickListener {
            navigationToBag()
        }
        initRecyclerView()
    }

    private fun initSearchLayout() {
        viewDataBinding.searchImageView.setImageDrawable(searchIconDrawable)

        searchLayoutBackgroundDrawable.setStroke(searchLayoutStrokeWidth, Color.TRANSPARENT)
        viewDataBinding.searchLayout.background = searchLayoutBackgroundDrawable
        // Scrolling decides the box state: a fully visible first row collapses it, a later first
        // fully visible row expands it, and -1 (no row fully visible) leaves it as it is.
        viewDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast throws if the RecyclerView uses anything other than a
                // LinearLayoutManager.
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                when {
                    position == 0 -> {
                        closeSearchLayout()
                    }
                    position > 0 -> {
                        openSearchLayout()
                    }
                }
            }
        })
        viewDataBinding.searchLayout.setOnClickListener {
            navigationToSearch()
        }
    }

    private fun initRecyclerView() {
        // Binders are chosen by the row's class, and each receives this fragment so it can call
        // onClickMenu and onCheckedChanged.
        baseBinderAdapter.addItemBinder(CategoryInfo::class.java, RootMenuItemBinder(this))
        baseBinderAdapter.addItemBinder(SecondMenuInfo::class.java, SecondMenuItemBinder(this))
        baseBinderAdapter.addItemBinder(FirstMenuInfo::class.java, FirstThirdMenuItemBinder(this))
        baseBinderAdapter.addItemBinder(MenuInfo::class.java, ThirdMenuItemBinder(this))
        baseBinderAdapter.addItemBinder(RecentlyViewedType::class.java, RecentlyViewedItemBinder(this))
        viewDataBinding.recyclerView.addItemDecoration(CategoryDividerItemDecoration(requireContext()))
        viewDataBinding.recyclerView.adapter = baseBinderAdapter
    }

    /**
     * A default search word is sent only while the banner text is visible, which is while the box
     * is open; a null current item sends a null extra.
     */
    private fun navigationToSearch() {
        ARouter.getInstance().build("/search/search").let { postcard ->
            if (viewDataBinding.topBannerTextView.visibility == View.VISIBLE) {
                postcard.withString("defaultWord", viewDataBinding.topBannerTextView.getCurrentItem()?.toString())
            }
            postcard
        }.navigation(requireActivity())
        logClickEvent("Home_event", "Home", "Top::Search")
    }

    private fun navigationToBag() {
        // The bag is reached by posting "bag" on the "navigation" bus channel, not by an ARouter
        // route.
        LiveDataBus.with("navigation").setData("bag")
        logClickEvent("Home_event", "Home", "Top::MyCart")
    }

    private fun navigationToWishlist() {
        ARouter.getInstance().build("/goods/wishlist").navigation(requireActivity())
        logClickEvent("Home_event", "Home", "Top::Wishlist")
    }

    /**
     * The label takes its first part from the checked root category; if none is checked, the
     * position is -1, getItemOrNull returns null and no action event is logged, though the link
     * still opens.
     */
    fun onClickMenu(menuInfo: MenuInfo) {
        L.d(TAG, "onClick = ${menuInfo.name}")
        DynamicLink.open(menuInfo.url)
        val currentSelectedPosition = getCurrentSelectedCategoryPosition()
        val currentSelectedItem = baseBinderAdapter.getItemOrNull(currentSelectedPosition)
        if (currentSelectedItem is CategoryInfo) {
            logActionEvent("CATEGORY L2::${currentSelectedItem.name}::${menuInfo.name}")
        }
    }

    fun onClickMenu(menuInfo: SecondMenuInfo) {
        L.d(TAG, "onClick = ${menuInfo.topName}")
        DynamicLink.open(menuInfo.url)
        val currentSelectedPosition = getCurrentSelectedCategoryPosition()
        val currentSelectedItem = baseBinderAdapter.getItemOrNull(currentSelectedPosition)
        if (currentSelectedItem is CategoryInfo) {
            logActionEvent("CATEGORY L2::${currentSelectedItem.name}::${menuInfo.topName}")
        }
    }

    private fun getCurrentSelectedCategoryPosition(): Int {
        // Returns the index of the first checked CategoryInfo, or -1 when none is checked.
        val selectedIndex = baseBinderAdapter.data.indexOfFirst { it is CategoryInfo && it.isChecked }
        L.d(TAG, "selectedPosition = ${selectedIndex}")
        return selectedIndex
    }

    /**
     * Only one root category stays expanded: checking one unchecks the first other checked
     * category, removes that category's child rows, then requests the new children, which the
     * childMenuLiveData observer inserts after the checked row.
     */
    fun onCheckedChanged(isChecked: Boolean, categoryInfo: CategoryInfo) {
        val mId = categoryInfo.mid
        if (isChecked) {
            var selectedPosition = -1
            var selectedItem: CategoryInfo? = null
            // Uncheck the first other checked category
            for ((index, o) in baseBinderAdapter.data.withIndex()) {
                if (o is CategoryInfo && o.isChecked && o.mid != mId) {
                    o.isChecked = false
                    selectedPosition = index
                    selectedItem = o
                    // The payload false lets the binder do a partial rebind of just the check
                    // state.
                    baseBinderAdapter.notifyItemChanged(index, false)
                    break
                }
            }
            if (selectedPosition >= 0 && selectedItem != null) {
                removeChildMenu(selectedItem?.mid, selectedPosition)
            }
            logActionEvent("CATEGORY L1::${categoryInfo.name}")
            // The children arrive asynchronously, so nothing is inserted here.
            viewModel.loadChildMenuList(mId)
        } else {
            // Unchecking collapses only this category's own child rows.
            val position = baseBinderAdapter.getItemPosition(categoryInfo)
            removeChildMenu(mId, position)
        }
    }

    private fun removeChildMenu(categoryId: String?, position: Int) {
        // Uses the child list the view model returns for this id; returns if it has none.
        val childMenuList = viewModel.getChildMenuList(categoryId) ?: return
        if (!childMenuList.isNullOrEmpty()) {
            // The block is removed only when the row after the category equals the first child,
            // which confirms the children are currently inserted; for example, position 3 with 4
            // children removes rows 4 to 7.
            if (baseBinderAdapter.getItemOrNull(position + 1) == childMenuList[0]) {
                baseBinderAdapter.data.removeAll(childMenuList)
                baseBinderAdapter.notifyItemRangeRemoved(position + 1, childMenuList.size)
            }
        }
    }

    override fun observe() {
        // Replacing the list drops the marker row, so it is appended again when the cached
        // recently viewed list is non-empty, keeping it last.
        viewModel.leftMenuLiveData.observe(this) {
            baseBinderAdapter.setList(it)
            val recentlyViewedGoodsList = viewModel.recentlyViewedLiveData.value
            if (!recentlyViewedGoodsList.isNullOrEmpty()) {
                baseBinderAdapter.addData(RecentlyViewedType())
            }
        }
        // Children go directly after the checked category; if none is checked by the time they
        // arrive, they are dropped.
        viewModel.childMenuLiveData.observe(this) {
            getCurrentSelectedCategoryPosition().let { position ->
                if (position >= 0) {
                    baseBinderAdapter.addData(position + 1, it)
                }
            }
        }
        // The marker row is always the last item: an empty list removes it if present, a non-empty
        // list adds it if absent or otherwise refreshes that last row.
        viewModel.recentlyViewedLiveData.observe(this) {
            val itemBinder = getRecentlyViewedItemBinder()
            if (it.isEmpty()) {
                if (itemBinder != null) {
                    baseBinderAdapter.removeAt(baseBinderAdapter.itemCount - 1)
                }
            } else {
                if (itemBinder == null) {
                    baseBinderAdapter.addData(RecentlyViewedType())
                } else {
                    baseBinderAdapter.notifyItemChanged(baseBinderAdapter.itemCount - 1)
                }
            }
        }
        // Sticky observation delivers the last banner text and cart count posted before this
        // fragment subscribed.
        LiveDataBus.with<List<String>>("banner_text").observeStick(this, Observer {
            viewDataBinding.topBannerTextView.setData(it)
        })
        LiveDataBus.with<Int>("cart").observeStick(this, Observer {
            viewDataBinding.bagButton.setMessageNumber(it)
        })
    }

    /**
     * The first load already fetches the recently viewed list, so only later resumes refresh it.
     */
    override fun onResume() {
        if (!isFirstLoad()) {
            viewModel.getRecentlyViewedGoodsList()
        }
        super.onResume()
        // The tracker restarts after super.onResume and only when the marker row is currently
        // last.
        getRecentlyViewedItemBinder()?.restartTracker()
    }

    /**
     * Binder of the last item when it is the recently viewed section, otherwise null
     */
    private fun getRecentlyViewedItemBinder(): RecentlyViewedItemBinder? {
        // Looks up the last row's view type and the binder registered for it; an empty adapter
        // gives index -1 and the method returns null.
        var itemBinder: RecentlyViewedItemBinder? = null
        (baseBinderAdapter.itemCount - 1).also {
            if (it >= 0) {
                baseBinderAdapter.getItemViewType(it).let { itemType ->
                    baseBinderAdapter.getItemBinderOrNull(itemType).let { binder ->
                        if (binder is RecentlyViewedItemBinder) {
                            itemBinder = binder
                        }
                    }
                }
            }
        }
        return itemBinder
    }

    /**
     * Every page grouping level is reported as the same category list page.
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.param("pageCategory","Category_List")
        parametersBuilder.param("page_group1","Category_List")
        parametersBuilder.param("page_group2","Category_List")
        parametersBuilder.param("page_group3","Category_List")
    }

    /**
     * All action events from this page share one event name and category; only the action and
     * label vary.
     */
    override fun logActionEvent(label: String, eventAction: String) {
        logEvent("Category_List_event", "Category_List", eventAction, label)
    }

    override fun getEventCategory(): String = "Category_List"

    override fun getPageCategory(): String = "Category_List"

    override fun getViewModelKClass(): KClass<CategoryViewModel> {
        return CategoryViewModel::class
    }

    override fun getScreenName(): String {
        return "产品分类页"
    }


}
