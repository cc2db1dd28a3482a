/*
 * Stacks an image and a small white-text counter in a FrameLayout, with the counter pinned to the
 * top end corner over the image. The constructor builds both children, sizes the counter's padding
 * and minimum width from screen density, and loads the image from the layout's android:src
 * attribute. After that, setMessageNumber sets the counter's text and visibility.
 */
package com.yz.common.view.badge

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.yz.common.R

/**
 * An icon (android:src) with a count badge at its top end; a count of 0 or less hides the badge
 * and counts above 99 show "99+".
 */
class BadgeImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = AppCompatImageView(context)
    private val badgeView = AppCompatTextView(context)

    init {
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        badgeView.setTextColor(Color.WHITE)
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        badgeView.gravity = Gravity.CENTER
        badgeView.setBackgroundResource(R.drawable.common_shape_badge_background)
        // Converts dp to pixels by truncation: 3dp at density 2.75 gives 8.25, so the counter gets
        // 8px of side padding.
        val padding = (3 * resources.displayMetrics.density).toInt()
        badgeView.setPadding(padding, 0, padding, 0)
        badgeView.minWidth = (14 * resources.displayMetrics.density).toInt()
        badgeView.visibility = GONE
        // The badge is added after the image, so FrameLayout draws it on top of the image.
        addView(badgeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        context.obtainStyledAttributes(attrs, R.styleable.BadgeImageLayout).apply {
            imageView.setImageDrawable(getDrawable(R.styleable.BadgeImageLayout_android_src))
            recycle()
        }
    }

    fun setMessageNumber(number: Int) {
        badgeView.visibility = if (number > 0) VISIBLE else GONE
        badgeView.text = if (number > 99) "99+" else number.toString()
    }
}
