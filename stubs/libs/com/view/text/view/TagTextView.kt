// Stand-in for TagTextView (com.view.text): a text view that draws image tags before its text.
// addImageTag puts the image, scaled to the line height, in front of the current text.
package com.view.text.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.view.text.config.ImageTagConfig

open class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun addImageTag(block: ImageTagConfig.() -> Unit): TagTextView {
        val config = ImageTagConfig().apply(block)
        val drawable = config.drawable ?: return this
        val text = SpannableStringBuilder(text ?: "")
        text.insert(0, "\uFFFC")
        text.setSpan(ImageTagSpan(drawable, config.rightMargin), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(text)
        return this
    }

    /** Draws the drawable at the text's line height, followed by marginRight pixels of space. */
    private class ImageTagSpan(private val drawable: Drawable, private val marginRight: Int) : ReplacementSpan() {
        private fun width(paint: Paint): Int {
            val height = paint.fontMetricsInt.let { it.descent - it.ascent }
            val w = drawable.intrinsicWidth
            val h = drawable.intrinsicHeight
            val width = if (w > 0 && h > 0) w * height / h else height
            drawable.setBounds(0, 0, width, height)
            return width
        }

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            if (fm != null) {
                val metrics = paint.fontMetricsInt
                fm.ascent = metrics.ascent
                fm.descent = metrics.descent
                fm.top = metrics.top
                fm.bottom = metrics.bottom
            }
            return width(paint) + marginRight
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            width(paint)
            canvas.save()
            canvas.translate(x, (y + paint.fontMetricsInt.ascent).toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }
}
