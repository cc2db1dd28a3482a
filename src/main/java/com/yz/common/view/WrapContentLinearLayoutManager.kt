/*
 * A vertical-list LinearLayoutManager that cannot scroll and measures every adapter item itself to
 * add up their heights. If that sum is larger than the height the parent offers, the sum becomes
 * the measured height, or the parent's height is kept when the spec is EXACTLY. Otherwise the
 * normal LinearLayoutManager measurement runs.
 */
package com.yz.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager : LinearLayoutManager {
    /**
     * Step of the measuring loop: one item is counted per line.
     */
    private val mChildPerLines = 1

    /**
     * Reused buffer that measureScrapChild fills with the width and height of one item, margins
     * included.
     */
    private val mMeasuredDimension = IntArray(2)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val maxHeight = View.MeasureSpec.getSize(heightSpec)
        var height = 0
        var i = 0
        // Binds and measures each adapter position on every measure pass, so the cost grows with
        // the item count.
        while (i < itemCount) {
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), mMeasuredDimension)
            height += mMeasuredDimension[1]
            i += mChildPerLines
        }
        // E.g. parent offers 500 and three items measure 200 each: 600 is used under AT_MOST or
        // UNSPECIFIED, and 500 under EXACTLY.
        if (height > maxHeight) {
            setMeasuredDimension(
                widthSize,
                if (heightMode != View.MeasureSpec.EXACTLY) height else maxHeight
            )
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }
    }

    /**
     * With scrolling off in both directions, items can only be shown by making the list tall
     * enough to hold them.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    private fun measureScrapChild(
        recycler: RecyclerView.Recycler,
        position: Int,
        widthSpec: Int,
        heightSpec: Int,
        measuredDimension: IntArray
    ) {
        // Gets a view bound to this position from the recycler, creating one if needed.
        val scrap = recycler.getViewForPosition(position)
        super.measureChildWithMargins(scrap, 0, 0)
        val p = scrap.layoutParams as RecyclerView.LayoutParams
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, (paddingLeft + paddingRight + getDecoratedLeft(scrap) +
                    getDecoratedRight(scrap)), p.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            paddingTop + paddingBottom + paddingBottom + getDecoratedBottom(scrap), p.height
        )
        scrap.measure(childWidthSpec, childHeightSpec)
        // Margins are added so the summed height matches the space each item takes in the list.
        measuredDimension[0] = getDecoratedMeasuredWidth(scrap) + p.leftMargin + p.rightMargin
        measuredDimension[1] = getDecoratedMeasuredHeight(scrap) + p.bottomMargin + p.topMargin
        // Returns the measured view to the pool so the real layout can reuse it.
        recycler.recycleView(scrap)
    }
}
