/*
 * Styles the children of a nested list by setting each item's padding and background directly;
 * outRect is left untouched, so offsets stay zero. Every item except the last gets a white
 * background, full dp_12 padding on its outer row edge, half of that towards its neighbours, and
 * dp_16 padding at the bottom. The last item has its background and padding cleared. Row edges are
 * found from the layout manager's type.
 */
package com.yz.goods.list.binder

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yz.goods.R

class ChildRecyclerViewItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val padding = context.resources.getDimensionPixelSize(R.dimen.dp_12)
    private val bottom = context.resources.getDimensionPixelSize(R.dimen.dp_16)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // For example, with 5 items, positions 0 to 3 are styled and position 4 is reset.
        if (itemPosition < itemCount - 1) {
            view.setBackgroundColor(Color.WHITE)
            view.setPadding(
                if (isHorizontalStart(itemPosition, parent)) padding else padding / 2,
                0,
                if (isHorizontalEnd(itemPosition, parent)) padding else padding / 2,
                bottom,
            )
        } else {
            view.background = null
            view.setPadding(0, 0, 0, 0)
        }
    }

    private fun isHorizontalStart(position: Int, parent: RecyclerView): Boolean {
        // GridLayoutManager is tested first because it extends LinearLayoutManager. With spanCount
        // 2, positions 0, 2 and 4 are start columns. A horizontal linear list starts only at
        // position 0.
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> (position + 1) % layoutManager.spanCount == 1
            is LinearLayoutManager -> layoutManager.orientation == LinearLayoutManager.HORIZONTAL && position == 0
            else -> return false
        }
    }

    private fun isHorizontalEnd(position: Int, parent: RecyclerView): Boolean {
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                // With spanCount 2, positions 1, 3 and 5 end a row.
                return (position + 1) % layoutManager.spanCount == 0
            }

            is LinearLayoutManager -> {
                // A vertical linear list has no horizontal end, so its inner padding stays halved.
                if (layoutManager.orientation != LinearLayoutManager.HORIZONTAL) {
                    return false
                }
                val count = parent.adapter?.itemCount ?: return false
                return count == position + 1
            }

            else -> return false
        }
    }
}
