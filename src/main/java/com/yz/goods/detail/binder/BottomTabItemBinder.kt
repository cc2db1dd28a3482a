/*
 * Binds the tab row under the goods detail page, showing only the recommendation tabs that have
 * data. onCreateViewHolder builds three tabs with custom text views and registers a selection
 * listener. initData then passes the GoodsDetailRecommend to setTabList, which adds or removes
 * each tab depending on its list. On selection, the tab's tag goes to the external listener and
 * the text is recolored. onCreateViewHolder must run before initData, since setTabList
 * dereferences the tab fields with !!.
 */
package com.yz.goods.detail.binder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.yz.base.application.BaseApplication
import com.yz.base.binder.QuickStateItemBinder
import com.yz.config.Flavor
import com.yz.goods.R
import com.yz.goods.bean.GoodsDetailRecommend
import com.yz.goods.detail.GoodsDetailActivity

/**
 * The tab fields hold the tabs made by the latest onCreateViewHolder, and setTabList edits or
 * replaces those.
 */
class BottomTabItemBinder(private val activity: GoodsDetailActivity) :
    QuickStateItemBinder<GoodsDetailViewType.BottomTabViewType>() {

    companion object {
        /**
         * These are resolved once from the application context. They serve as both tab text and
         * tab tag, so the string given to the listener matches one of these constants.
         */
        val TAB_SUGGEST = BaseApplication.instance.getString(R.string.goods_title_may_we_suggest)
        val TAB_ALSO_BUY = BaseApplication.instance.getString(R.string.goods_title_customer_also_buy)
        val TAB_RECENTLY_VIEWED = BaseApplication.instance.getString(R.string.goods_title_recently_viewed)
    }

    /**
     * These stay null until onCreateViewHolder runs.
     */
    private var suggestTab: TabLayout.Tab? = null
    private var alsoBuyTab: TabLayout.Tab? = null
    private var recentlyViewedTab: TabLayout.Tab? = null

    private var onTabSelectedListener: OnTabSelectedListener? = null

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        onTabSelectedListener = listener
    }

    override fun getDataType(): Class<GoodsDetailViewType.BottomTabViewType> {
        return GoodsDetailViewType.BottomTabViewType::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_layout_bottom_tab
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val tabLayout = holder.getView<TabLayout>(R.id.tab_layout)
        // The tabs are created here, and again in setTabList after one is removed. setTabList decides
        // which ones are added to the layout.
        suggestTab = createTab(tabLayout, TAB_SUGGEST)
        alsoBuyTab = createTab(tabLayout, TAB_ALSO_BUY)
        recentlyViewedTab = createTab(tabLayout, TAB_RECENTLY_VIEWED)
        initTabLayout(tabLayout)
        return holder
    }

    private fun createTab(tabLayout: TabLayout, text: String): TabLayout.Tab {
        // The tag repeats the text so that the selection callbacks can identify the tab by casting
        // tag to String.
        return tabLayout.newTab().setText(text).also {
            it.tag = text
            initTabItem(it)
        }
    }

    private fun initTabItem(tab: TabLayout.Tab) {
        // The custom view replaces the default tab label, so the tab's text is copied into it. Its
        // color is then driven only by the select and unselect callbacks.
        tab.setCustomView(R.layout.goods_item_bottom_tab_view)
        val textView = tab.customView as AppCompatTextView
        textView.text = tab.text
    }

    private fun initTabLayout(tabLayout: TabLayout) {
        tabLayout.run {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The external listener is called before the try block, so it runs even if
                    // recoloring or logging throws.
                    onTabSelectedListener?.onTabSelected(tab.tag as String)
                    try {
                        val textView = tab.customView as AppCompatTextView
                        textView.setTextColor(ContextCompat.getColor(this@BottomTabItemBinder.context, R.color.textColorPrimary))
                        // Only presses by the user are logged. Selections made in code, such as
                        // TabLayout selecting the first tab added, have no pressed view and are
                        // skipped.
                        if (tab.view.isPressed) {
                            activity.logActionEvent(tab.tag as String)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    try {
                        val textView = tab.customView as AppCompatTextView
                        textView.setTextColor(ContextCompat.getColor(this@BottomTabItemBinder.context, R.color.textColorTertiary))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
        }
    }

    override fun initData(holder: BaseViewHolder, data: GoodsDetailViewType.BottomTabViewType) {
        setTabList(holder.getView(R.id.tab_layout), data.recommendData)
    }

    /**
     * Each block uses view.parent to tell whether the tab is in the layout, so repeated binds with
     * the same data change nothing. A removed tab is replaced by a new one, so the field always
     * holds a tab ready for a later addTab.
     */
    private fun setTabList(tabLayout: TabLayout, recommend: GoodsDetailRecommend) {
        if (recommend.suggestList.isNullOrEmpty()) {
            suggestTab!!.let {
                if (it.view.parent != null) {
                    tabLayout.removeTab(it)
                    suggestTab = createTab(tabLayout, TAB_SUGGEST)
                }
            }
        } else {
            suggestTab!!.let {
                if (it.view.parent == null) {
                    // Inserting at index 0 keeps the suggest tab first even when it appears after
                    // the other tabs were already added.
                    tabLayout.addTab(it, 0)
                }
            }
        }
        if (recommend.alsoBuyList.isNullOrEmpty()) {
            alsoBuyTab!!.let {
                if (it.view.parent != null) {
                    tabLayout.removeTab(it)
                    alsoBuyTab = createTab(tabLayout, TAB_ALSO_BUY)
                }
            }
        } else {
            alsoBuyTab!!.let {
                if (it.view.parent == null) {
                    tabLayout.addTab(it, tabLayout.tabCount)
                }
            }
        }
        // The recently viewed tab is also hidden whenever Flavor.isRosewe(context) is true,
        // whatever the history list holds.
        if (recommend.historyViewList.isNullOrEmpty() || Flavor.isRosewe(context)) {
            recentlyViewedTab!!.let {
                if (it.view.parent != null) {
                    tabLayout.removeTab(it)
                    recentlyViewedTab = createTab(tabLayout, TAB_RECENTLY_VIEWED)
                }
            }
        } else {
            recentlyViewedTab!!.let {
                if (it.view.parent == null) {
                    tabLayout.addTab(it)
                }
            }
        }
    }

    /**
     * tabType is the selected tab's tag, so it equals one of the TAB_ constants.
     */
    interface OnTabSelectedListener {
        fun onTabSelected(tabType: String)
    }
}
