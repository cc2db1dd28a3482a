/*
 * Draws the 26 letters in equal slots over the padded height and maps each touch to a slot. A
 * listener hears about a letter only when the touched slot changes. Lifting or cancelling the
 * touch clears that memory, so the same letter reports again on the next touch.
 */
package com.yz.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical A–Z strip; touching or dragging over a letter reports it.
 */
class SideIndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnIndexTouchedChangedListener {
        fun onIndexChanged(index: String, position: Int)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }
    private var listener: OnIndexTouchedChangedListener? = null
    private var currentIndex = -1

    fun setOnIndexChangedListener(listener: OnIndexTouchedChangedListener?) {
        this.listener = listener
    }

    private val itemHeight: Float
        get() = (height - paddingTop - paddingBottom).toFloat() / DEFAULT_INDEX_ITEMS.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        // ascent is negative and descent positive, so subtracting their mean moves the baseline
        // down to centre each glyph in its slot.
        val offset = (paint.descent() + paint.ascent()) / 2
        DEFAULT_INDEX_ITEMS.forEachIndexed { i, item ->
            val y = paddingTop + itemHeight * (i + 0.5f) - offset
            canvas.drawText(item, x, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With 520 px of content each slot is 20 px, so a touch at y 45 gives index 2,
                // "C". Touches above or below the strip clamp to A or Z.
                val index = ((event.y - paddingTop) / itemHeight).toInt()
                    .coerceIn(0, DEFAULT_INDEX_ITEMS.size - 1)
                if (index != currentIndex) {
                    currentIndex = index
                    listener?.onIndexChanged(DEFAULT_INDEX_ITEMS[index], index)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> currentIndex = -1
        }
        // Returning true for every event keeps the MOVE events coming after DOWN.
        return true
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX_ITEMS = arrayOf(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
        )
    }
}
