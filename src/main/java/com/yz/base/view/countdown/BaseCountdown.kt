/*
 * Holds the state shared by countdown styles: the remaining time split into day, hour, minute and
 * second fields, the text, background and divider attributes, and three paints. A style first
 * reads attributes through initStyleAttr, then calls initCountdown to copy them into the paints
 * and measure the digit height. After that, updateText refreshes the time fields, and the abstract
 * onMeasure, draw, viewWidth and viewHeight size and paint the view.
 */
package com.yz.base.view.countdown

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import com.yz.base.R

/**
 * 倒计时样式基类：保存剩余的天、时、分、秒，以及各样式共用的画笔和尺寸
 */
internal abstract class BaseCountdown(val context: Context, val countdownView: CountdownView) {

    protected var mDay: Long = 0
    protected var mHour: Long = 0
    protected var mMinute: Long = 0
    protected var mSecond: Long = 0

    protected var mTimeTextSize = 0f
    protected var mTimeTextColor = Color.WHITE
    protected var mTimeBgColor = Color.BLACK
    protected var mTimeBgWidth = 0f
    protected var mTimeBgHeight = 0f
    protected var mTimeBgRadius = 0f
    protected var divider = ":"
    protected var mDividerTextColor = Color.BLACK
    protected var mDividerTextSize = 0f
    protected var dividerWidth = 0f

    protected val mTimeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val mTimeBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val mDividerTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * initCountdown fills the height and bottom from the bounds of "00"; mTimeTextBaseline is not
     * set here and stays 0 until a subclass sets it.
     */
    protected var mTimeTextHeight = 0
    protected var mTimeTextBottom = 0
    protected var mTimeTextBaseline = 0f

    /**
     * Attributes not present in typedArray keep their current value, so a later call only
     * overrides what it sets.
     */
    open fun initStyleAttr(typedArray: TypedArray) {
        // getDimension returns pixels already scaled for density, and each read falls back to the
        // field's current value.
        mTimeTextSize = typedArray.getDimension(R.styleable.CountdownView_countdownTimeTextSize, mTimeTextSize)
        mTimeTextColor = typedArray.getColor(R.styleable.CountdownView_countdownTimeTextColor, mTimeTextColor)
        mTimeBgColor = typedArray.getColor(R.styleable.CountdownView_countdownTimeBgColor, mTimeBgColor)
        mTimeBgWidth = typedArray.getDimension(R.styleable.CountdownView_countdownTimeBgWidth, mTimeBgWidth)
        mTimeBgHeight = typedArray.getDimension(R.styleable.CountdownView_countdownTimeBgHeight, mTimeBgHeight)
        mTimeBgRadius = typedArray.getDimension(R.styleable.CountdownView_countdownTimeBgRadius, mTimeBgRadius)
        // getString gives null when the attribute is absent, so the elvis keeps the existing
        // divider, ":" by default.
        divider = typedArray.getString(R.styleable.CountdownView_countdownDivider) ?: divider
        mDividerTextColor = typedArray.getColor(R.styleable.CountdownView_countdownDividerTextColor, mDividerTextColor)
        mDividerTextSize = typedArray.getDimension(R.styleable.CountdownView_countdownDividerTextSize, mDividerTextSize)
        dividerWidth = typedArray.getDimension(R.styleable.CountdownView_countdownDividerWidth, dividerWidth)
    }

    /**
     * Sets up the paints from the attributes and measures the height of the digits.
     */
    open fun initCountdown() {
        mTimeTextPaint.apply {
            color = mTimeTextColor
            textSize = mTimeTextSize
            textAlign = Paint.Align.CENTER
        }
        mTimeBgPaint.apply {
            color = mTimeBgColor
            style = Paint.Style.FILL
        }
        mDividerTextPaint.apply {
            color = mDividerTextColor
            textSize = mDividerTextSize
            textAlign = Paint.Align.CENTER
        }
        val rect = Rect()
        // Measuring the fixed text "00" rather than the current digits keeps the height the same
        // for every value shown; rect.bottom is how far the glyphs reach below the baseline.
        mTimeTextPaint.getTextBounds("00", 0, 2, rect)
        mTimeTextHeight = rect.height()
        mTimeTextBottom = rect.bottom
    }

    /**
     * Splits the remaining seconds into days, hours, minutes and seconds.
     */
    open fun updateText(remainTime: Long) {
        // remainTime is in seconds. For 93784: days = 93784 / 86400 = 1, hours = 7384 / 3600 = 2,
        // minutes = 93784 % 3600 / 60 = 184 / 60 = 3, seconds = 4. Days are not capped, and
        // negative input gives negative fields because of Kotlin's truncating division.
        mDay = remainTime / (24 * 60 * 60)
        mHour = remainTime % (24 * 60 * 60) / (60 * 60)
        mMinute = remainTime % (60 * 60) / 60
        mSecond = remainTime % 60
    }

    abstract fun onMeasure()

    abstract fun draw(canvas: Canvas)

    abstract val viewWidth: Int

    abstract val viewHeight: Int
}
