/*
 * Reveals a hidden action panel when a foreground row is dragged left. A ViewDragHelper moves the
 * first child, and the second child stays attached to its right edge. Touches reach the helper
 * through onInterceptTouchEvent and onTouchEvent, its callback clamps the drag and snaps it on
 * release, and computeScroll drives the settle animation. Swiping stays off until
 * setSwipeEnable(true), which also shows or hides the panel.
 */
package com.yz.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var foregroundView: View
    private lateinit var backgroundView: View
    private lateinit var mViewDragHelper: ViewDragHelper
    private var isSwipeEnable = false

    /**
     * Must run after inflation, because backgroundView is only assigned in onFinishInflate.
     */
    fun setSwipeEnable(enable: Boolean) {
        isSwipeEnable = enable
        backgroundView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children are taken by index, so the layout expects the foreground first and the action
        // panel second.
        foregroundView = getChildAt(0)
        backgroundView = getChildAt(1)

        mViewDragHelper = ViewDragHelper.create(this, 1.0f, mDragHelperCallback)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // A hidden panel keeps the position FrameLayout gave it.
        if (backgroundView.visibility != View.VISIBLE) {
            return
        }

        // Place the background view directly to the right of the foreground view
        var drawLeft = foregroundView.right + ((backgroundView.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0)
        // Only the horizontal position is changed; the panel keeps the top and bottom FrameLayout
        // chose.
        var drawTop = backgroundView.top
        var drawRight = drawLeft + backgroundView.measuredWidth
        var drawBottom = backgroundView.bottom
        backgroundView.layout(drawLeft, drawTop, drawRight, drawBottom)
    }

    /**
     * X of the last ACTION_DOWN, compared against later moves to detect a horizontal swipe.
     */
    private var startX = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isSwipeEnable) {
            return super.onInterceptTouchEvent(ev)
        }
        ev ?: return super.onInterceptTouchEvent(ev)

        if (backgroundView.visibility == View.VISIBLE) {
            // Called for every event, so the helper sees ACTION_DOWN before it is asked to take
            // over a drag.
            val interceptTouchEvent = mViewDragHelper.shouldInterceptTouchEvent(ev)
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.x
                }
                MotionEvent.ACTION_UP -> {
                    startX = 0f
                }
                // Takes the gesture once horizontal travel passes the touch slop, e.g. slop 8,
                // down at x=100, move to x=91 gives dx 9, so the layout intercepts.
                MotionEvent.ACTION_MOVE -> {
                    val dx = Math.abs(startX - ev.x)
                    if (dx > mViewDragHelper.touchSlop) {
                        return true
                    }
                }
            }
            return interceptTouchEvent
        }
        return super.onInterceptTouchEvent(ev)

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isSwipeEnable) {
            return super.onTouchEvent(event)
        }
        // Returning true keeps the rest of the gesture coming to this view, so the helper gets
        // every move and the up event.
        event ?: return true
        if (backgroundView.visibility == View.VISIBLE) {
            mViewDragHelper.processTouchEvent(event)
        }
        return true
    }

    override fun computeScroll() {
        super.computeScroll()
        // Each frame advances the settle started in onViewReleased; posting another frame keeps
        // the animation going until it ends.
        if (mViewDragHelper.continueSettling(true)) {
            if (backgroundView.visibility == View.VISIBLE) {
                ViewCompat.postInvalidateOnAnimation(this)
            }
        }
    }

    private val mDragHelperCallback = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Only the foreground can be dragged; the panel moves through onViewPositionChanged.
            return foregroundView == child
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return when {
                // The foreground stays between fully open and closed, e.g. panel width 200: left
                // -250 becomes -200 and left 30 becomes 0.
                child == foregroundView -> when {
                    left <= -backgroundView.measuredWidth -> -backgroundView.measuredWidth
                    left >= 0 -> 0
                    else -> left
                }
                left <= measuredWidth - backgroundView.measuredWidth -> measuredWidth - backgroundView.measuredWidth
                left >= measuredWidth -> measuredWidth
                else -> left
            }
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
            // Keeps the panel at the foreground's right edge, e.g. row width 1080 dragged to left
            // -200 puts a 200-wide panel at 880..1080.
            backgroundView.layout(left + foregroundView.measuredWidth, backgroundView.top,
                left + foregroundView.measuredWidth + backgroundView.measuredWidth, backgroundView.bottom)
        }

        // A range above zero lets the helper start a drag even when the touch lands on a clickable
        // child.
        override fun getViewHorizontalDragRange(child: View): Int {
            return backgroundView.measuredWidth
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            // Snaps open past half the panel width, e.g. panel 200: left -120 is less than -100,
            // so it opens to -200; left -80 closes to 0.
            var finalLeft: Int =
                if (foregroundView.left < -backgroundView.measuredWidth / 2F) -backgroundView.measuredWidth else 0
            // A true result means the view still has to move, so a frame is requested to start
            // computeScroll.
            var result = mViewDragHelper.smoothSlideViewTo(foregroundView, finalLeft, foregroundView.top)
            if (result) {
                ViewCompat.postInvalidateOnAnimation(this@SwipeLayout)
                postInvalidate()
            }
        }
    }

}
