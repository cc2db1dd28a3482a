/*
 * Hides the soft keyboard, either for the window a given view belongs to or for an activity
 * through its focused view.
 */
package com.yz.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object SoftKeyboardUtil {

    /**
     * 隐藏该View所在窗口的软键盘
     */
    fun hide(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 隐藏Activity的软键盘
     */
    fun hide(activity: Activity?) {
        // Falls back to the decor view when nothing has focus, and returns without doing anything
        // if the activity or its window is null.
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        hide(view)
    }
}
