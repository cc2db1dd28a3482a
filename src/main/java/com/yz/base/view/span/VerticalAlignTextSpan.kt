/*
 * Replacement span that measures and draws its text with its own paint and centres the text
 * between the line's top and bottom instead of on the shared baseline.
 */
package com.yz.base.view.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * 文字在行内垂直居中，字号与样式取自给定的画笔
 */
class VerticalAlignTextSpan(private val textPaint: Paint) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Width comes from textPaint, not the line's paint; fm is left untouched, so a larger
        // textPaint does not make the line taller.
        return textPaint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val fontMetrics = textPaint.fontMetrics
        // Baseline that puts the middle of the glyphs at the middle of the line.
        val baseline = (top + bottom) / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f
        // Copies the line paint's colour on each draw, so the span follows the surrounding text
        // colour.
        textPaint.color = paint.color
        canvas.drawText(text ?: return, start, end, x, baseline, textPaint)
    }
}
