/*
 * Draws a rounded-corner copy of a bitmap on a new ARGB_8888 canvas, using a rounded rectangle as
 * a mask.
 */
package com.yz.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF

object BitmapUtil {

    /**
     * A copy of bitmap with its corners rounded by roundPx; the corners are transparent.
     */
    fun getRoundedCornerBitmap(bitmap: Bitmap, roundPx: Float): Bitmap {
        // ARGB_8888 keeps an alpha channel, so the cut-away corners can stay transparent.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        canvas.drawRoundRect(RectF(rect), roundPx, roundPx, paint)
        // SRC_IN keeps source pixels only where the rounded rectangle was drawn; drawing the mask
        // first is what gives the corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }
}
