package com.yz.base.utils

import android.graphics.Color

/**
 * Parses a color string with Color.parseColor. Null, empty or unparseable input returns the
 * default; -1 is opaque white.
 */
object ColorUtil {
    fun parseColor(colorString: String?, defaultColorInt: Int = -1): Int {
        if (colorString.isNullOrEmpty()) return defaultColorInt

        return try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            defaultColorInt
        }
    }
}
