/*
 * Builds a horizontal settings row in code: the title, with weight 1, fills the free width and
 * pushes the detail text and end icon to the right edge. The title is read from the attributes
 * once at construction. After that, the setters change each child directly.
 */
package com.yz.common.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.yz.common.R

/**
 * A settings row: title on the left, detail text and an end icon (an arrow by default) on the
 * right. The title comes from app:titleText.
 */
class ItemSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = AppCompatTextView(context)
    private val detailView = AppCompatTextView(context)
    private val endView = AppCompatImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.common_setting_item_padding)
        setPadding(padding, padding, padding, padding)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        detailView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        detailView.gravity = Gravity.END
        // Zero width with weight 1 lets the title take exactly the space the other two children
        // leave.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(detailView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(endView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        endView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_ic_arrow_end))
        isClickable = true
        // An absent title attribute gives null, which leaves the title empty; recycle returns the
        // TypedArray after the read.
        context.obtainStyledAttributes(attrs, R.styleable.ItemSettingView).apply {
            titleView.text = getText(R.styleable.ItemSettingView_titleText)
            recycle()
        }
    }

    fun setTitleText(text: CharSequence?) {
        titleView.text = text
    }

    fun setDetailText(text: CharSequence?) {
        detailView.text = text
    }

    fun setEndDrawable(drawable: Drawable?) {
        endView.setImageDrawable(drawable)
    }

    fun setTitleTextStyle(typeface: Typeface?) {
        titleView.typeface = typeface
    }

    /**
     * A disabled item shows no end arrow and does not take clicks.
     */
    fun setSettingButtonEnable(enable: Boolean) {
        // GONE rather than INVISIBLE frees the icon's space, so the detail text moves to the end.
        // A click listener set after this call makes the row clickable again.
        endView.visibility = if (enable) VISIBLE else GONE
        isClickable = enable
    }
}
