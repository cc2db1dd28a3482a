// Stand-in for TagTextView (com.view.text): the settings of one image tag.
package com.view.text.config

import android.graphics.drawable.Drawable

class ImageTagConfig {
    internal var drawable: Drawable? = null
    internal var rightMargin: Int = 0

    fun setImageDrawable(drawable: Drawable?) {
        this.drawable = drawable
    }

    fun setMarginRight(margin: Int) {
        rightMargin = margin
    }
}
