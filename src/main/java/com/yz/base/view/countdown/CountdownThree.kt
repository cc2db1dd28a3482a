/*
 * Draws the countdown as a single line of text, horizontally centred in the view. initCountdown
 * measures the placeholder text to size the view, onMeasure derives the baseline from that height,
 * and updateText swaps in the formatted remaining time before each draw.
 */
package com.yz.base.view.countdown

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Rect

import com.yz.base.R

/**
 * 格式：00D 00H:00M:00S
 */
internal class CountdownThree(context: Context, countdownView: CountdownView) : BaseCountdown(context, countdownView) {

    private var timeText = "00D 00H:00M:00S"

    private var textWidth = 0

    /**
     * Only the fixed style's values reach the base. The array passed in is not read here.
     */
    override fun initStyleAttr(typedArray: TypedArray) {
        val styleTypedArray = countdownView.context.obtainStyledAttributes(
            R.style.base_style_countdown_view_three, R.styleable.CountdownView)
        super.initStyleAttr(styleTypedArray)
    }

    override fun updateText(remainTime: Long) {
        super.updateText(remainTime)
        timeText = String.format("%02dD %02dH:%02dM:%02dS", mDay, mHour, mMinute, mSecond)
    }

    override fun initCountdown() {
        super.initCountdown()

        val rect = Rect()
        // The sizes come from the initial placeholder string, and they are not measured again when
        // the text changes.
        mTimeTextPaint.getTextBounds(timeText, 0, timeText.length, rect)

        mTimeTextHeight = rect.height()
        textWidth = rect.width()
        mTimeTextBottom = rect.bottom
    }

    override fun onMeasure() {
        mTimeTextBaseline = viewHeight / 2f + mTimeTextHeight / 2f - mTimeTextBottom
    }

    override fun draw(canvas: Canvas) {
        canvas.drawText(timeText, countdownView.measuredWidth / 2f, mTimeTextBaseline, mTimeTextPaint)
    }

    override val viewWidth
        get() = countdownView.paddingLeft + textWidth + countdownView.paddingRight

    override val viewHeight
        get() = countdownView.paddingTop + mTimeTextHeight + countdownView.paddingBottom
}
