/*
 * Scrolls itself first when an inner scrolling child is dragged upward, until a chosen hover view
 * reaches its top, and only then lets the child scroll the rest. The hover view and inner scroller
 * are registered through one of three setHoverView overloads, and without a hover view the nested
 * pre-scroll step does nothing. Forward flings are also passed to the registered inner scroller;
 * for a ViewPager2, the first RecyclerView found in its view tree receives them. Children cannot
 * switch off this view's touch interception.
 */
package com.yz.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class HoverNestedScrollView : NestedScrollView {

    private var hoverLayout: View? = null
    private var viewPager: ViewPager2? = null
    private var contentLayout: RecyclerView? = null
    private var contentScrollView: NestedScrollView? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
    }

    /**
     * Each overload sets only its own content field, so registering a second kind of content keeps
     * the earlier one, and fling then reaches both.
     */
    fun setHoverView(hoverLayout: View, contentLayout: ViewPager2) {
        this.hoverLayout = hoverLayout
        this.viewPager = contentLayout
    }

    fun setHoverView(hoverLayout: View, contentLayout: RecyclerView) {
        this.hoverLayout = hoverLayout
        this.contentLayout = contentLayout
    }

    fun setHoverView(hoverLayout: View, contentLayout: NestedScrollView) {
        this.hoverLayout = hoverLayout
        this.contentScrollView = contentLayout
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // Ends any nested scroll left over from a prior gesture before the new touch is
            // dispatched.
            stopNestedScroll()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 阻断NestedScrollView中requestDisallowInterceptTouchEvent方法，使touch事件依然正常传递
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Whatever the child asks, false is passed, so this view keeps the chance to intercept
        // later moves.
        super.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * onNestedPreScroll拦截向上滑动，设置子控件不获取滑动事件（此时NestedScrollView滑动到要悬停的View位置）
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Without a hover view nothing is consumed, and the child gets the whole delta.
        val hover = hoverLayout ?: return

        //向下滑动滚动父控件，且自身没有滑动到要悬停的View位置
        if (dy > 0 && scrollY < hover.top) {
            // The scroll is capped at hover.top. At scrollY 250, top 300 and dy 80, it ends at
            // 300, and the child gets the remaining 30.
            val delta = minOf(dy, hover.top - scrollY)
            scrollBy(0, delta)
            consumed[1] = delta //父控件消耗到悬停位置为止的滑动距离
        }
    }

    override fun fling(velocityY: Int) {
        // super flings this view, and a positive velocity, which moves the content upward, is also
        // handed to each registered inner scroller.
        super.fling(velocityY)
        if (velocityY > 0) {
            contentLayout?.fling(0, velocityY)
            contentScrollView?.fling(velocityY)
            viewPager?.let {
                findRecyclerView(it)?.fling(0, velocityY)
            }
        }
    }

    /**
     * Searches depth-first in child order. A child RecyclerView is returned as soon as it is met;
     * otherwise that child's subtree is searched before the next sibling. Returns null when there
     * is none.
     */
    private fun findRecyclerView(viewGroup: ViewGroup): RecyclerView? {
        if (viewGroup is RecyclerView) {
            return viewGroup
        }
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is RecyclerView) {
                return child
            } else if (child is ViewGroup) {
                val result = findRecyclerView(child)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }
}
