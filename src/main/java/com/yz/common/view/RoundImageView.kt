/*
 * Clips an image view's drawing to a rounded rectangle. init reads the corner radius and the
 * isCircle flag from XML attributes, with the radius defaulting to the dp_6 dimension. onMeasure
 * rebuilds the clip path from the measured size, and onDraw clips the canvas with that path before
 * the superclass draws.
 */
package com.yz.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.yz.analytics.view.ExposureImageView
import com.yz.common.R
import kotlin.ranges.coerceAtMost

class RoundImageView : ExposureImageView {

    private var mRoundedRectPath: Path? = null
    private var mRadius = 0f
    private var isCircle = false
    private var mRectF: RectF? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {

        mRadius = context.resources.getDimension(R.dimen.dp_6)
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
            mRadius = array.getDimension(R.styleable.RoundImageView_radius, mRadius)
            isCircle = array.getBoolean(R.styleable.RoundImageView_isCircle, false)
            array.recycle()
        }

        mRoundedRectPath = Path()
        mRectF = RectF()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (isCircle) {
            // The radius becomes half the shorter side, so a 200x100 view gets radius 50 and full
            // semicircular ends; only a square view comes out as a true circle.
            mRadius = (measuredWidth / 2F).coerceAtMost(measuredHeight / 2F)
        }
        // The indexed set assigns left, top, right and bottom, so the rectangle covers the whole
        // measured view.
        mRectF!![0f, 0f, measuredWidth.toFloat()] = measuredHeight.toFloat()
        // Without the reset, each measure pass would append another rounded rectangle to the path.
        mRoundedRectPath!!.reset()
        mRoundedRectPath!!.addRoundRect(mRectF!!, mRadius, mRadius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping before super.onDraw keeps the image inside the path, which is only sized after
        // a measure pass has run.
        canvas.clipPath(mRoundedRectPath!!)
        super.onDraw(canvas)
    }
}
