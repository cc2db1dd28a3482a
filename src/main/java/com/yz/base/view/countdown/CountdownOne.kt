/*
 * Draws the countdown as four rounded boxes holding day, hour, minute and second text, each with a
 * unit letter, with the divider string drawn in the gap between neighbouring boxes. updateText
 * rebuilds the four strings from the base class's time fields, onMeasure lays the boxes out left
 * to right and works out the shared text baseline, and draw paints from those results. viewWidth
 * and viewHeight read the seconds box, so they reflect the layout only after onMeasure has run.
 */
package com.yz.base.view.countdown

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.RectF

import com.yz.base.R

/**
 * 格式：00D、00H、00M、00S，各段之间绘制分隔符
 */
internal class CountdownOne(context: Context, countdownView: CountdownView) : BaseCountdown(context, countdownView) {

    private var mDayText = "00D"
    private var mHourText = "00H"
    private var mMinuteText = "00M"
    private var mSecondText = "00S"

    /**
     * Box bounds in view pixels, all recomputed by onMeasure and read by draw, viewWidth and
     * viewHeight.
     */
    private var mDayTextBgRectF = RectF()
    private var mHourTextBgRectF = RectF()
    private var mMinuteTextBgRectF = RectF()
    private var mSecondTextBgRectF = RectF()

    override fun updateText(remainTime: Long) {
        super.updateText(remainTime)
        mDayText = String.format("%02dD", mDay)
        mHourText = String.format("%02dH", mHour)
        mMinuteText = String.format("%02dM", mMinute)
        mSecondText = String.format("%02dS", mSecond)
    }

    /**
     * The fixed style's values are passed to the base first and the caller's array second, so
     * where both set a field the caller's array is read last.
     */
    override fun initStyleAttr(typedArray: TypedArray) {
        val styleTypedArray = countdownView.context.obtainStyledAttributes(
            R.style.base_style_countdown_view_one, R.styleable.CountdownView)
        super.initStyleAttr(styleTypedArray)

        super.initStyleAttr(typedArray)
    }

    override fun onMeasure() {
        val contentTop = countdownView.paddingTop.toFloat()
        val contentLeft = countdownView.paddingLeft.toFloat()

        // Boxes share one top and height and are spaced by dividerWidth; with paddingLeft 10, box
        // width 40 and dividerWidth 8 they span 10–50, 58–98, 106–146 and 154–194.
        mDayTextBgRectF.set(
            contentLeft, contentTop,
            mTimeBgWidth + contentLeft, mTimeBgHeight + contentTop
        )

        mHourTextBgRectF.set(
            mDayTextBgRectF.right + dividerWidth, contentTop,
            mDayTextBgRectF.right + dividerWidth + mTimeBgWidth, mTimeBgHeight + contentTop
        )

        mMinuteTextBgRectF.set(
            mHourTextBgRectF.right + dividerWidth, contentTop,
            mHourTextBgRectF.right + dividerWidth + mTimeBgWidth, mTimeBgHeight + contentTop
        )

        mSecondTextBgRectF.set(
            mMinuteTextBgRectF.right + dividerWidth, contentTop,
            mMinuteTextBgRectF.right + dividerWidth + mTimeBgWidth, mTimeBgHeight + contentTop
        )

        // Must follow the box layout, since viewHeight reads the seconds box; with viewHeight 60,
        // text height 20 and text bottom 4 the baseline is 30 + 10 - 4 = 36.
        mTimeTextBaseline = viewHeight / 2f + mTimeTextHeight / 2f - mTimeTextBottom
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(mDayTextBgRectF, mTimeBgRadius, mTimeBgRadius, mTimeBgPaint)
        canvas.drawText(
            mDayText, mDayTextBgRectF.centerX(), mTimeTextBaseline,
            mTimeTextPaint
        )

        // The divider x is the midpoint of the gap, for example (50 + 58) / 2 = 54 with the layout
        // above.
        canvas.drawText(
            divider, (mDayTextBgRectF.right + mHourTextBgRectF.left) / 2f,
            mTimeTextBaseline, mDividerTextPaint
        )


        canvas.drawRoundRect(mHourTextBgRectF, mTimeBgRadius, mTimeBgRadius, mTimeBgPaint)
        canvas.drawText(
            mHourText, mHourTextBgRectF.centerX(), mTimeTextBaseline,
            mTimeTextPaint
        )

        canvas.drawText(
            divider, (mHourTextBgRectF.right + mMinuteTextBgRectF.left) / 2f,
            mTimeTextBaseline, mDividerTextPaint
        )

        canvas.drawRoundRect(mMinuteTextBgRectF, mTimeBgRadius, mTimeBgRadius, mTimeBgPaint)
        canvas.drawText(
            mMinuteText, mMinuteTextBgRectF.centerX(), mTimeTextBaseline,
            mTimeTextPaint
        )

        canvas.drawText(
            divider, (mMinuteTextBgRectF.right + mSecondTextBgRectF.left) / 2f,
            mTimeTextBaseline, mDividerTextPaint
        )

        canvas.drawRoundRect(mSecondTextBgRectF, mTimeBgRadius, mTimeBgRadius, mTimeBgPaint)
        canvas.drawText(
            mSecondText, mSecondTextBgRectF.centerX(), mTimeTextBaseline,
            mTimeTextPaint
        )
    }

    /**
     * The seconds box's right edge is the end of the content, so adding the right padding gives
     * the full width.
     */
    override val viewWidth
        get() = (mSecondTextBgRectF.right + countdownView.paddingRight).toInt()

    override val viewHeight
        get() = (mSecondTextBgRectF.bottom + countdownView.paddingBottom).toInt()
}
