/*
 * Shows an image from a MediaSource with a day, hour, minute and second countdown drawn over it.
 * setMediaSource stops any earlier tick, applies the image and colors, and starts a self-reposting
 * one-second runnable while the target time, in epoch seconds, is still ahead. The runnable, stop,
 * pause and resume share the isRunning and isPause flags. Window attach, detach and visibility
 * changes pause or resume the ticking. setSingleTimerView rescales the digit text by flavor and
 * screen width.
 */
package com.yz.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yz.base.extend.setImageUrl
import com.yz.base.utils.ColorUtil
import com.yz.base.utils.DisplayUtil
import com.yz.config.Flavor
import com.yz.home.R
import com.yz.router.bean.MediaSource

class TimerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var imageView: AppCompatImageView

    private lateinit var dayTextView: AppCompatTextView
    private lateinit var dayTitleView: AppCompatTextView
    private lateinit var dayHourDivider: AppCompatTextView

    private lateinit var hourTextView: AppCompatTextView
    private lateinit var hourTitleView: AppCompatTextView
    private lateinit var hourMinuteDivider: AppCompatTextView

    private lateinit var minuteTextView: AppCompatTextView
    private lateinit var minuteTitleView: AppCompatTextView
    private lateinit var minuteSecondDivider: AppCompatTextView

    private lateinit var secondTextView: AppCompatTextView
    private lateinit var secondTitleView: AppCompatTextView

    /**
     * True from a successful countdown start until stop(). Only then can resume() restart the
     * tick.
     */
    private var isRunning = false

    /**
     * Set while the tick is suspended by detach or hiding. The pending callback has been removed
     * at that point.
     */
    private var isPause = false

    private var source: MediaSource? = null

    /**
     * Starts as true, so a first call to setSingleTimerView(true) changes nothing; margins and
     * text size change only on a toggle.
     */
    private var isSingleTimer = true

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context)
            .inflate(R.layout.home_layout_timer_image_view, this)
        imageView = findViewById(R.id.image_view)
        dayTextView = findViewById(R.id.day_text_view)
        dayTitleView = findViewById(R.id.day_title_view)
        dayHourDivider = findViewById(R.id.day_hour_divider)
        hourTextView = findViewById(R.id.hour_text_view)
        hourTitleView = findViewById(R.id.hour_title_view)
        hourMinuteDivider = findViewById(R.id.hour_minute_divider)
        minuteTextView = findViewById(R.id.minute_text_view)
        minuteTitleView = findViewById(R.id.minute_title_view)
        minuteSecondDivider = findViewById(R.id.minute_second_divider)
        secondTextView = findViewById(R.id.second_text_view)
        secondTitleView = findViewById(R.id.second_title_view)
    }

    fun setSingleTimerView(isSingle: Boolean = true) {
        // The early return keeps the relative margin change from stacking: each real toggle adds
        // or subtracts dp_4 exactly once.
        if (isSingle == isSingleTimer) {
            return
        }
        isSingleTimer = isSingle
        val screenWidth = DisplayUtil.getScreenWidth()
        // Base digit size for a 412-wide screen, chosen per flavor.
        var result = when {
            Flavor.isRotita(context) -> {
                42f
            }

            Flavor.isModlily(context) -> {
                24f
            }

            else -> {
                28f
            }
        }
        // The LayoutParams object is edited in place, adding to whatever margin it already has.
        val layoutParams = hourTitleView.layoutParams as LayoutParams
        if (isSingle) {
            layoutParams.bottomMargin =
                layoutParams.bottomMargin - DisplayUtil.getDimen(context, R.dimen.dp_4)
        } else {
            // The non-single layout uses 4 less. For Rotita on a 1080 px wide screen this gives
            // 38, and 1080 * 38 / 412 ≈ 99.6 px.
            result -= 4f
            layoutParams.bottomMargin =
                layoutParams.bottomMargin + DisplayUtil.getDimen(context, R.dimen.dp_4)
        }
        // text size scales with screen width relative to a 412 wide design
        setTextSize(screenWidth * result / 412f)
    }

    /**
     * Sizes are in raw pixels and apply to the digits and dividers only; the unit titles keep
     * their layout size.
     */
    private fun setTextSize(textSize: Float) {
        dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        dayHourDivider.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        hourTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        hourMinuteDivider.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        minuteTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        minuteSecondDivider.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun setTimeNumberColor(color: Int) {
        dayTextView.setTextColor(color)
        dayHourDivider.setTextColor(color)
        hourTextView.setTextColor(color)
        hourMinuteDivider.setTextColor(color)
        minuteTextView.setTextColor(color)
        minuteSecondDivider.setTextColor(color)
        secondTextView.setTextColor(color)
    }

    private fun setTimeTitleColor(color: Int) {
        dayTitleView.setTextColor(color)
        hourTitleView.setTextColor(color)
        minuteTitleView.setTextColor(color)
        secondTitleView.setTextColor(color)
    }

    fun setMediaSource(mediaSource: MediaSource) {
        // Clears any pending tick first, so switching sources never leaves two runnables posting.
        stop()

        this.source = mediaSource
        imageView.setImageUrl(mediaSource.imageUrl)

        // Color.WHITE is passed as the default for both the number and title colors.
        setTimeNumberColor(ColorUtil.parseColor(mediaSource.numberColor, Color.WHITE))
        setTimeTitleColor(ColorUtil.parseColor(mediaSource.titleColor, Color.WHITE))

        if (mediaSource.isCountdown > 0 && mediaSource.countdownTimeSeconds > 0) {
            // The check uses >=, so a target equal to now still shows the views; updateView then
            // finds zero seconds left, hides them and stops.
            if (mediaSource.countdownTimeSeconds >= System.currentTimeMillis() / 1000) {
                setAllTimeViewVisibility(View.VISIBLE)
                updateView()
                isRunning = true
                postDelayed(runnable, 1000L)
            } else {
                setAllTimeViewVisibility(View.GONE)
            }
        } else {
            setAllTimeViewVisibility(View.GONE)
        }
    }

    private fun setAllTimeViewVisibility(visibility: Int) {
        setDayViewVisibility(visibility)
        hourTextView.visibility = visibility
        hourTitleView.visibility = visibility
        hourMinuteDivider.visibility = visibility
        minuteTextView.visibility = visibility
        minuteTitleView.visibility = visibility
        minuteSecondDivider.visibility = visibility
        secondTextView.visibility = visibility
        secondTitleView.visibility = visibility
    }

    private fun setDayViewVisibility(visibility: Int) {
        dayTextView.visibility = visibility
        dayTitleView.visibility = visibility
        dayHourDivider.visibility = visibility
    }


    /**
     * Recomputes the remaining time from the clock on every call, so a late or paused tick still
     * shows the right value.
     */
    private fun updateView() {
        val source = this.source
        if (source == null) {
            stop()
            return
        }
        val now = System.currentTimeMillis() / 1000
        val seconds = source.countdownTimeSeconds - now
        if (seconds <= 0) {
            setAllTimeViewVisibility(View.GONE)
            stop()
            return
        }
        // Example: 90061 seconds left gives day 1, then 90061 % 86400 / 3600 = 1 hour, 90061 %
        // 3600 / 60 = 1 minute and 1 second, shown as 01 01:01:01.
        val day = seconds / (24 * 60 * 60)
        // The day views are hidden when less than a full day remains.
        if (day > 0) {
            dayTextView.text = String.format("%02d", day)
            setDayViewVisibility(View.VISIBLE)
        } else {
            setDayViewVisibility(View.GONE)
        }
        val hour = seconds % (24 * 60 * 60) / (60 * 60)
        hourTextView.text = String.format("%02d", hour)
        val minute = seconds % (60 * 60) / (60)
        minuteTextView.text = String.format("%02d", minute)
        val second = seconds % (60)
        secondTextView.text = String.format("%02d", second)
    }

    /**
     * Updates first and then reposts only while running and not paused. Because updateView may
     * call stop(), an expired countdown ends the loop here.
     */
    private val runnable = object : Runnable {
        override fun run() {
            updateView()
            if (isPause || !isRunning) {
                return
            }
            postDelayed(this, 1000L)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pause()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resume()
    }

    /**
     * changedView may be this view or an ancestor; only the new visibility value decides between
     * pause and resume.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            resume()
        } else {
            pause()
        }
    }

    /**
     * Clears both flags, so a later resume() does nothing until setMediaSource starts a new
     * countdown.
     */
    private fun stop() {
        isRunning = false
        isPause = false
        removeCallbacks(runnable)
    }

    /**
     * Requires both flags, so it restarts only a countdown that was paused, never a stopped or
     * never-started one. The immediate update lets the display catch up before the next tick.
     */
    private fun resume() {
        if (isRunning && isPause) {
            isPause = false
            updateView()
            postDelayed(runnable, 1000L)
        }
    }

    private fun pause() {
        // Set even when no countdown is running; resume() ignores it then because isRunning is
        // false.
        isPause = true
        removeCallbacks(runnable)
    }
}
