/*
 * Gives each bottom goods list item except the last adapter position white padding, wider at the
 * outer edges of its row. getItemOffsets checks the item's position, and the two helpers decide
 * from the layout manager whether the item starts or ends a horizontal row. Grid layouts decide by
 * column; horizontal linear layouts decide by first and last position; anything else gets half
 * padding on both sides.
 */
package com.yz.goods.detail.binder

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yz.goods.R

class BottomGoodsListItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val padding = context.resources.getDimensionPixelSize(R.dimen.dp_12)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val currentPosition = parent.getChildAdapterPosition(view)
        // The last adapter item is left untouched. With no adapter the bound is -1, so every child
        // returns here, including one whose position is -1.
        if (currentPosition >= (parent.adapter?.itemCount ?: 0) - 1) return
        view.setBackgroundColor(Color.WHITE)
        // The spacing is set as the view's own padding over a white background, and outRect stays
        // at zero, so the gaps are part of the item and show white.
        view.setPadding(
            if (isHorizontalStart(currentPosition, parent)) padding else padding / 2, 0,
            if (isHorizontalEnd(currentPosition, parent)) padding else padding / 2, padding / 2
        )
    }

    private fun isHorizontalStart(position: Int, parent: RecyclerView): Boolean {
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be matched first.
        // With spanCount 2, position 0 gives 1 % 2 == 1 (start) and position 1 gives 2 % 2 == 0
        // (end). With spanCount 1 the remainder is always 0, so no item counts as a start and
        // every item counts as an end.
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> (position + 1) % layoutManager.spanCount == 1
            is LinearLayoutManager -> {
                layoutManager.orientation == LinearLayoutManager.HORIZONTAL && position == 0
            }
            else -> false
        }
    }

    private fun isHorizontalEnd(position: Int, parent: RecyclerView): Boolean {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                (position + 1) % layoutManager.spanCount == 0
            }
            is LinearLayoutManager -> {
                layoutManager.orientation == LinearLayoutManager.HORIZONTAL && parent.adapter?.itemCount == position + 1
            }
            else -> false
        }
    }

}
