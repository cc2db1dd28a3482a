/*
 * Binds a ViewPager2 to a TabLayout so that each page shows a fragment and each tab gets a label.
 * The activity and fragment overloads only choose a FragmentManager and Lifecycle, then pass
 * everything to the generic overload. That overload builds a CustomFragmentPageAdapter, installs
 * it, attaches a TabLayoutMediator and only then loads the fragments. initWithFragmentAdapter does
 * the same wiring for an adapter the caller supplies, and CustomFragmentPageAdapter serves pages
 * from its own copy of the fragment list.
 */
package com.yz.common.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * ViewPager2 绑定fragments
 */
fun ViewPager2.initWithFragments(
        fragmentActivity: FragmentActivity,
        tabLayout: TabLayout,
        titleIds: List<Int>? = null,
        fragments: ArrayList<out Fragment>,
        scrollEnable: Boolean = false,
        onConfigureTab: (tab: TabLayout.Tab, position: Int) -> Unit = { tab, index ->
            titleIds?.let {
                // The default labeler treats each entry as a string resource id, and it throws if
                // titleIds has fewer entries than there are pages.
                tab.setText(it[index])
            }
        }
): CustomFragmentPageAdapter = initWithFragments(
        fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle,
        tabLayout, titleIds, fragments,
        scrollEnable, onConfigureTab)

/**
 * ViewPager2 绑定fragments
 */
fun ViewPager2.initWithFragments(
        fragment: Fragment,
        tabLayout: TabLayout,
        titleIds: List<Int>? = null,
        fragments: ArrayList<out Fragment>,
        scrollEnable: Boolean = false,
        onConfigureTab: (tab: TabLayout.Tab, position: Int) -> Unit = { tab, index ->
            titleIds?.let {
                // This is the same default as above, except that pages are hosted by the
                // fragment's child FragmentManager.
                tab.setText(it[index])
            }
        }
): CustomFragmentPageAdapter = initWithFragments(
        fragment.childFragmentManager, fragment.lifecycle,
        tabLayout, titleIds, fragments,
        scrollEnable, onConfigureTab)

/**
 * ViewPager2 绑定fragments
 */
fun <T : Any> ViewPager2.initWithFragments(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        tabLayout: TabLayout,
        titleIds: List<T>? = null,
        fragments: ArrayList<out Fragment>,
        scrollEnable: Boolean = false,
        onConfigureTab: (tab: TabLayout.Tab, position: Int) -> Unit = { tab, i ->
            when (val item = titleIds?.get(i)) {
                is String -> {
                    // A String entry is used as literal tab text.
                    tab.text = item
                }
                is Int -> {
                    // An Int entry is resolved as a string resource id, while null titleIds or any
                    // other type leaves the tab without a label.
                    tab.setText(item)
                }
                else -> {
                }
            }
        }
): CustomFragmentPageAdapter {
    // scrollEnable also becomes the mediator's smoothScroll flag, so disabling swipes also makes
    // tab taps jump without animation.
    isUserInputEnabled = scrollEnable
    val adapter = CustomFragmentPageAdapter(fragmentManager, lifecycle)
    // The adapter must be installed before attach(), because TabLayoutMediator refuses to attach
    // to a ViewPager2 that has no adapter.
    this.adapter = adapter
    TabLayoutMediator(tabLayout, this, true, scrollEnable) { tab, i ->
        onConfigureTab.invoke(tab, i)
    }.attach()
    // Fragments are loaded after attach, and autoRefresh=true makes the mediator rebuild the tabs
    // when setFragments calls notifyDataSetChanged.
    adapter.setFragments(fragments)
    return adapter
}

/**
 * ViewPager2 绑定 FragmentStateAdapter
 */
fun <T : Any, K : FragmentStateAdapter> ViewPager2.initWithFragmentAdapter(
        fragmentAdapter: K,
        tabLayout: TabLayout,
        titleIds: List<T>? = null,
        scrollEnable: Boolean = false,
        onConfigureTab: (tab: TabLayout.Tab, position: Int) -> Unit = { tab, i ->
            when (val item = titleIds?.get(i)) {
                is String -> {
                    tab.text = item
                }
                is Int -> {
                    tab.setText(item)
                }
                else -> {
                }
            }
        }
): K {
    isUserInputEnabled = scrollEnable
    adapter = fragmentAdapter
    // This is the same wiring order as initWithFragments, so fragmentAdapter must already report
    // its item count for the tabs to match.
    TabLayoutMediator(tabLayout, this, true, scrollEnable) { tab, i ->
        onConfigureTab.invoke(tab, i)
    }.attach()
    return fragmentAdapter
}

/**
 * ViewPager2 adapter over a fixed list of fragments, one page each.
 */
class CustomFragmentPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The adapter holds its own list, so later edits to the caller's list have no effect until
     * setFragments is called again.
     */
    private val fragments = ArrayList<Fragment>()

    fun setFragments(fragments: ArrayList<out Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        notifyDataSetChanged()
    }

    /**
     * Returns the stored instance for that index, so position must be below getItemCount().
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
