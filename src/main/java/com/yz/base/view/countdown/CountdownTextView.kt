/*
 * Shows the time left until an absolute end time, given in epoch seconds, as text refreshed once a
 * second. start stores the end time and queues a runnable that computes the remainder, formats it
 * and re-posts itself. Detaching clears startFlag so the loop stops re-posting; attaching sets it
 * again and restarts the loop if an end time was ever set.
 */
package com.yz.base.view.countdown

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CountdownTextView : AppCompatTextView {

    private var mDay: Long = 0
    private var mHour: Long = 0
    private var mMinute: Long = 0
    private var mSecond: Long = 0

    /**
     * 结束时间
     */
    private var endTimeSeconds: Long = 0

    /**
     * 开始标记
     */
    private var startFlag = true

    private var invalidateRunnable: Runnable = object : Runnable {
        override fun run() {
            var remainTime = endTimeSeconds - System.currentTimeMillis() / 1000
            if (remainTime < 0) remainTime = 0
            updateText(remainTime)
            invalidate()

            // The loop ends once the clamped remainder reaches zero or the view has been detached.
            if (startFlag && remainTime != 0L) {
                postDelayed(this, 1000)
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun start(endTimeSeconds: Long) {
        this.endTimeSeconds = endTimeSeconds
        // 发消息开始倒计时
        removeCallbacks(invalidateRunnable)
        // Clearing any queued run first keeps a single tick loop alive, so repeated start calls do
        // not make the text update several times a second.
        post(invalidateRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        startFlag = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startFlag = true
        if (endTimeSeconds > 0) {
            removeCallbacks(invalidateRunnable)
            post(invalidateRunnable)
        }
    }

    fun updateText(remainTime: Long) {
        // Days are capped at 99, while hours, minutes and seconds always come from the remainder;
        // 90061 seconds gives "01D:01H:01M:01S", and 3661 gives "01H:01M:01S" because the day part
        // is dropped when it is zero.
        mDay = remainTime / (60 * 60 * 24)
        if (mDay > 99) mDay = 99
        mHour = remainTime % (60 * 60 * 24) / (60 * 60)
        mMinute = remainTime % (60 * 60) / 60
        mSecond = remainTime % 60

        val text =
            if (mDay > 0) String.format("%02dD:%02dH:%02dM:%02dS", mDay, mHour, mMinute, mSecond)
            else String.format("%02dH:%02dM:%02dS", mHour, mMinute, mSecond)
        setText(text)
    }

}
