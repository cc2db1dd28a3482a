/*
 * Reuses the shared goods list screen for the New_In page and supplies its category strings and
 * analytics event name. Action events and filter-click events both go through the yz analytics
 * helpers under eventName and the New_In category.
 */
package com.yz.goods.newin

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.analytics.logClickEvent
import com.yz.analytics.logEvent
import com.yz.goods.list.GoodsListFragment

class NewInFragment : GoodsListFragment() {

    override fun getPageCategory(): String = "New_In"

    override fun getEventCategory(): String = "New_In"

    /**
     * The parent's parameters are put first, so these New_In values replace any keys of the same
     * name in the bundle.
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.param("pageCategory", "New_In")
        parametersBuilder.param("page_group1", "New_In")
        parametersBuilder.param("page_group2", "New_In")
        parametersBuilder.param("page_group3", "New_In")
    }

    override val eventName: String = "New_In_event"

    override fun logActionEvent(label: String, eventAction: String) {
        logEvent(
            eventName,
            getEventCategory(),
            eventAction,
            label
        )
    }

    override fun saveFilterClickEvent(label: String) {
        logClickEvent(
            eventName,
            getEventCategory(),
            label
        )
    }

    override fun getScreenName(): String = "新品页"
}
