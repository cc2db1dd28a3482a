/*
 * Places children left to right and starts a new row when the next child would pass the usable
 * width. childSpacing goes between neighbours in a row and rowSpacing goes between rows. onMeasure
 * and onLayout walk the visible children with the same wrapping rule, so the rows counted for the
 * measured height match where the children are placed. Each setter calls requestLayout so a change
 * applies on the next layout pass.
 */
package com.yz.base.view.flow

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.max

/**
 * 流式布局：子View从左到右排列，放不下时换行；flow 为 false 时所有子View排在一行
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private var flow = true
    private var rowSpacing = 0f
    private var childSpacing = 0

    fun setFlow(flow: Boolean) {
        this.flow = flow
        requestLayout()
    }

    fun setRowSpacing(rowSpacing: Float) {
        this.rowSpacing = rowSpacing
        requestLayout()
    }

    fun setChildSpacing(childSpacing: Int) {
        this.childSpacing = childSpacing
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With an unspecified width there is no limit, so every child stays on one row.
        val maxLineWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        var rows = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val childWidth = child.measuredWidth
            // A child always goes onto an empty row, even if it is wider than the line, so an
            // oversized child never leaves a blank row. Example: maxLineWidth 100, childSpacing 8,
            // row at 60, child 40: 60 + 8 + 40 = 108 > 100, so the child starts a new row.
            if (flow && lineWidth > 0 && lineWidth + childSpacing + childWidth > maxLineWidth) {
                totalHeight += lineHeight
                rows++
                lineWidth = 0
                lineHeight = 0
            }
            // Spacing is added only between children, never before the first child of a row.
            lineWidth += (if (lineWidth > 0) childSpacing else 0) + childWidth
            lineHeight = max(lineHeight, child.measuredHeight)
            usedWidth = max(usedWidth, lineWidth)
        }
        if (lineWidth > 0) {
            totalHeight += lineHeight
            rows++
        }
        // Row spacing falls only between rows: 3 rows with rowSpacing 10.5 add 10.5 × 2 = 21 px,
        // truncated to Int after the multiplication.
        totalHeight += (rowSpacing * max(rows - 1, 0)).toInt()
        // resolveSize takes the exact size under EXACTLY and caps the wanted size by the limit
        // under AT_MOST.
        val width = resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The right edge of the usable space in the view's own coordinates; l and r are relative
        // to the parent.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val childWidth = child.measuredWidth
            // Same wrap rule as onMeasure: x > paddingLeft marks a row that already holds a child,
            // and x already includes the spacing after that child.
            if (flow && x > paddingLeft && x + childWidth > maxRight) {
                x = paddingLeft
                // rowSpacing is truncated to whole pixels for each row gap.
                y += lineHeight + rowSpacing.toInt()
                lineHeight = 0
            }
            child.layout(x, y, x + childWidth, y + child.measuredHeight)
            x += childWidth + childSpacing
            lineHeight = max(lineHeight, child.measuredHeight)
        }
    }
}
