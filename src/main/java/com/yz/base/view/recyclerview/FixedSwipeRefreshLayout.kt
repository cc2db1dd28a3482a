/*
 * Swipe-to-refresh layout that treats its content as still scrollable when a ParentRecyclerView
 * reports isChildRecyclerViewCanScrollUp, so the refresh gesture does not start then. The
 * ParentRecyclerView is set through setParentRecyclerView or found on attach by a depth-first
 * search of the layout's own subtree.
 */
package com.yz.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.yz.base.R

class FixedSwipeRefreshLayout : SwipeRefreshLayout {

    private var mParentRecyclerView: ParentRecyclerView? = null

    constructor(context: Context) : super(context) {
        // Both constructors apply the same color scheme.
        setColorSchemeResources(R.color.colorAccent,android.R.color.white)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setColorSchemeResources(R.color.colorAccent,android.R.color.white)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keeps a value set before attach.
        if (mParentRecyclerView == null){
            mParentRecyclerView = getParentRecyclerView(this)
        }
    }

    fun setParentRecyclerView(recyclerView: ParentRecyclerView){
        mParentRecyclerView = recyclerView
    }

    /**
     * Returns the first ParentRecyclerView in pre-order, or null if there is none.
     */
    private fun getParentRecyclerView(viewGroup: ViewGroup): ParentRecyclerView?{
        if (viewGroup is ParentRecyclerView) {
            return viewGroup
        }
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            if (view is ParentRecyclerView) {
                return view
            }
            if (view is ViewGroup){
                val temp : ParentRecyclerView? = getParentRecyclerView(view)
                if (temp != null){
                    return temp
                }
            }
        }
        return null
    }

    override fun canChildScrollUp(): Boolean {
        return if (super.canChildScrollUp()){
            true
        }else{
            // With no ParentRecyclerView known this yields false, leaving only the default check.
            mParentRecyclerView?.isChildRecyclerViewCanScrollUp ?: false
        }
    }

}
