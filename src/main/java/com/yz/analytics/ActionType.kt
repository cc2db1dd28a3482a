/*
 * Holds the string action values that go into the event_action parameter of analytics events.
 */
package com.yz.analytics

import androidx.annotation.StringDef

object ActionType {
    const val ACTION_CLICK = "Click"
    const val ACTION_INPUT = "Input"
    const val ACTION_COLLECTION = "Collection"
    const val ACTION_CANCEL_COLLECTION  = "CancelCollection"
    /** close 使用此选项  */
    const val ACTION_CLOSE = "Close"
    /** view 视图检查 */
    const val ACTION_VIEW = "View"

    /**
     * This is a source-retention string annotation, so lint checks String arguments against the
     * listed constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(ACTION_CLICK, ACTION_INPUT, ACTION_COLLECTION, ACTION_CANCEL_COLLECTION)
    annotation class AnalyticsActionType
}
