/*
 * Draws the view's image inside the largest circle centred in its bounds: a filled disc first,
 * then the image clipped to that circle, then an optional ring on top. Each setter only changes a
 * paint and redraws.
 */
package com.yz.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.yz.base.extend.setImageUrl

/**
 * An image clipped to a circle, over a fill of [setCircleBackgroundColor], with a ring of
 * [borderColor].
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.TRANSPARENT }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }

    var borderColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            borderPaint.color = value
            invalidate()
        }

    fun setCircleBackgroundColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The smaller side sets the circle, so a 100×60 view gets radius 30 centred at (50, 30).
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(cx, cy, radius, fillPaint)
        clipPath.reset()
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
        if (borderColor != Color.TRANSPARENT) {
            // Insetting by half the 1 dp stroke keeps the whole ring inside the clip circle
            // instead of half of it lying outside.
            canvas.drawCircle(cx, cy, radius - borderPaint.strokeWidth / 2, borderPaint)
        }
    }

    /**
     * Loads the picture at [url] into this view.
     */
    fun setImageURL(url: String?) {
        setImageUrl(url)
    }
}
