/*
 * Text view that can show a drawable badge before its text, built from the headerTag and
 * headerTagBackground attributes. The badge is added once during construction, using the text the
 * layout set at that point.
 */
package com.yz.common.view.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.yz.common.R

class HeaderTextView : AppCompatTextView {
    private var headerTagBackground: Drawable? = null
    private var headerTag: String? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderTextView)
        headerTag = typeArray.getString(R.styleable.HeaderTextView_headerTag)
        headerTagBackground = typeArray.getDrawable(R.styleable.HeaderTextView_headerTagBackground)
        typeArray.recycle()
        initView(context)
    }

    private fun initView(context: Context) {
        headerTagBackground?.let { tagBg ->
            if (!headerTag.isNullOrBlank()) {
                // ImageSpan.ALIGN_CENTER exists only from Android Q (API 29); older versions align
                // the badge to the baseline.
                val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSpan(tagBg, ImageSpan.ALIGN_CENTER)
                } else {
                    ImageSpan(tagBg, ImageSpan.ALIGN_BASELINE)
                }
                val spannable = SpannableString(headerTag + text)
                // The tag characters are put in front of the text and covered by the image span,
                // so the drawable is drawn in their place; tag "HOT" and text "News" give
                // "HOTNews" with the image over positions 0 to 3.
                spannable.setSpan(span, 0, headerTag!!.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spannable
            }
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)

    }
}
