/*
 * Subclasses TextInputLayout with its three standard view constructors forwarded unchanged, so the
 * class adds a type name without adding any behaviour.
 */
package com.yz.address.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

@Suppress("WeakerAccess", "unused")
class CustomTextInputLayout : TextInputLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )
}
