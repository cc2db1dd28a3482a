package com.yz.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for linear, grid and staggered lists. The offsets follow the screen axes whatever the
 * scroll direction:
 * - [horizontalSpace] between columns (between items of a horizontal list),
 * - [verticalSpace] between rows (between items of a vertical list),
 * - [edge] at the outer sides; 0 takes [horizontalSpace]. With [includeEdge] false the outer
 *   sides get nothing,
 * - [topSpace] above the first row, [verticalSpace] below the last row only with [includeLast],
 * - with [hasHeader] the first adapter item is a header and gets no offsets.
 */
class CommonItemDecoration(
    private val edge: Int = 0,
    private val horizontalSpace: Int = 0,
    private val verticalSpace: Int = 0,
    private val topSpace: Int = 0,
    private val includeEdge: Boolean = true,
    private val includeLast: Boolean = false,
    private val hasHeader: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val outerSpace: Int
        get() = if (!includeEdge) 0 else if (edge > 0) edge else horizontalSpace

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        var itemCount = state.itemCount
        if (hasHeader) {
            if (position == 0) {
                outRect.set(0, 0, 0, 0)
                return
            }
            position--
            itemCount--
        }
        val layoutManager = parent.layoutManager
        // column / columnCount across the screen, row / isLastRow down it
        var column = 0
        var columnCount = 1
        var row = position
        var isLastRow = position == itemCount - 1
        when (layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val lookup = layoutManager.spanSizeLookup
                val offset = if (hasHeader) 1 else 0
                if (layoutManager.orientation == RecyclerView.VERTICAL) {
                    column = lookup.getSpanIndex(position + offset, spanCount)
                    columnCount = spanCount
                    row = lookup.getSpanGroupIndex(position + offset, spanCount)
                    isLastRow = row == lookup.getSpanGroupIndex(itemCount - 1 + offset, spanCount)
                } else {
                    row = lookup.getSpanIndex(position + offset, spanCount)
                    isLastRow = row == spanCount - 1
                    column = lookup.getSpanGroupIndex(position + offset, spanCount)
                    columnCount = lookup.getSpanGroupIndex(itemCount - 1 + offset, spanCount) + 1
                }
            }
            is StaggeredGridLayoutManager -> {
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                columnCount = layoutManager.spanCount
                column = if (params.isFullSpan) 0 else params.spanIndex
                row = if (position < columnCount) 0 else 1
                isLastRow = position >= itemCount - columnCount
            }
            is LinearLayoutManager -> if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                column = position
                columnCount = itemCount
                row = 0
                isLastRow = true
            }
        }
        val outer = outerSpace
        if (columnCount <= 1) {
            outRect.left = outer
            outRect.right = outer
        } else if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            // horizontal list: the gap follows each item but the last
            outRect.left = if (column == 0) outer else 0
            outRect.right = if (column == columnCount - 1) outer else horizontalSpace
        } else {
            // equal widths: each column gives up the same total of outer and inner space
            val perColumn = (2 * outer + (columnCount - 1) * horizontalSpace) / columnCount
            outRect.left = outer + column * (horizontalSpace - perColumn)
            outRect.right = perColumn - outRect.left
        }
        outRect.top = if (row == 0) topSpace else 0
        outRect.bottom = if (isLastRow && !includeLast) 0 else verticalSpace
    }
}
