/*
 * Extension functions let any AnalyticsInterface implementation send Firebase Analytics events.
 * Every event helper ends in the four-string logEvent. It fills event_category, event_action and
 * event_label, lets the implementation add its page parameters, and then sends the bundle under
 * the event name. The LogConfig overloads only unpack eventName and eventCategory.
 * logScreenViewEvent builds a separate screen_view event. JvmName fixes the Java class name that
 * holds these functions.
 */
@file:JvmName("AnalyticsInterfaceKt")

package com.yz.analytics

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun AnalyticsInterface.logEvent(
    config: LogConfig,
    eventAction: String,
    eventLabel: String?
) = logEvent(config.eventName, config.eventCategory, eventAction, eventLabel)

fun AnalyticsInterface.logEvent(
    eventName: String,
    eventCategory: String,
    eventAction: String,
    eventLabel: String?
) {
    val firebase = Firebase.analytics
    val parametersBuilder = ParametersBuilder()
    parametersBuilder.param("event_category", eventCategory)
    parametersBuilder.param("event_action", eventAction)
    // A null label is sent as an empty string, so the event_label key is present in every event.
    parametersBuilder.param("event_label", eventLabel ?: "")
    // Page parameters are added after the three standard keys, so any of those keys written again
    // here replaces the earlier value in the bundle.
    setPageParameters(parametersBuilder)
    firebase.logEvent(eventName, parametersBuilder.bundle)
}

/**
 * Each helper of this kind fixes the action constant and otherwise passes its arguments through
 * unchanged.
 */
fun AnalyticsInterface.logClickEvent(
    eventName: String,
    eventCategory: String,
    eventLabel: String?
) = logEvent(eventName, eventCategory, ActionType.ACTION_CLICK, eventLabel)

fun AnalyticsInterface.logClickEvent(
    config: LogConfig,
    eventLabel: String?
) = logClickEvent(config.eventName, config.eventCategory, eventLabel)

fun AnalyticsInterface.logInputEvent(
    eventName: String,
    eventCategory: String,
    eventLabel: String?
) = logEvent(eventName, eventCategory, ActionType.ACTION_INPUT, eventLabel)

fun AnalyticsInterface.logInputEvent(
    config: LogConfig,
    eventLabel: String?
) = logInputEvent(config.eventName, config.eventCategory, eventLabel)

/**
 * Both collect and uncollect share one event name and category and differ only in the action.
 * isChecked true sends Collection, and the default false sends CancelCollection.
 */
fun AnalyticsInterface.logCollectEvent(
    eventName: String,
    eventCategory: String,
    eventLabel: String?,
    // 取消收藏事件使用一样的 category
    isChecked: Boolean = false
) = logEvent(eventName, eventCategory,  if (isChecked) ActionType.ACTION_COLLECTION else ActionType.ACTION_CANCEL_COLLECTION,
    eventLabel)

fun AnalyticsInterface.logCollectEvent(
    config: LogConfig,
    eventLabel: String?,
    // 取消收藏事件使用一样的 category
    isChecked: Boolean = false
) = logCollectEvent(config.eventName, config.eventCategory, eventLabel, isChecked)


fun AnalyticsInterface.logViewEvent(
    eventName: String,
    eventCategory: String,
    eventLabel: String?
) = logEvent(eventName, eventCategory, ActionType.ACTION_VIEW, eventLabel)

fun AnalyticsInterface.logViewEvent(
    config: LogConfig,
    eventLabel: String?
) = logViewEvent(config.eventName, config.eventCategory, eventLabel)

fun AnalyticsInterface.logCloseEvent(
    eventName: String,
    eventCategory: String,
    eventLabel: String?
) = logEvent(eventName, eventCategory, ActionType.ACTION_CLOSE, eventLabel)

fun AnalyticsInterface.logCloseEvent(
    config: LogConfig,
    eventLabel: String?
) = logCloseEvent(config.eventName, config.eventCategory, eventLabel)


fun AnalyticsInterface.logScreenViewEvent() {
    // This is the simple name of the receiver's runtime class, such as the implementing screen
    // class, and it is sent as screen_class next to getScreenName().
    val screenClassName = javaClass.simpleName  // 用作于区分页面
    val firebase = Firebase.analytics
    val parametersBuilder = ParametersBuilder()
    parametersBuilder.param("screen_name", getScreenName())
    parametersBuilder.param("screen_class", screenClassName)
    setPageParameters(parametersBuilder)
    // This event follows the same page parameter step as logEvent but has no category, action or
    // label keys.
    firebase.logEvent("screen_view", parametersBuilder.bundle)
}
