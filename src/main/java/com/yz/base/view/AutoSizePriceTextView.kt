/*
 * Draws a sale price and a struck-through original price on one line and shrinks both when they do
 * not fit the view's measured width. setPrice stores the two strings, measures them at their base
 * sizes with measurePaint, clears the TextView's own text and invalidates. The next onDraw calls
 * setAutoSize, which picks the paint sizes and the centred baselines, and then draws both strings
 * itself. Without an original price the view shows the sale price as ordinary TextView text.
 * hasCalcAutoSize ties these together: setPrice clears it and setAutoSize sets it.
 */
package com.yz.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.yz.base.R
import com.yz.base.utils.DisplayUtil
import com.yz.base.utils.TypefaceUtil

/**
 * 售价和原价放不下时自动缩小字体的 TextView
 */

class AutoSizePriceTextView : AppCompatTextView {

    /**
     * Both null after setText. An empty or null marketPriceText makes onDraw fall back to the
     * normal TextView drawing.
     */
    private var finalPriceText: String? = null
    private var marketPriceText: String? = null
    /**
     * Widths at the base text sizes, measured in setPrice. setAutoSize overwrites them with the
     * shrunk widths.
     */
    private var finalPriceWidth: Float = 0.toFloat()
    private var marketPriceWidth: Float = 0.toFloat()
    /**
     * Widths at the sizes actually drawn. drawFinalPriceWidth gives the x offset of the original
     * price.
     */
    private var drawFinalPriceWidth: Float = 0.toFloat()
    private var drawMarketPriceWidth: Float = 0.toFloat()
    private val dividerSize: Float //  市场价距离左侧售价的间距
    /**
     * Computed in setAutoSize from measuredHeight, so they are only valid after the view has been
     * measured.
     */
    private var finalTextBaseline: Float = 0.toFloat()
    private var marketTextBaseline: Float = 0.toFloat()


    private val finalPricePaint: Paint //  售价价格的画笔
    private var finalPriceTextSize: Float //  售价字体大小
    private var finalPriceRedColor: Int //  售价字体红色
    private var finalPriceNormalColor: Int //  售价字体正常颜色

    private val marketPricePaint: Paint    //  原价的画笔（带删除线）
    private var marketPriceTextSize: Float  //  原价字体大小
    private var marketPriceColor: Int //  原价字体的颜色

    private val measurePaint: Paint  // 测量文本的宽度的画笔,和 正常的 一样大小,但是不做绘制

    /**
     * Once true, size or height changes do not recompute the layout until setPrice is called
     * again.
     */
    private var hasCalcAutoSize: Boolean = false

    constructor(context: Context) : super(context) {
        dividerSize = DisplayUtil.dip2px(this.context, 4f).toFloat()
        measurePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        finalPricePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        finalPriceTextSize = DisplayUtil.dip2px(this.context, 16f).toFloat()
        finalPriceRedColor = ContextCompat.getColor(this.context, R.color.base_red_color)
        finalPriceNormalColor = ContextCompat.getColor(this.context, R.color.textColorPrimary)
        // STRIKE_THRU_TEXT_FLAG draws the line through the original price.
        marketPricePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG)
        marketPriceTextSize = DisplayUtil.dip2px(this.context, 12f).toFloat()
        marketPriceColor = ContextCompat.getColor(this.context, R.color.textColorTertiary)
        initView()
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dividerSize = DisplayUtil.dip2px(this.context, 4f).toFloat()
        measurePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        finalPricePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        finalPriceTextSize = DisplayUtil.dip2px(this.context, 16f).toFloat()
        finalPriceRedColor = ContextCompat.getColor(this.context, R.color.base_red_color)
        finalPriceNormalColor = ContextCompat.getColor(this.context, R.color.textColorPrimary)
        marketPricePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG)
        marketPriceTextSize = DisplayUtil.dip2px(this.context, 12f).toFloat()
        marketPriceColor = ContextCompat.getColor(this.context, R.color.textColorTertiary)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        dividerSize = DisplayUtil.dip2px(this.context, 4f).toFloat()
        measurePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        finalPricePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        finalPriceTextSize = DisplayUtil.dip2px(this.context, 16f).toFloat()
        finalPriceRedColor = ContextCompat.getColor(this.context, R.color.base_red_color)
        finalPriceNormalColor = ContextCompat.getColor(this.context, R.color.textColorPrimary)
        marketPricePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG)
        marketPriceTextSize = DisplayUtil.dip2px(this.context, 12f).toFloat()
        marketPriceColor = ContextCompat.getColor(this.context, R.color.textColorTertiary)
        initView()
    }

    private fun initView() {
        finalPricePaint.textSize = finalPriceTextSize
        finalPricePaint.color = finalPriceNormalColor
        finalPricePaint.typeface = TypefaceUtil.DEFAULT_BOLD
        // LEFT alignment makes the x passed to drawText the left edge of each string, which the
        // offsets in onDraw rely on.
        finalPricePaint.textAlign = Paint.Align.LEFT

        marketPricePaint.textSize = marketPriceTextSize
        marketPricePaint.color = marketPriceColor
        marketPricePaint.typeface = TypefaceUtil.DEFAULT
        marketPricePaint.textAlign = Paint.Align.LEFT
    }

    /**
     * 主要为了清除原来的数据,和 [setPrice]进行区分
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Clearing both prices sends onDraw down the plain super.onDraw path.
        finalPriceText = null
        marketPriceText = null
        // Restores the TextView's own size to the sale price size in pixels. If setText runs
        // before the constructor body has assigned finalPriceTextSize, the field is still 0 and
        // the resize is skipped.
        if (this.text != text && finalPriceTextSize > 0f) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalPriceTextSize)
        }
        super.setText(text, type)
    }

    /**
     * 设置价格
     *
     * @param finalPrice 售价
     * @param marketPrice 原价,为空时只按普通文字显示售价
     */
    fun setPrice(finalPrice: String, marketPrice: String? = null) {
        this.finalPriceText = finalPrice
        this.marketPriceText = marketPrice
        hasCalcAutoSize = false
        // 如果原价为空,直接绘制售价
        if (marketPrice.isNullOrEmpty()) {
            finalPricePaint.color = finalPriceNormalColor
            setText(this.finalPriceText)
            return
        }
        // 售价字体颜色
        finalPricePaint.color = finalPriceRedColor
        // 清空 TextView 自身的文字,价格由 onDraw 绘制
        super.setText(null, TextView.BufferType.NORMAL)
        var finalWidth = 0f
        // An empty sale price measures as 0, and onDraw then draws only the original price.
        if (!this.finalPriceText.isNullOrEmpty()) {
            measurePaint.textSize = finalPriceTextSize
            finalWidth = measurePaint.measureText(this.finalPriceText)
        }
        finalPriceWidth = finalWidth
        var marketWidth = 0f
        if (!this.marketPriceText.isNullOrEmpty()) {
            measurePaint.textSize = marketPriceTextSize
            marketWidth = measurePaint.measureText(this.marketPriceText)
        }
        marketPriceWidth = marketWidth
        invalidate()
    }

    override fun setTextColor(color: Int) {
        // setPrice later overrides this paint colour with the red or normal colour.
        finalPricePaint.color = color
        super.setTextColor(color)
    }

    /**
     * 调整售价的大小，如果空间不够，需要将[finalPricePaint]以及[marketPricePaint] textSize 调整为合适大小
     * RMB 50 RMB400
     */
    private fun setAutoSize() {
        if (hasCalcAutoSize) {
            return
        }
        // Set before measuring so that every later onDraw reuses the stored sizes and baselines.
        hasCalcAutoSize = true
        // 如果 全部字符串的长度小于 整个的 textView的长度  则 原样绘制
        val totalMeasureWidth = finalPriceWidth + dividerSize + marketPriceWidth + dividerSize / 2
        var textScale = 1f
        if (totalMeasureWidth <= measuredWidth) {
            // Base sizes are reassigned because an earlier call may have left the paints shrunk.
            finalPricePaint.textSize = finalPriceTextSize
            marketPricePaint.textSize = marketPriceTextSize
            drawFinalPriceWidth = finalPriceWidth
            drawMarketPriceWidth = marketPriceWidth
        } else {
            // Continuing the example, a measuredWidth of 90 gives a scale of about 0.80, so a 48px
            // sale price size becomes about 38.6px. Both texts shrink by the same factor.
            textScale = measuredWidth / totalMeasureWidth
            finalPricePaint.textSize = finalPriceTextSize * textScale
            marketPricePaint.textSize = marketPriceTextSize * textScale
            // The widths are measured again at the new sizes instead of being multiplied by the
            // scale.
            drawFinalPriceWidth = if (finalPriceText.isNullOrEmpty()) 0f else finalPricePaint.measureText(this.finalPriceText)
            drawMarketPriceWidth = if (marketPriceText.isNullOrEmpty()) 0f else marketPricePaint.measureText(marketPriceText)
            // 同时变换下 finalPriceWidth, marketPriceWidth
            finalPriceWidth = drawFinalPriceWidth
            marketPriceWidth = drawMarketPriceWidth
        }

        val finalPriceFontMetrics = finalPricePaint.fontMetrics
        //  文字在控件中垂直居中时的基线
        finalTextBaseline = measuredHeight / 2 - finalPriceFontMetrics.descent + (finalPriceFontMetrics.descent - finalPriceFontMetrics.ascent) / 2
        val marketPriceFontMetrics = marketPricePaint.fontMetrics
        marketTextBaseline = measuredHeight / 2 - marketPriceFontMetrics.descent + (marketPriceFontMetrics.descent - marketPriceFontMetrics.ascent) / 2

    }

    /**
     * setAutoSize needs measuredWidth and measuredHeight, so it is deferred to drawing rather than
     * run in setPrice.
     */
    override fun onDraw(canvas: Canvas) {
        // 如果 没有原价，直接走super中处理
        if (marketPriceText.isNullOrEmpty()) {
            super.onDraw(canvas)
        } else if (!finalPriceText.isNullOrEmpty()) {
            setAutoSize()
            canvas.drawText(finalPriceText!!, 0F, finalTextBaseline, finalPricePaint)
            canvas.drawText(marketPriceText!!, drawFinalPriceWidth + dividerSize, marketTextBaseline, marketPricePaint)
        } else {
            setAutoSize()
            // The sale price is empty here, so drawFinalPriceWidth is 0 and the original price
            // starts at dividerSize.
            canvas.drawText(marketPriceText!!, drawFinalPriceWidth + dividerSize, marketTextBaseline, marketPricePaint)
        }

    }
}
