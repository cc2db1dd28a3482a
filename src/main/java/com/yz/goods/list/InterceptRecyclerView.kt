/*
 * A RecyclerView that uses the direction of a drag to decide whether its parent may intercept
 * touches. dispatchTouchEvent stores the down position in startX and startY, which onTouchEvent
 * also reads. Horizontal drags keep the parent from intercepting, vertical drags let it intercept,
 * and up or cancel release the lock.
 */
package com.yz.goods.list

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class InterceptRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Repeats the direction test from dispatchTouchEvent against the same start point,
                // for moves that reach onTouchEvent.
                parent.requestDisallowInterceptTouchEvent(abs(e.x.toInt() - startX) > abs(e.y.toInt() - startY))
            }
        }
        return super.onTouchEvent(e)
    }

    /**
     * Down position of the current gesture in this view's coordinates; it is set only on
     * ACTION_DOWN.
     */
    private var startX = 0
    private var startY = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                // The parent is locked at once on down, so it cannot take the gesture before the
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val abs_x = abs(endX - startX)
                val abs_y = abs(endY - startY)
                // Ties go to the parent: a move of 10 px right and 10 px down gives equal abs_x
                // and abs_y, so interception is allowed.
                if (abs_x > abs_y) {
                    // 水平方向自己处理，外部容器不能拦截触摸事件
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Releases the lock when the gesture ends, so the parent's disallow flag does not stay
            // set after this gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
