/*
 * Image span that sizes the line around its drawable and draws the drawable centred on the text's
 * vertical middle, with optional horizontal margins. getSize widens the font metrics when the
 * drawable is taller than the text and returns the margins plus the drawable width. draw places
 * the drawable at that same centre. The drawable is cached after the first fetch, so bounds set
 * through setDrawableSize are the ones both getSize and draw use.
 */
package com.yz.base.view.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 与文字垂直居中对齐的图片，可设置左右间距
 */
class CenterImageSpan : ImageSpan {

    private var marginLeft = 0
    private var marginRight = 0
    /**
     * The cache returns the same instance on every call, so bounds set on it persist into
     * measuring and drawing.
     */
    private var cachedDrawable: Drawable? = null

    override fun getDrawable(): Drawable {
        return cachedDrawable ?: super.getDrawable().also { cachedDrawable = it }
    }

    constructor(drawable: Drawable) : super(drawable)

    constructor(context: Context, resourceId: Int) : super(context, resourceId)

    fun setMarginHorizontal(left: Int, right: Int) {
        marginLeft = left
        marginRight = right
    }

    /**
     * A null side keeps the drawable's intrinsic size.
     */
    fun setDrawableSize(width: Int?, height: Int?) {
        // Example: setDrawableSize(24, null) on a 48×48 drawable gives bounds 24 wide and 48 tall.
        drawable.setBounds(0, 0, width ?: drawable.intrinsicWidth, height ?: drawable.intrinsicHeight)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            // Example: ascent -40 and descent 10 give height 50 and centre -15. A 60 px image
            // needs -45 to 15, so ascent becomes -45 and descent 15. A 20 px image (-25 to -5)
            // leaves -40 and 10 unchanged.
            val center = fontMetrics.ascent + fontHeight / 2
            fm.ascent = minOf(fontMetrics.ascent, center - rect.height() / 2)
            fm.descent = maxOf(fontMetrics.descent, center + rect.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return marginLeft + rect.width() + marginRight
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        val fontMetrics = paint.fontMetricsInt
        // The text's vertical centre on this line, around the baseline y.
        val centerY = y + (fontMetrics.descent + fontMetrics.ascent) / 2
        canvas.save()
        // Drawing starts after the left margin; save and restore keep the translation from
        // reaching later spans.
        canvas.translate(x + marginLeft, (centerY - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
