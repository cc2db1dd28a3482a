/*
 * Reserves dividerHeight below each item that gets a divider in getItemOffsets, then paints the
 * divider into that gap in onDraw. Both use hasDivider, so the space and the line always match.
 * The line runs from the left padding plus marginStart to the right padding.
 */
package com.yz.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yz.common.R

/**
 * A thin line below each item of a vertical list, inset by [marginStart] from the left (a negative
 * margin reaches into the parent's padding). The last item gets a line only after
 * [setShowLastDivider].
 */
class LineDividerItemDecoration @JvmOverloads constructor(
    context: Context,
    private val marginStart: Int = context.resources.getDimensionPixelSize(R.dimen.common_divider_margin_start)
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable = ColorDrawable(ContextCompat.getColor(context, R.color.common_divider_color))
    private var dividerHeight = context.resources.getDimensionPixelSize(R.dimen.common_divider_height)
    private var showLastDivider = false

    fun setDrawable(drawable: Drawable) {
        divider = drawable
        // A ColorDrawable reports an intrinsic height of -1, so the earlier height is kept unless
        // the drawable has its own.
        if (drawable.intrinsicHeight > 0) {
            dividerHeight = drawable.intrinsicHeight
        }
    }

    fun setShowLastDivider(show: Boolean) {
        showLastDivider = show
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        // Every position but the last adapter item qualifies. With 5 items, positions 0 to 3 get a
        // line, and 4 only when showLastDivider is set.
        return showLastDivider || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) dividerHeight else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + marginStart
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY keeps the line with its item while the item animates.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + dividerHeight)
            divider.draw(c)
        }
    }
}
