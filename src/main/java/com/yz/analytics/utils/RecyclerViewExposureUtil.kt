/*
 * Reports RecyclerView items that are at least half on screen to a callback, keyed by adapter
 * position, with each item's view tag used as its data. startTracker binds the list and callback
 * and attaches the scroll listener. That listener runs tracker when scrolling comes to rest, and
 * once on the first onScrolled. tracker turns the layout manager's visible range into candidate
 * views and skips tags already recorded. It records the new tags only when the callback returns
 * true. reset and startTracker both clear those records, so items can be reported again.
 */
package com.yz.analytics.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.yz.log.L

class RecyclerViewExposureUtil<T> {

    private var recyclerView: RecyclerView? = null
    private var scrollY = 0
    private var exposureCallback: ExposureCallback<T>? = null
    private var isFirstVisible = true
    /**
     * Tags the callback has accepted, compared by identity in tracker; cleared only by reset and
     * startTracker.
     */
    private val exposureList = mutableListOf<T>()

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // 0 is RecyclerView.SCROLL_STATE_IDLE, so checks run after a drag or fling settles
            // rather than on every frame.
            if (newState == 0) {
                tracker()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollY -= dy
            // Nothing here sets the flag back to true, so only the first onScrolled in this
            // instance's life triggers an immediate check.
            if (isFirstVisible) {
                tracker()
                isFirstVisible = false
            }
        }
    }

    fun reset() {
        // With nothing recorded there is nothing to forget, so no recheck is done.
        if (exposureList.isEmpty()) {
            return
        }
        exposureList.clear()
        isFirstVisible = false
        // Rechecks at once so items already on screen are reported again without waiting for a
        // scroll.
        tracker()
    }

    fun startTracker(recyclerView: RecyclerView?, callback: ExposureCallback<T>? = null) {
        scrollY = 0
        this.recyclerView = recyclerView
        this.exposureCallback = callback
        exposureList.clear()
        // Removing first keeps repeated calls on the same list from stacking duplicate listeners.
        recyclerView?.removeOnScrollListener(onScrollListener)
        // The listener is attached only if the list is visible at this moment; otherwise tracker
        // runs only when called directly.
        if (recyclerView?.visibility == View.VISIBLE) {
            recyclerView.addOnScrollListener(onScrollListener)
        }
    }


    private fun View?.isViewInvisible(): Boolean {
        // True for null, a view that is not VISIBLE, one with a hidden ancestor (isShown), or one
        // with no part inside the window.
        return this == null || visibility != View.VISIBLE || !isShown || !getGlobalVisibleRect(Rect())
    }

    fun tracker() {
        if (recyclerView.isViewInvisible()) {
            return
        }
        try {
            val manager = recyclerView!!.layoutManager
            val range: IntArray = when (manager) {
                is LinearLayoutManager -> {
                    findRangeLinear(manager)
                }
                is GridLayoutManager -> {
                    findRangeGrid(manager)
                }
                is StaggeredGridLayoutManager -> {
                    findRangeStaggeredGrid(manager)
                }
                else -> {
                    // An unknown layout manager yields [0, 0], so only position 0 is tried.
                    IntArray(2)
                }
            }
            if (range.count() < 2)
                return

            L.i(TAG, "屏幕内可见条目的起始位置：${range[0]}---${range[1]}")
            val viewMap = linkedMapOf<Int, T>()
            // The range is inclusive at both ends.
            for (i in range[0]..range[1]) {
                try {

                    // A position with no laid-out view throws on the non-null assertion and is
                    // skipped by the inner catch.
                    val itemView = manager!!.findViewByPosition(i)!!
                    val itemTag = itemView.tag

                    if (itemTag == null)
                        continue


                    // Already exposed items are matched by identity
                    if (exposureList.count { it === itemTag } > 0)
                        continue

                    // Half-size test: a 200px-tall item needs at least 100px visible, so 120
                    // visible passes and 90 fails.
                    if (isExposure(recyclerView!!, itemView)) {
                        // linkedMapOf keeps ascending position order for the callback.
                        viewMap[i] = itemTag as T
                        L.i(TAG, "---出现曝光事件：${itemTag}")
                    }
                } catch (e: Exception) {
                    continue
                }
            }

            if (viewMap.isEmpty()) {
                return
            }
            // A false result or no callback leaves these tags unrecorded, so they are offered
            // again on the next check.
            if (exposureCallback?.onExposureMap(viewMap) == true) {
                val tempList = viewMap.mapNotNull { it.value }
                exposureList.addAll(tempList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isExposure(recyclerView: RecyclerView, itemView: View?): Boolean {
        if (itemView.isViewInvisible()) {
            return false
        }
        val globalVisibleJudgmentRect = Rect()
        val hasGlobalRect = itemView!!.getGlobalVisibleRect(globalVisibleJudgmentRect)
        return hasGlobalRect
                && globalVisibleJudgmentRect.width() >= itemView.measuredWidth / 2
                && globalVisibleJudgmentRect.height() >= itemView.measuredHeight / 2
    }

    // 线性布局管理器
    private fun findRangeLinear(manager: LinearLayoutManager): IntArray {
        return intArrayOf(
            manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition()
        )
    }

    // 网格布局管理器
    private fun findRangeGrid(manager: GridLayoutManager): IntArray {
        return intArrayOf(
            manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition()
        )
    }

    // 瀑布式网格布局管理器
    private fun findRangeStaggeredGrid(manager: StaggeredGridLayoutManager): IntArray {
        val startPositions = IntArray(manager.spanCount)
        val endPositions = IntArray(manager.spanCount)
        manager.findFirstVisibleItemPositions(startPositions)
        manager.findLastVisibleItemPositions(endPositions)
        return findRange(startPositions, endPositions)
    }

    /**
     * Merges per-span positions into one span: starts [4, 2, 3] and ends [9, 11, 10] give [2, 11].
     */
    private fun findRange(startPos: IntArray, endPos: IntArray): IntArray {
        var start = startPos[0]
        var end = endPos[0]

        for (i in 1 until startPos.size) {
            if (start > startPos[i]) start = startPos[i]
        }
        for (i in 1 until endPos.size) {
            if (end < endPos[i]) end = endPos[i]
        }
        return intArrayOf(start, end)
    }

    companion object {
        private const val TAG = "RecyclerViewExposureUti"
    }

    interface ExposureCallback<T> {
        /**
         * return true 表示进入曝光事件，false 表示不进入曝光事件，默认一个曝光事件滑出屏幕外，不可重复曝光
         */
        fun onExposureMap(map: Map<Int, T>): Boolean
    }
}
