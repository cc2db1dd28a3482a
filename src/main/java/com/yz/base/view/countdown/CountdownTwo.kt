/*
 * Draws the countdown as eleven cells: two single-digit boxes each for days, hours, minutes and
 * seconds, with a divider cell between the groups at indexes 2, 5 and 8. initCountdown builds the
 * cells, updateText writes one digit into each box, onMeasure lays the cells out left to right,
 * and draw paints them in order. initCountdown has to run before updateText or onMeasure, because
 * both index into the list.
 */
package com.yz.base.view.countdown

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.RectF

import com.yz.base.R

/**
 * 格式：每位数字单独绘制背景，天、时、分、秒之间绘制分隔符
 */
internal class CountdownTwo(context: Context, countdownView: CountdownView) : BaseCountdown(context, countdownView) {

    data class TextItem(var rectF: RectF = RectF(), var text: String = "0")

    private val textItemList = mutableListOf<TextItem>()

    private val childItemMargin = 4

    override fun initStyleAttr(typedArray: TypedArray) {
        val styleTypedArray = countdownView.context.obtainStyledAttributes(
            R.style.base_style_countdown_view_two, R.styleable.CountdownView)
        super.initStyleAttr(styleTypedArray)
    }

    override fun initCountdown() {
        super.initCountdown()

        textItemList.add(TextItem())
        textItemList.add(TextItem())
        textItemList.add(TextItem(text = divider))
        textItemList.add(TextItem())
        textItemList.add(TextItem())
        textItemList.add(TextItem(text = divider))
        textItemList.add(TextItem())
        textItemList.add(TextItem())
        textItemList.add(TextItem(text = divider))
        textItemList.add(TextItem())
        textItemList.add(TextItem())
    }

    override fun updateText(remainTime: Long) {
        super.updateText(remainTime)
        // Each value is split into tens and units, so an hour value of 7 gives "0" and "7".
        textItemList[0].text = (mDay / 10).toString()
        textItemList[1].text = (mDay % 10).toString()

        textItemList[3].text = (mHour / 10).toString()
        textItemList[4].text = (mHour % 10).toString()

        textItemList[6].text = (mMinute / 10).toString()
        textItemList[7].text = (mMinute % 10).toString()

        textItemList[9].text = (mSecond / 10).toString()
        textItemList[10].text = (mSecond % 10).toString()
    }

    override fun onMeasure() {
        var currentRight = countdownView.paddingLeft.toFloat()
        val top = countdownView.paddingTop.toFloat()

        // Adjacent digit boxes get a 4 px margin, but a box right after a divider does not. With
        // paddingLeft 0, box width 30 and dividerWidth 10, the cells run 0–30, 34–64, divider
        // 64–74, then 74–104 and 108–138.
        textItemList.forEachIndexed { index, item ->
            if (item.text == divider) {
                item.rectF.set(
                    currentRight, top,
                    currentRight + dividerWidth, top + mTimeBgHeight
                )
            } else {
                if (index > 0 && textItemList[index - 1].text != divider) {
                    currentRight += childItemMargin
                }
                item.rectF.set(
                    currentRight, top,
                    currentRight + mTimeBgWidth, top + mTimeBgHeight
                )
                currentRight += mTimeBgWidth
            }
            currentRight = item.rectF.right
        }

        mTimeTextBaseline = viewHeight / 2f + mTimeTextHeight / 2f - mTimeTextBottom
    }

    override fun draw(canvas: Canvas) {
        textItemList.forEach {
            if (it.text == divider) {
                canvas.drawText(it.text, it.rectF.centerX(), mTimeTextBaseline, mDividerTextPaint)
            } else {
                canvas.drawRoundRect(it.rectF, mTimeBgRadius, mTimeBgRadius, mTimeBgPaint)
                canvas.drawText(it.text, it.rectF.centerX(), mTimeTextBaseline, mTimeTextPaint)
            }
        }
    }

    /**
     * The last cell holds the units digit of the seconds, so its right and bottom edges mark where
     * the content ends.
     */
    override val viewWidth
        get() = (textItemList.last().rectF.right + countdownView.paddingRight).toInt()

    override val viewHeight
        get() = (textItemList.last().rectF.bottom + countdownView.paddingBottom).toInt()
}
