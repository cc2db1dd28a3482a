/*
 * Lays out child views as equal square cells in rows of three, with a density-scaled gap between
 * cells and the padding around the grid. onMeasure and onLayout compute the cell size from the
 * width with the same formula, so the bounds given in layout match the measured sizes.
 */
package com.yz.thirdlibrary.ngv

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * 九宫格图片容器：子视图按三列排布，最多三行，图片之间留出 [spacing] 像素
 */
class NineGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val columnCount = 3
    private val spacing = (4 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, width 300, no padding and spacing 8 give (300 - 16) / 3 = 94; integer
        // division drops the remainder.
        val cellSize = (width - paddingLeft - paddingRight - spacing * (columnCount - 1)) / columnCount
        // The height counts at most nine children; any extra ones are still measured but laid out
        // at zero size.
        val count = childCount.coerceAtMost(columnCount * columnCount)
        for (i in 0 until childCount) {
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY)
            )
        }
        val rows = (count + columnCount - 1) / columnCount
        // coerceAtLeast keeps an empty grid at padding only; five children give 2 rows, so 2*94 +
        // 8 = 196.
        val height = paddingTop + paddingBottom + rows * cellSize + (rows - 1).coerceAtLeast(0) * spacing
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cellSize = (width - paddingLeft - paddingRight - spacing * (columnCount - 1)) / columnCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i >= columnCount * columnCount) {
                child.layout(0, 0, 0, 0)
                continue
            }
            // Index 4 sits in column 1, row 1: left = paddingLeft + 102 with cellSize 94 and
            // spacing 8.
            val left = paddingLeft + (i % columnCount) * (cellSize + spacing)
            val top = paddingTop + (i / columnCount) * (cellSize + spacing)
            child.layout(left, top, left + cellSize, top + cellSize)
        }
    }
}
