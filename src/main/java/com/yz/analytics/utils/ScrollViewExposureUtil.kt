/*
 * Reports which views from a fixed list inside a NestedScrollView are at least half on screen,
 * passing their tags to a callback. startTracker stores the views and callback and sets a
 * scroll-change listener that reruns tracker on every scroll change. tracker checks the views in
 * list order and skips views already recorded. When the callback returns true, it records the
 * views themselves, not their tags, so those are skipped later. reset clears the records and
 * rechecks.
 */
package com.yz.analytics.utils

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.yz.log.L

class ScrollViewExposureUtil<T> {

    private var scrollView: NestedScrollView? = null
    private var scrollY = 0
    private var exposureCallback: ExposureCallback<T>? = null
    /**
     * Holds views rather than tags and is matched by equals through contains.
     */
    private val exposureList = mutableListOf<View>()
    private var trackerViewList: List<View>? = null

    fun reset() {
        if (exposureList.isEmpty()) {
            return
        }
        exposureList.clear()
        tracker()
    }

    fun startTracker(scrollView: NestedScrollView?, list: List<View>, callback: ExposureCallback<T>? = null) {
        scrollY = 0
        this.scrollView = scrollView
        this.exposureCallback = callback
        exposureList.clear()
        trackerViewList = list
        // setOnScrollChangeListener replaces any earlier listener on this view. No check runs
        // here, so views shown before the first scroll wait for tracker or reset.
        if (scrollView?.visibility == View.VISIBLE) {
            this.scrollView?.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
                this.scrollY = scrollY
                tracker()
            }
        }
    }

    private fun View?.isViewInvisible(): Boolean {
        return this == null || visibility != View.VISIBLE || !isShown || !getGlobalVisibleRect(Rect())
    }

    fun tracker() {
        if (scrollView.isViewInvisible()) {
            return
        }
        try {
            val dataList = mutableListOf<T>()
            val viewList = mutableListOf<View>()
            trackerViewList?.forEach {
                val itemTag = it.tag
                if (itemTag == null) {
                    // Untagged views are never reported or recorded.
                    return@forEach
                }
                if (exposureList.contains(it)) {
                    return@forEach
                }
                if (isExposure(it)) {
                    dataList.add(itemTag as T)
                    viewList.add(it)
                    L.i(TAG, "---出现曝光事件：${itemTag}")
                }
            }
            if (dataList.isEmpty()) {
                return
            }
            // Views are recorded only on a true result; otherwise they are offered again on the
            // next scroll.
            if (exposureCallback?.onExposureMap(dataList) == true) {
                exposureList.addAll(viewList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isExposure(itemView: View?): Boolean {
        if (itemView.isViewInvisible()) {
            return false
        }
        val globalVisibleJudgmentRect = Rect()
        val hasGlobalRect = itemView!!.getGlobalVisibleRect(globalVisibleJudgmentRect)
        return hasGlobalRect
                && globalVisibleJudgmentRect.width() >= itemView.measuredWidth / 2
                && globalVisibleJudgmentRect.height() >= itemView.measuredHeight / 2
    }

    companion object {
        private const val TAG = "ScrollViewExposureUtil"
    }

    interface ExposureCallback<T> {
        /**
         * return true 表示进入曝光事件，false 表示不进入曝光事件，默认一个曝光事件滑出屏幕外，不可重复曝光
         */
        fun onExposureMap(list: List<T>): Boolean
    }
}
