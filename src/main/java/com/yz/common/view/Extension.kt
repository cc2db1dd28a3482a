/*
 * Small Android view helpers. One places an image span before or after a text and can make it
 * tappable, and another keeps a "length/max" counter and a length limit in step with an EditText.
 * The others show or hide views, start a routed activity for a result from a fragment, and report
 * whether two lists or maps differ.
 */
package com.yz.common.view

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.view.span.CenterImageSpan

/**
 * 设置图标文案
 * @param isEnd 是否在文字后面
 */
fun TextView.setTextWithDrawable(text: String, @DrawableRes drawableRes: Int,
                                 @DimenRes drawablePadding: Int = 0, isEnd: Boolean = true,
                                 drawableWidth: Int? = null, drawableHeight: Int? = null,
                                 action: (() -> Unit)? = null) {
    // If the drawable cannot be loaded, the text is shown without an icon.
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    if (drawable == null) {
        setText(text)
        return
    }
    val imageSpan = CenterImageSpan(drawable)
    imageSpan.setDrawableSize(drawableWidth, drawableHeight)
    // The padding resource is only resolved when its id is positive, and it is placed on the
    // icon's side that faces the text: left for a trailing icon, right for a leading one.
    if (drawablePadding > 0) {
        if (isEnd) imageSpan.setMarginHorizontal(context.resources.getDimensionPixelSize(drawablePadding), 0)
        else imageSpan.setMarginHorizontal(0, context.resources.getDimensionPixelSize(drawablePadding))
    }

    val spanStr: Spannable
    val startSpanStr: Int
    val endSpanStr: Int

    // placeholder character that the image span replaces
    if (isEnd) {
        // For example, "abc" becomes "abca", and the span covers index 3 to 4.
        spanStr = SpannableString("${text}a")
        startSpanStr = spanStr.length - 1
        endSpanStr = spanStr.length
    } else {
        // For example, "abc" becomes "aabc", and the span covers index 0 to 1.
        spanStr = SpannableString("a$text")
        startSpanStr = 0
        endSpanStr = 1
    }
    spanStr.setSpan(imageSpan, startSpanStr, endSpanStr, Spanned.SPAN_MARK_MARK)
    action?.let {
        // ClickableSpan only receives taps when LinkMovementMethod is set, and because the span
        // covers just the placeholder, only the icon is clickable.
        movementMethod = LinkMovementMethod.getInstance()
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                it()
            }
        }, startSpanStr, endSpanStr, Spanned.SPAN_MARK_MARK)
    }
    setText(spanStr)
}

/**
 * 绑定输入框的长度统计
 */
fun EditText.bindCounterView(view: TextView, maxCount: Int, listener: ((maxCount: Int, length: Int) -> Unit)? = null) {
    // The counter and listener are primed with the current length before any edit happens.
    view.text = "${text.length}/${maxCount}"
    // This replaces every existing input filter with a single length limit.
    filters = arrayOf(InputFilter.LengthFilter(maxCount))
    listener?.invoke(maxCount, text.length)
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable counts as length 0.
            val length = s?.length ?: 0
            view.text = "$length/${maxCount}"
            listener?.invoke(maxCount, length)
        }
    })
}

/**
 * 是否展示view
 */
fun View.setVisibility(isVisible: Boolean, hideVisibility: Int = View.GONE) {
    visibility = if (isVisible) View.VISIBLE else hideVisibility
}

/**
 * 是否展示view
 */
fun View.setVisibility(visibility: Int?, hideVisibility: Int = View.GONE) {
    // A null, zero or negative value hides the view, so 3 shows it and 0 hides it.
    this.visibility = if ((visibility ?: 0) > 0) View.VISIBLE else hideVisibility
}

/**
 * 使用ARouter跳转Fragment界面
 */
fun ARouter.fragmentNavigation(fragment: Fragment,
                               postcard: Postcard,
                               requestCode: Int) {
    // completion fills in the postcard's destination class from the route table, so it must run
    // before destination is read.
    LogisticsCenter.completion(postcard)
    val intent = Intent(fragment.activity, postcard.destination)
    intent.putExtras(postcard.extras)
    // The result is delivered to the fragment's onActivityResult rather than the activity's.
    fragment.startActivityForResult(intent, requestCode)
}

/**
 * 数据是否有变化
 */
fun <T> List<T>?.isDiff(newData: List<T>?, comparator: Comparator<T>? = null): Boolean {
    val oldData = this
    try {
        // When both sides are null or empty, the result is false, but when only the new data is
        // empty and the old data has items, the result is true.
        if (newData.isNullOrEmpty()) {
            return !oldData.isNullOrEmpty()
        }
        if (oldData.isNullOrEmpty()) {
            return true
        }
        if (oldData.size != newData.size) {
            return true
        }
        // Elements are compared by position, so the same items in a different order count as a
        // change, and any non-zero comparator result marks a difference.
        for (i in oldData.indices) {
            if (comparator == null) {
                if (oldData[i] != newData[i]) {
                    return true
                }
            } else if (comparator.compare(oldData[i], newData[i]) != 0) {
                return true
            }
        }
    } catch (e: Exception) {
        // Any exception thrown by equals or the comparator is reported as a change.
        e.printStackTrace()
        return true
    }
    return false
}

/**
 * 数据是否有变化
 */
fun <T : Any, K : Any> isDiff(oldMapData: Map<T, K?>?, newMapData: Map<T, K?>?): Boolean {
    try {
        if (newMapData.isNullOrEmpty()) {
            return !oldMapData.isNullOrEmpty()
        }
        if (oldMapData.isNullOrEmpty()) {
            return true
        }
        if (oldMapData.size != newMapData.size) {
            return true
        }
        oldMapData.forEach {
            // The containsKey check separates a missing key from a key mapped to null, so {a=null}
            // and {b=null} count as different.
            if (!newMapData.containsKey(it.key) || it.value != newMapData[it.key]) {
                return true
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return true
    }
    return false
}
