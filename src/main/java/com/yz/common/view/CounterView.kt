/*
 * Shows a quantity between a minus and a plus label but never changes it on a click. Each click
 * only reports the wanted value to the listener, and the shown count changes only when setCount is
 * called. setMaxCount and setCount both refresh the plus button, so they can be called in any
 * order.
 */
package com.yz.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A "- count +" stepper for a quantity between 1 and the max count. Minus at 1 asks to delete.
 */
class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnCountChangedListener {
        fun onCountChanged(count: Int)

        fun onDelete()
    }

    private val minusView = createTextView("−")
    private val countView = createTextView("1")
    private val plusView = createTextView("+")
    private var count = 1
    private var maxCount = Int.MAX_VALUE
    private var listener: OnCountChangedListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(minusView)
        addView(countView)
        addView(plusView)
        minusView.setOnClickListener {
            // At 1 or below, minus asks for a delete instead of reporting 0.
            if (count <= 1) {
                listener?.onDelete()
            } else {
                listener?.onCountChanged(count - 1)
            }
        }
        plusView.setOnClickListener {
            // A plus click at or past maxCount reports nothing.
            if (count < maxCount) {
                listener?.onCountChanged(count + 1)
            }
        }
        updateViews()
    }

    private fun createTextView(text: String): AppCompatTextView {
        val padding = (8 * resources.displayMetrics.density).toInt()
        return AppCompatTextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setPadding(padding, 0, padding, 0)
        }
    }

    fun setCount(count: Int) {
        this.count = count
        updateViews()
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
        updateViews()
    }

    fun setOnCountChangedListener(listener: OnCountChangedListener?) {
        this.listener = listener
    }

    private fun updateViews() {
        countView.text = count.toString()
        // setCount does not clamp, so a count above maxCount just leaves plus disabled and faded
        // to 0.3 alpha.
        plusView.isEnabled = count < maxCount
        plusView.alpha = if (plusView.isEnabled) 1f else 0.3f
    }
}
