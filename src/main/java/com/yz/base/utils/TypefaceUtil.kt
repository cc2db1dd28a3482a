/*
 * Supplies shared Typeface values, each built lazily on first access. Each one loads a bundled
 * font resource on API O or later and falls back to a system typeface when the font is null or the
 * API level is lower. The lazy delegates use no synchronization, so if two threads read a value at
 * the same time, a font may be loaded more than once.
 */
package com.yz.base.utils

import android.graphics.Typeface
import android.os.Build
import androidx.core.content.res.ResourcesCompat
import com.yz.base.R
import com.yz.base.application.BaseApplication
import kotlin.LazyThreadSafetyMode

object TypefaceUtil {
    /**
     * This is cached on its own and read only by DEFAULT, and only on O or later.
     */
    private val regularTypeface: Typeface? by lazy(LazyThreadSafetyMode.NONE) {
        ResourcesCompat.getFont(BaseApplication.getInstance().applicationContext, R.font.proza_libre_regular)
    }

    val DEFAULT: Typeface by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            regularTypeface ?: Typeface.DEFAULT
        } else {
            Typeface.DEFAULT
        }
    }

    val MEDIUM: Typeface by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ResourcesCompat.getFont(BaseApplication.getInstance().applicationContext, R.font.proza_libre_medium)
                ?: Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT_BOLD
        }
    }

    val DEFAULT_BOLD: Typeface by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ResourcesCompat.getFont(BaseApplication.getInstance().applicationContext, R.font.proza_libre_bold)
                ?: Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT_BOLD
        }
    }

    val ITALIC: Typeface by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ResourcesCompat.getFont(BaseApplication.getInstance().applicationContext, R.font.proza_libre_italic)
                ?: Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
        } else {
            Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
        }
    }

    val BOLD_ITALIC: Typeface by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // No separate bold-italic font is loaded; the bold font gets the ITALIC style from
            // Typeface.create.
            val typeface = ResourcesCompat.getFont(BaseApplication.getInstance().applicationContext, R.font.proza_libre_bold)
            Typeface.create(
                typeface ?: Typeface.DEFAULT_BOLD, Typeface.ITALIC
            )
        } else {
            // Below O, the system default takes bold and italic together through one style flag.
            Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)
        }
    }
}
