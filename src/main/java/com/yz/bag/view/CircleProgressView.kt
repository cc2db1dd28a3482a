/*
 * setProgress replaces any running animation with a new one that moves the stored progress from
 * its current value to the clamped target and invalidates on every frame. onDraw then draws a full
 * background ring and, over it, an arc whose sweep is the progress times 3.6 degrees, starting
 * from the top.
 */
package com.yz.bag.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring that shows a progress of 0..100, animated to the new value.
 */
class CircleProgressView : View {
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FFE5E5E5")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFDF373E")
    }
    private val rect = RectF()
    private var progress = 0f
    private var animator: ValueAnimator? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setProgress(progress: Int, duration: Long) {
        // Because the old animation is cancelled first, the new one starts from wherever the old
        // one had reached, not from its target.
        animator?.cancel()
        // The target is clamped, so 150 becomes 100 and -5 becomes 0.
        animator = ValueAnimator.ofFloat(this.progress, progress.coerceIn(0, 100).toFloat()).apply {
            this.duration = duration
            addUpdateListener {
                this@CircleProgressView.progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is an eighth of the shorter side. A 160 by 200 view gets a 20px stroke, and
        // the rect is inset by 10px so the stroke stays inside the view.
        val stroke = minOf(width, height) / 8f
        backgroundPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        rect.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        canvas.drawArc(rect, 0f, 360f, false, backgroundPaint)
        // -90 degrees is the top of the ring, so a progress of 50 sweeps 180 degrees, to the
        // bottom.
        canvas.drawArc(rect, -90f, progress * 3.6f, false, progressPaint)
    }
}
