/*
 * Draws its children in grayscale: drawing passes through an offscreen layer whose paint has a
 * zero-saturation color filter. The paint gets this filter when the field is set up, and the
 * two-argument constructor sets an equal filter again.
 */
package com.yz.bag.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class SaturationConstraintLayout : ConstraintLayout {
    private val mPaint: Paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val cm = ColorMatrix()
        cm.setSaturation(0f)// 0 是黑白、1 是彩色
        val filter = ColorMatrixColorFilter(cm)
        mPaint.setColorFilter(filter)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        // Content drawn after this call goes into a layer that is blended back through mPaint, so
        // its colors lose all saturation.
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG)
        super.onDraw(canvas)
    }

}
