/*
 * Search result screen built on the shared goods list fragment, overriding the analytics names
 * that fragment reports with. The screen name and page category come from the view model's
 * gTagCategory when it is set, and fall back to fixed search-result values otherwise.
 */
package com.yz.home.search.result

import com.yz.analytics.logClickEvent
import com.yz.analytics.logEvent
import com.yz.goods.list.GoodsListFragment

class SearchResultFragment : GoodsListFragment() {

    override val eventName: String get() {
        return "Search_Result_event"
    }

    override fun getEventCategory(): String {
        return "Search_Result"
    }

    override fun getScreenName(): String {
        return viewModel.gTagCategory?.label ?: "搜索结果页"
    }

    override fun getPageCategory(): String {
        return viewModel.gTagCategory?.pageCategory ?: "Search_Result"
    }

    /**
     * Both logging hooks use the same fixed event name and category that eventName and
     * getEventCategory return, so these events stay grouped under one name whatever the screen
     * name is.
     */
    override fun logActionEvent(label: String, eventAction: String) {
        logEvent("Search_Result_event", "Search_Result", eventAction, label)
    }

    override fun saveFilterClickEvent(label: String) {
        logClickEvent("Search_Result_event", "Search_Result", label)
    }
}
