/*
 * Height animations that show and hide a view. expand measures the view's natural height at its
 * parent's width and grows the layout height from 1 to that value. collapse shrinks the layout
 * height from the current measured height toward 0 and then hides the view. Both use a custom
 * Animation that rewrites layoutParams.height and requests layout on every frame. The duration is
 * derived from the height.
 */
package com.yz.base.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

object AnimationUtil {

    /**
     * The duration in milliseconds is the value DisplayUtil.px2dip returns for the height, capped
     * at 300; a result of 450 gives 300 and a result of 120 gives 120.
     */
    private fun getDuration(context: Context, height: Int): Long {
        var duration = DisplayUtil.px2dip(context, height.toFloat()).toLong()
        if (duration > 300) {
            duration = 300
        }
        return duration
    }

    /***
     * 展开布局
     */
    fun expand(v: View) {
        // An exact width equal to the parent's and an unspecified height make measuredHeight the
        // full content height at that width; the parent must be a View.
        v.measure(
            View.MeasureSpec.makeMeasureSpec(
                (v.parent as View).width,
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val height = v.measuredHeight
        // The view starts at 1px before it is made visible, so it appears at almost no height
        // before the animation grows it.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val animation: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float, t: Transformation?
            ) {
                // Each frame sets the height to a fraction of the target; a 400px target at time
                // 0.5 gives 200. The final frame switches to WRAP_CONTENT, so later content
                // changes still resize the view.
                v.layoutParams.height = if (interpolatedTime == 1f) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (height * interpolatedTime).toInt()
                }
                v.requestLayout()
            }

            // Returning true tells the animation framework that the view's bounds change, so
            // layout is redone while the animation runs.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = getDuration(v.context, height)
        v.startAnimation(animation)
    }

    /***
     * 折叠布局
     */
    fun collapse(v: View, onCompleted: (() -> Unit)? = null) {
        // This uses the last measured height, so a view that has never been measured animates from
        // 0.
        val initialHeight = v.measuredHeight
        val animation: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float, t: Transformation?
            ) {
                // The final frame hides the view instead of setting height 0, and onCompleted runs
                // inside that frame; layoutParams.height keeps the last partial value.
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                    onCompleted?.invoke()
                } else {
                    // 只改变了Y方向的值
                    v.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = getDuration(v.context, initialHeight)
        v.startAnimation(animation)
    }
}
