/*
 * Converts between dp and px using a context's density, tests whether a screen point falls inside
 * a view, snapshots a view into a bitmap, and reports the screen size. Screen size comes from
 * system-wide display metrics that are read once and cached. The dp conversions instead use the
 * metrics of whatever context is passed in.
 */
package com.yz.base.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import kotlin.LazyThreadSafetyMode

object DisplayUtil {

    /**
     * Resources.getSystem() gives system-wide metrics rather than those of one context, and NONE
     * means the first read is not synchronized.
     */
    private val sMetrics: DisplayMetrics? by lazy(LazyThreadSafetyMode.NONE) {
        Resources.getSystem().displayMetrics
    }

    /**
     * 将px值转换为dip或dp值，保证尺寸大小不变
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest value for non-negative input: 100px
        // at density 3 is 33.33, giving 33dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // 10dp at density 2.75 is 27.5; adding 0.5 gives 28.0, so the result is 28px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 获取res中定义的px dimen
     */
    fun getDimen(context: Context, id: Int): Int {
        return context.resources.getDimension(id).toInt()
    }

    /**
     * 判断触摸的点是否在控件中
     */
    fun isTouchInView(view: View, ev: MotionEvent): Boolean {
        return isTouchInView(view, ev.rawX, ev.rawY)
    }

    /**
     * 判断触摸的点是否在控件中
     */
    fun isTouchInView(view: View, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        // The view's location and the event's raw coordinates are both screen-based, so they
        // compare directly. Edges are inclusive: with left 100 and measured width 50, an x of 150
        // counts as inside.
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y >= top && y <= bottom && x >= left
                && x <= right
    }

    /**
     * 生成bitmap
     *
     * @param roundPx 四角圆滑
     */
    fun createBitmap(view: View, roundPx: Float = 0f): Bitmap? {
        view.isDrawingCacheEnabled = true
        // The cache is copied before caching is turned off, because turning it off releases the
        // cached bitmap.
        var bitmap: Bitmap? = view.drawingCache?.let { Bitmap.createBitmap(it) }
        view.isDrawingCacheEnabled = false
        // A missing or empty cache gives null, and corners are rounded only for a positive radius.
        if (bitmap != null && bitmap.byteCount > 0) {
            if (roundPx > 0) {
                bitmap = BitmapUtil.getRoundedCornerBitmap(bitmap, roundPx)
            }
        } else {
            bitmap = null
        }
        return bitmap
    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(): Int {
        // Falls back to 0 when no metrics are available.
        return sMetrics?.widthPixels ?: 0
    }

    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(): Int {
        return sMetrics?.heightPixels ?: 0
    }

    val screenWidth: Int
        /**
         * JvmName lets Java callers use screenWidth() alongside getScreenWidth().
         */
        @JvmName("screenWidth") get() = getScreenWidth()

}
