/*
 * Shows a list of items as one-line TextViews in a ViewFlipper, one child view per item filling
 * the banner. setData rebuilds every child from the list and starts automatic flipping only when
 * there are two or more items. The flipper's displayed child index doubles as the index into the
 * stored list, so getCurrentItem returns the item being shown. setAutoSize only sets a flag that
 * is read while setData builds the views, so it must be called before setData to take effect.
 */
package com.yz.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.widget.TextViewCompat

/**
 * 文字轮播：多条文字时每 [INTERVAL_MILLIS] 毫秒自下而上切换到下一条
 */
class TextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    private var dataList: List<*> = emptyList<Any>()
    private var autoSize = false

    init {
        // flipInterval is in milliseconds, so the shown item changes every 3000 ms once flipping
        // starts.
        flipInterval = INTERVAL_MILLIS
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    /**
     * Texts too long for one line shrink to fit when on.
     */
    fun setAutoSize(autoSize: Boolean) {
        this.autoSize = autoSize
    }

    /**
     * One line per item, shown as its toString(); a null list clears the banner.
     */
    fun setData(list: List<*>?) {
        // Flipping stops and the old views are removed first, so a new list never mixes with the
        // previous children; with a single item it stays stopped.
        stopFlipping()
        removeAllViews()
        dataList = list ?: emptyList<Any>()
        for (item in dataList) {
            val textView = TextView(context).apply {
                // CharSequence items keep their spans, other items go through toString, and a null
                // item gives null text.
                text = item as? CharSequence ?: item?.toString()
                maxLines = 1
                gravity = Gravity.CENTER_VERTICAL
                if (autoSize) {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                }
            }
            addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (dataList.size > 1) {
            startFlipping()
        }
    }

    fun getCurrentIndex(): Int = displayedChild

    /**
     * getOrNull returns null instead of throwing when the banner is empty.
     */
    fun getCurrentItem(): Any? = dataList.getOrNull(displayedChild)

    companion object {
        const val INTERVAL_MILLIS = 3000
    }
}
