/*
 * Stateless helpers. One applies the same half-visible test used by the tracker classes to a
 * single view. The other walks a view tree and resets every ExposureImageView in it.
 */
package com.yz.analytics.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.yz.analytics.view.ExposureImageView

object ViewExposureUtil {

    private fun View?.isViewInvisible(): Boolean {
        return this == null || visibility != View.VISIBLE || !isShown || !getGlobalVisibleRect(Rect())
    }

    /**
     * Requires at least half the measured width and half the measured height to be visible within
     * the window.
     */
    fun isExposure(itemView: View?): Boolean {
        if (itemView.isViewInvisible()) {
            return false
        }
        val globalVisibleJudgmentRect = Rect()
        val hasGlobalRect = itemView!!.getGlobalVisibleRect(globalVisibleJudgmentRect)
        return hasGlobalRect
                && globalVisibleJudgmentRect.width() >= itemView.measuredWidth / 2
                && globalVisibleJudgmentRect.height() >= itemView.measuredHeight / 2
    }

    /**
     * Depth-first recursion into every child; a ViewGroup is only descended into, and leaves that
     * are not ExposureImageView are ignored.
     */
    fun resetAllViewState(rootView: View){
        if (rootView is ViewGroup){
            for (index in 0 until rootView.childCount){
                resetAllViewState(rootView.getChildAt(index))
            }
        }
        else if (rootView is ExposureImageView){
            rootView.resetViewState()
        }
    }
}
