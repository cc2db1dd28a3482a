/*
 * Binds the bottom section of the home list: a TabLayout paired with a ViewPager2 of goods-list
 * fragments, one page per tab menu from the fragment's view model. When a holder is created, the
 * binder's single lazily built FragmentAdapter is attached to the pager. Tab titles are read from
 * menuList by position, and tab selections are logged as click events. On bind, the menu list is
 * loaded into the adapter only while the tab layout is still empty, and the tab strip gets middle
 * dividers.
 */
package com.yz.home.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yz.analytics.logClickEvent
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.common.view.QuickFragmentAdapter
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.home.bean.TabMenu
import com.yz.home.databinding.HomeLayoutContentBinding
import com.yz.home.list.GoodsListFragment

/**
 * 首页-底部布局
 */
class BottomItemBinder(
    private val fragment: HomeFragment,
    private val recyclerView: RecyclerView
) :
    QuickStateDataBindingItemBinder<HomeItemViewType.Bottom, HomeLayoutContentBinding>() {

    /**
     * One adapter instance is shared by every holder this binder creates. NONE skips locking, so
     * the adapter must first be accessed from a single thread.
     */
    private val fragmentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FragmentAdapter()
    }
    /**
     * Only selection is logged, and the label carries the tab text. For example, a tab titled
     * Shoes logs "Waterfalls flow::Shoes". Unselect and reselect do nothing.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            fragment.logClickEvent("Home_event", "Home", "Waterfalls flow::${tab.text}")
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HomeLayoutContentBinding {
        return HomeLayoutContentBinding.inflate(layoutInflater, parent, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): QuickDataBindingItemBinder.BinderDataBindingHolder<HomeLayoutContentBinding> {
        return super.onCreateViewHolder(parent, viewType).apply {
            dataBinding.viewPager.adapter = fragmentAdapter
            // The two true flags turn on autoRefresh and smoothScroll. With autoRefresh, the tabs
            // are rebuilt when the adapter's data changes, and each title is read again from
            // menuList at that position. A null menuList gives a null title.
            TabLayoutMediator(
                dataBinding.tabLayout, dataBinding.viewPager, true, true
            ) { tab, position ->
                tab.text = fragment.viewModel.menuList?.get(position)?.name
            }.attach()
            // The same listener object is added to each created holder's tab layout.
            dataBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        }
    }

    override fun initData(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<HomeLayoutContentBinding>,
        data: HomeItemViewType.Bottom
    ) {
        // The menu is pushed to the adapter only while the tab layout has no tabs. Once tabs
        // exist, rebinding the holder does not reload the menu or reapply the dividers.
        if (holder.dataBinding.tabLayout.tabCount <= 0) {
            fragmentAdapter.setData(fragment.viewModel.menuList)
            // The tab layout's first child is its tab strip. A middle divider there is drawn only
            // between neighbouring tabs, not before the first or after the last.
            holder.dataBinding.tabLayout.getChildAt(0).run {
                if (this is LinearLayout) {
                    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    dividerDrawable = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.home_shape_divider_tab_layout
                    )
                } else if (this is LinearLayoutCompat) {
                    showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
                    dividerDrawable = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.home_shape_divider_tab_layout
                    )
                }
            }
        }
    }

    override fun getDataType(): Class<HomeItemViewType.Bottom> {
        return HomeItemViewType.Bottom::class.java
    }

    inner class FragmentAdapter :
        QuickFragmentAdapter<TabMenu>(fragment) {
        /**
         * Each page gets a new GoodsListFragment built from that menu's id and name.
         */
        override fun createFragment(item: TabMenu, position: Int): Fragment {
            return GoodsListFragment.newInstance(item.id, item.name)
        }
    }

}
