// Stand-in for the consent-management SDK (net.norrorel.sdk): how the consent layer window looks.
package net.norrorel.sdk.consentlayer.model

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup

object CmpUIConfig {
    var height: Int = ViewGroup.LayoutParams.MATCH_PARENT
    var width: Int = ViewGroup.LayoutParams.MATCH_PARENT
    var isFocusable: Boolean = true
    var isOutsideTouchable: Boolean = false
    var backgroundDrawable: Drawable? = null
    var windowAnimations: Int = 0
    var positionGravity: Int = Gravity.CENTER
    var xOffset: Int = 0
    var yOffset: Int = 0
}
