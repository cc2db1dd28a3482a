/*
 * TextView that toggles between a few lines and its full text on each tap. A click flips
 * isExpanded and sets maxLines to match, with a trailing ellipsis when it is cut. setContent
 * resets the view to collapsed before showing new text.
 */
package com.yz.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 内容默认最多显示 [COLLAPSED_LINES] 行，点击后展开全部，再次点击收起
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var isExpanded = false

    init {
        maxLines = COLLAPSED_LINES
        ellipsize = android.text.TextUtils.TruncateAt.END
        setOnClickListener {
            isExpanded = !isExpanded
            // Int.MAX_VALUE removes the line cap when expanded; collapsing restores
            // COLLAPSED_LINES, 3.
            maxLines = if (isExpanded) Int.MAX_VALUE else COLLAPSED_LINES
        }
    }

    /**
     * New content starts collapsed.
     */
    fun setContent(content: String?) {
        // Resets the state as well as maxLines so the next tap expands instead of collapsing.
        isExpanded = false
        maxLines = COLLAPSED_LINES
        text = content
    }

    companion object {
        const val COLLAPSED_LINES = 3
    }
}
