/*
 * Describes one analytics event and forwards it to analyticsInterface; nothing is logged while
 * that field is null.
 */
package com.yz.analytics

data class LogConfig(
        val eventName: String,
        val eventCategory: String,
        val eventAction: String = "Click",
        val eventLabel: String? = null,
        //eventLabel 字段值的副标题，用来极致化某某事件下,一系列的标签
        val labelHeader: String? = null,
        val itemListName: String? = null) {
    var analyticsInterface: AnalyticsInterface? = null
    var screenName: String? = null
    var pageCategory: String? = null
    var pageGroup1: String? = null
    var pageGroup2: String? = null
    var pageGroup3:String?=null

    fun logEvent(eventAction: String, label: String) {
        var curLabel = label
        // With labelHeader "Home" and label "Banner", the label sent is "Home::Banner"; a null or
        // empty header leaves the label unchanged.
        if (labelHeader.isNullOrEmpty().not()) {
            curLabel = labelHeader + "::" + label
        }
        analyticsInterface?.logEvent(this, eventAction, curLabel)
    }

}
