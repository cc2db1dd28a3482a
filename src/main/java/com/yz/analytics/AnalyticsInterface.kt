package com.yz.analytics

import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * The extension functions call getScreenName and setPageParameters on this to fill every event
 * they log.
 */
interface AnalyticsInterface {

    /**
     * 屏幕名称，用于 firebase 区分页面统计
     * 不必包含完整 package , 只需要简单的名字即可 例如：
     *     Square Checkout 页面的名称为 : SquareEditOrder
     */
    fun getScreenName(): String

    /** 页面加载或创建时添加参数，例如 商品页面 id */
    fun setPageParameters(parametersBuilder: ParametersBuilder)

    /** 统计点击事件 */
    fun logActionEvent(label: String = "",
                       @ActionType.AnalyticsActionType
                       eventAction: String = ActionType.ACTION_CLICK)
}
