package com.yz.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 外层列表，最后一项含 [ChildRecyclerView]：向上滑时外层先滚到底，再由子列表滚动；
 * 向下滑时子列表先回到顶部，剩余距离由外层滚动
 */
class ParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), NestedScrollingParent3 {

    /**
     * True when the nested child list is scrolled away from its top, so a pull down scrolls it
     * rather than refreshing.
     */
    /**
     * The vertical list that the sections and the nested child list scroll in.
     */
    fun initLayoutManager() {
        layoutManager = LinearLayoutManager(context)
    }

    val isChildRecyclerViewCanScrollUp: Boolean
        get() = findChildRecyclerView(this)?.canScrollVertically(-1) ?: false

    private var lastScrolledDy = 0

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        lastScrolledDy = dy
    }

    fun initGridLayoutManager(spanCount: Int) {
        layoutManager = GridLayoutManager(context, spanCount)
    }

    private fun findChildRecyclerView(viewGroup: ViewGroup): ChildRecyclerView? {
        for (i in viewGroup.childCount - 1 downTo 0) {
            val view = viewGroup.getChildAt(i)
            if (view is ChildRecyclerView) {
                return view
            }
            if (view is ViewGroup && view !is RecyclerView) {
                findChildRecyclerView(view)?.let { return it }
            }
        }
        return null
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return target is ChildRecyclerView && axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    override fun onStopNestedScroll(target: View, type: Int) {
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Scrolling up: the outer list goes first, until the child list reaches the top.
        if (dy > 0 && canScrollVertically(1)) {
            lastScrolledDy = 0
            scrollBy(0, dy)
            consumed[1] = lastScrolledDy
        }
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
        // Scrolling down: what the child list could not take (it is at its top) moves the outer list.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed)
            consumed[1] += dyUnconsumed
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, IntArray(2))
    }
}
