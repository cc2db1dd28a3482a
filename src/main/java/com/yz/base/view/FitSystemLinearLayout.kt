package com.yz.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout that keeps its content clear of the system bars: it takes the window insets as
 * its padding.
 */
class FitSystemLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        fitsSystemWindows = true
    }
}
