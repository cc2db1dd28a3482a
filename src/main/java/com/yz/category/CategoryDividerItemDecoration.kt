/*
 * Draws a line under each row whose adapter item is a CategoryInfo: getItemOffsets reserves the
 * space below such rows, and onDraw paints into it. Both use isRootMenu, so the reserved gap and
 * the drawn line fall on the same rows. Adapters other than BaseBinderAdapter get no dividers.
 */
package com.yz.category

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.yz.category.bean.CategoryInfo

/**
 * 分类列表分割线：每个一级分类下方画一条线
 */
class CategoryDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Density is truncated to Int: 2.75 gives 2 px, and a density below 1.0 would give 0, which
     * coerceAtLeast raises to 1 px.
     */
    private val dividerHeight = context.resources.displayMetrics.density.toInt().coerceAtLeast(1)
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.category_divider_color)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isRootMenu(view, parent)) {
            outRect.set(0, 0, 0, dividerHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (isRootMenu(child, parent)) {
                // The line spans the list's width inside its horizontal padding, from the child's
                // bottom down by dividerHeight.
                c.drawRect(
                    parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (child.bottom + dividerHeight).toFloat(),
                    paint
                )
            }
        }
    }

    private fun isRootMenu(view: View, parent: RecyclerView): Boolean {
        // The position is read on each call because a view can hold a different row after
        // recycling.
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? BaseBinderAdapter ?: return false
        return adapter.getItemOrNull(position) is CategoryInfo
    }
}
