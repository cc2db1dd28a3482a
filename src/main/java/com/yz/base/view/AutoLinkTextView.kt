/*
 * TextView whose links report their target to a listener instead of opening it. setText turns
 * plain text containing an anchor tag into HTML spans, then replaces each URLSpan with a
 * ClickableSpan over the same range. The ClickableSpan passes the href to autoLinkOnClickListener
 * together with MODE_LINK. Text without URL spans is set unchanged, and a link-aware movement
 * method is installed only when links exist.
 */
package com.yz.base.view

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.yz.base.view.span.ConflictLinkedMovementMethod

/**
 * 文本中的链接（字符串资源或文字中的 <a href="key">文字</a>）可点击；点击时把链接的 key 交给
 * [AutoLinkOnClickListener]，而不是打开网址
 */
class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface AutoLinkOnClickListener {
        fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?)
    }

    var autoLinkOnClickListener: AutoLinkOnClickListener? = null
        /**
         * The JvmName keeps the generated setter from clashing on the JVM with the explicit
         * setAutoLinkOnClickListener function below.
         */
        @JvmName("autoLinkOnClickListener") set

    fun setAutoLinkOnClickListener(listener: AutoLinkOnClickListener?) {
        autoLinkOnClickListener = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Only plain text containing "<a " is parsed as HTML; text that is already Spanned keeps
        // its own spans.
        val source: CharSequence? = if (text != null && text !is Spanned && text.contains("<a ")) {
            Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            text
        }
        val urlSpans = (source as? Spanned)?.getSpans(0, source.length, URLSpan::class.java)
        // No URL spans, or null text, means there is nothing to rewrite, so the text goes through
        // as is.
        if (source == null || urlSpans.isNullOrEmpty()) {
            super.setText(source, type)
            return
        }
        // Copied into a SpannableString so spans can be removed and added.
        val linked = SpannableString(source)
        for (urlSpan in urlSpans) {
            val start = linked.getSpanStart(urlSpan)
            val end = linked.getSpanEnd(urlSpan)
            // Removing the URLSpan stops the default behaviour of opening the address, which
            // leaves the ClickableSpan as the only click handler.
            linked.removeSpan(urlSpan)
            linked.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The listener is read at click time, so one set after setText still receives
                    // the click; the href arrives as matchedText.
                    autoLinkOnClickListener?.onAutoLinkTextClick(MODE_LINK, urlSpan.url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The link takes the view's current text color when drawn, underlined, instead
                    // of the default link color.
                    ds.color = currentTextColor
                    ds.isUnderlineText = true
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without a movement method, a TextView does not pass taps to ClickableSpans.
        movementMethod = ConflictLinkedMovementMethod.instance
        super.setText(linked, BufferType.SPANNABLE)
    }

    companion object {
        /** The mode reported for a link written as an <a> tag. */
        const val MODE_LINK = 1
    }
}
