/*
 * Shows centered toasts that use a custom layout with one text view, optionally with a drawable on
 * its left. Each public show overload resolves its text and drawable through the BaseApplication
 * instance, then passes them to createToast. createToast builds the Toast and swaps in the
 * inflated view, and the overload then shows it.
 */
package com.yz.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.yz.base.R
import com.yz.base.application.BaseApplication

/**
 * Toast工具类
 *
 * 1.只显示文字的Toast
 * 2.表情+文字的Toast
 */
object ToastUtil {
    /**
     * 只显示文字，初始位置显示在中间
     *
     * @param id   文字资源id
     */
    fun show(@StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
        // The string is resolved before the toast is built, so an unknown id throws here and
        // nothing is shown.
        val toast =
            createToast(BaseApplication.getInstance(), null, BaseApplication.getInstance().getString(id), duration)

        toast.show()
    }

    /**
     * 只显示文字，初始位置显示在中间
     *
     * @param msg   文字内容
     */
    fun show(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        val toast = createToast(BaseApplication.getInstance(), null, msg, duration)

        toast.show()
    }

    /**
     * 显示文字和表情，初始位置显示在中间
     *
     * @param stringId   文字资源id
     */
    fun show(@DrawableRes resId: Int, @StringRes stringId: Int, duration: Int = Toast.LENGTH_SHORT) {
        // getDrawable can return null; createToast then shows the text with no icon.
        val drawable = AppCompatResources.getDrawable(BaseApplication.getInstance(), resId)
        val toast = createToast(
            BaseApplication.getInstance(), drawable,
            BaseApplication.getInstance().getString(stringId), duration
        )

        toast.show()
    }

    /**
     * 显示文字和表情，初始位置显示在中间
     *
     * @param msg   文字内容
     */
    fun show(@DrawableRes resId: Int, msg: String, duration: Int = Toast.LENGTH_SHORT) {
        val drawable = AppCompatResources.getDrawable(BaseApplication.getInstance(), resId)
        val toast =
            createToast(BaseApplication.getInstance(), drawable, msg, duration)

        toast.show()
    }

    /**
     * The toast view has no parent, so it is inflated with a null root and the lint warning is
     * suppressed.
     */
    @SuppressLint("InflateParams")
    private fun createToast(
        context: Context, drawable: Drawable?,
        msg: String, duration: Int = Toast.LENGTH_SHORT
    ): Toast {
        // makeText sets the duration, but its own view is replaced below, so msg must also be set
        // on the custom text view.
        val toast = Toast.makeText(context, msg, duration)
        toast.setGravity(Gravity.CENTER, 0, 0)
        val view = LayoutInflater.from(context).inflate(R.layout.base_layout_toast_view, null)
        val textView = view.findViewById<TextView>(R.id.text_view)
        // Intrinsic bounds size the drawable by its own dimensions, and a null drawable leaves the
        // left slot empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView.text = msg
        toast.view = view
        return toast
    }
}
