/*
 * A RecyclerView whose height is limited to maxHeight when that value is positive, so it can
 * scroll inside the outer list; 0 or less leaves the parent's spec as it is.
 */
package com.yz.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 嵌在 [ParentRecyclerView] 最后一项中的列表；高度不超过 [maxHeight]（大于0时），以便在父列表内滚动
 */
class ChildRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // AT_MOST lets the list be shorter than maxHeight when its items need less.
        val spec = if (maxHeight > 0) View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
