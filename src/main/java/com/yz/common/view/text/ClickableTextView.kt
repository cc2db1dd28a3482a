/*
 * Text view that turns each segment wrapped in { and } into an underlined, coloured, clickable
 * span. setClickableText splits the text into plain pieces and span pieces, setClickableTextColor
 * and the stored listeners decorate the spans, and effect appends all pieces back into the emptied
 * view. On attach the view runs this sequence on its current text with the styled default colour,
 * and LinkMovementMethod passes taps to the listeners.
 */
package com.yz.common.view.text

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.yz.common.R

/**
 * 可点击部分文字视图
 * */
class ClickableTextView : AppCompatTextView {
    /**
     * 可点击分割出来的文字
     * */
    private val stringList by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<CharSequence>()
    }
    /**
     * 可点击的文字
     * */
    private val spannableStringList by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<SpannableString>()
    }
    /**
     * 设置的点击事件列表
     * */
    private var listeners: Array<out OnClickableListener>? = null
    /**
     * 可点击文字默认颜色
     * */
    private var defaultColor = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ClickableTextView)
        defaultColor = typeArray.getColor(R.styleable.ClickableTextView_clickableTextColor, Color.BLACK)
        typeArray.recycle()
        initView(context)
    }

    private fun initView(context: Context) {
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-parses whatever text is set at attach time, so braces written in the layout become
        // spans.
        setClickableText(text)
            .setClickableTextColor(defaultColor)
            .effect()
        listeners?.let {
            if (it.isNotEmpty()) {
                setClickableSpan(*it)
            }
        }
    }

    fun effect() {
        // Must follow setClickableText, which clears the view; appending the pieces in order
        // rebuilds the text with the spans in place.
        stringList.forEach {
            append(it)
        }
    }

    fun setClickableText(text: CharSequence?): ClickableTextView {
        stringList.clear()
        spannableStringList.clear()
        this@ClickableTextView.text = ""
        if (text.isNullOrEmpty()) {
            return this
        }
        // currentIndex marks the last consumed character, and -1 means the start of the text. For
        // example, "Read {terms} now" yields "Read ", the span "terms" and " now".
        var currentIndex = -1
        do {
            if (currentIndex + 1 >= text.length) {
                break
            }
            /**
             * 起始点
             * */
            var startIndex = text.indexOf(TAG_START, currentIndex + 1)
            if (startIndex < 0) {
                stringList.add(text.subSequence(currentIndex + 1, text.length))
                break
            }
            stringList.add(text.subSequence(currentIndex + 1, startIndex))
            startIndex += TAG_START.length
            /**
             * 终止点
             * */
            currentIndex = text.indexOf(TAG_END, startIndex)
            if (currentIndex < 0) {
                // An opening brace without a closing one is kept as plain text, brace included.
                stringList.add(text.subSequence(startIndex - TAG_START.length, text.length))
                break
            }
            val spannable = SpannableString(text.subSequence(startIndex, currentIndex))
            spannableStringList.add(spannable)
            // The same SpannableString sits in both lists, so spans set later through
            // spannableStringList appear when effect appends it.
            stringList.add(spannable)
        } while (true)
        listeners?.let {
            setClickableSpan(*it)
        }
        return this
    }

    fun addClickableSpan(vararg listeners: OnClickableListener): ClickableTextView {
        this@ClickableTextView.listeners = listeners
        // Before any parse the listeners are only stored, and setClickableText applies them later.
        if (spannableStringList.isNotEmpty()) {
            setClickableSpan(*listeners)
        }
        return this
    }

    /**
     * 设置可点击文字的监听
     *
     * @param listeners 监听列表
     * 如果可点击文字的数量大于监听的数量，设置时将复用
     * */
    private fun setClickableSpan(vararg listeners: OnClickableListener) {
        if (listeners.isEmpty()) return
        spannableStringList.forEachIndexed { index, spannableString ->
            spannableString.setSpan(listeners[index % listeners.size],
                0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 设置可点击文字的颜色
     *
     * @param colors 颜色数组
     * 如果可点击文字的数量大于颜色的数量，可点击文字将以循环的方式使用颜色列表
     * */
    fun setClickableTextColor(vararg colors: Int): ClickableTextView {
        spannableStringList.forEachIndexed { i, spannableString ->
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Colours cycle the same way, so with a single colour, as on attach, every span shares
            // it.
            spannableString.setSpan(ForegroundColorSpan(colors[i % colors.size]), 0,
                spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    companion object {
        private const val TAG_START = "{"
        private const val TAG_END = "}"
        private const val CLICKABLE_REG = "\$/{*/}"
    }

    abstract class OnClickableListener : ClickableSpan() {
        /**
         * 点击事件的处理
         * */
        abstract override fun onClick(widget: View)
    }
}
