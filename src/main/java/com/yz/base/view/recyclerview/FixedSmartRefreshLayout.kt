/*
 * Pull-to-refresh layout that blocks the refresh gesture while a ParentRecyclerView reports
 * isChildRecyclerViewCanScrollUp. Both constructors install the same boundary decider, and that
 * decider reads the mParentRecyclerView field. The field is filled either by setParentRecyclerView
 * or, on attach, by a depth-first search of the layout's own subtree. A value set before attach is
 * kept rather than replaced.
 */
package com.yz.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider

class FixedSmartRefreshLayout : SmartRefreshLayout {

    private var mParentRecyclerView: ParentRecyclerView? = null

    constructor(context: Context) : super(context) {
        setScrollBoundaryDecider(object :SimpleBoundaryDecider(){
            override fun canRefresh(content: View?): Boolean {
                // When mActionEvent is null, refresh needs the default check to pass and a known
                // ParentRecyclerView whose child cannot scroll up. If no ParentRecyclerView has
                // been found yet, the answer is false.
                if (mActionEvent == null) {
                    return if (super.canRefresh(content)) {
                        mParentRecyclerView != null && !mParentRecyclerView!!.isChildRecyclerViewCanScrollUp
                    } else {
                        false
                    }
                }
                return super.canRefresh(content)
            }

            override fun canLoadMore(content: View?): Boolean {
                return super.canLoadMore(content)
            }
        })
    }

    /**
     * Same decider as in the one-argument constructor, so a change to one must be repeated here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setScrollBoundaryDecider(object :SimpleBoundaryDecider(){
            override fun canRefresh(content: View?): Boolean {
                if (mActionEvent == null) {
                    return if (super.canRefresh(content)) {
                        mParentRecyclerView != null && !mParentRecyclerView!!.isChildRecyclerViewCanScrollUp
                    } else {
                        false
                    }
                }
                return super.canRefresh(content)
            }

            override fun canLoadMore(content: View?): Boolean {
                return super.canLoadMore(content)
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Search only when nothing was set earlier.
        if (mParentRecyclerView == null) {
            mParentRecyclerView = getParentRecyclerView(this)
        }
    }

    fun setParentRecyclerView(recyclerView: ParentRecyclerView) {
        mParentRecyclerView = recyclerView
    }

    /**
     * Pre-order depth-first search: each child is tested before its own subtree, and the first
     * match wins. Returns null when the subtree has none.
     */
    private fun getParentRecyclerView(viewGroup: ViewGroup): ParentRecyclerView? {
        if (viewGroup is ParentRecyclerView) {
            return viewGroup
        }
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            if (view is ParentRecyclerView) {
                return view
            }
            if (view is ViewGroup) {
                val temp: ParentRecyclerView? = getParentRecyclerView(view)
                if (temp != null) {
                    return temp
                }
            }
        }
        return null
    }
}
