/*
 * Builds a centered, wrap-content alert dialog with a title, a message and two optional buttons,
 * set up through chained setters that each return the dialog. onCreate sizes the window, inflates
 * the layout from getLayoutId and calls initView, which looks up the views and hides both buttons
 * and the divider. The views are found only in onCreate, so setters called before the dialog is
 * created find null fields and change nothing; calling showDialog first creates the views. Showing
 * either button runs changeUiStatus, which shows the divider only while both buttons are visible.
 */
package com.yz.common.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import com.yz.common.R

open class CommonAlertDialog @JvmOverloads constructor(
    context: Context,
    @StyleRes themeResId: Int = R.style.BaseDialog_TranslucentTheme
) : AlertDialog(context, themeResId) {

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var positiveButton: View? = null
    private var negativeButton: View? = null
    private var dividerView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The attributes are changed and then set back on the window, so the new size and gravity
        // take effect.
        window?.attributes?.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER

            window?.attributes = this
        }

        // Tapping outside never closes the dialog; the back key still can unless
        // setDialogCancelable(false) is called.
        setCanceledOnTouchOutside(false)
        setContentView(getLayoutId())
        initView()
    }

    /**
     * An overriding layout must keep the ids that initView looks up; a missing id leaves its field
     * null, and the setters for that view then do nothing.
     */
    @LayoutRes
    protected open fun getLayoutId(): Int {
        return R.layout.common_radius_dialog
    }

    protected open fun initView() {
        window?.decorView
        titleView = findViewById(R.id.title_view)
        contentView = findViewById(R.id.content_view)
        negativeButton = findViewById(R.id.negative_button)
        positiveButton = findViewById(R.id.positive_button)
        dividerView = findViewById(R.id.divider_button)

        // Buttons stay hidden until their setter runs, so a dialog with no setter calls shows no
        // buttons.
        negativeButton?.visibility = View.GONE
        positiveButton?.visibility = View.GONE
        dividerView?.visibility = View.GONE
    }

    fun setDialogCancelable(cancelable: Boolean): CommonAlertDialog {
        setCancelable(cancelable)
        return this
    }

    fun setDialogTitle(@StringRes stringRes: Int): CommonAlertDialog {
        titleView?.setText(stringRes)
        return this
    }

    fun setDialogContent(content: String): CommonAlertDialog {
        contentView?.text = content
        return this
    }

    fun setNegativeButton(
        @StringRes stringRes: Int,
        onClick: (() -> Unit)? = null
    ): CommonAlertDialog {
        // The button dismisses the dialog before it runs onClick; with a null onClick, a tap only
        // dismisses.
        negativeButton?.apply {
            visibility = View.VISIBLE
            (this as? Button)?.setText(stringRes)
            setOnClickListener {
                dismiss();
                onClick?.invoke()
            }
        }

        changeUiStatus()
        return this
    }

    /**
     * 修改弹框中分割线的状态
     */
    private fun changeUiStatus() {
        // A null view counts as hidden, so the divider appears only when both buttons exist and
        // have been shown.
        if (negativeButton.isVisible() && positiveButton.isVisible()) {
            dividerView?.visibility = View.VISIBLE
        } else {
            dividerView?.visibility = View.GONE
        }
    }

    private fun View?.isVisible(): Boolean {
        return this != null && this.visibility == View.VISIBLE
    }

    /**
     * Unlike setNegativeButton, this setter is open, so subclasses can change how the positive
     * button is set up.
     */
    open fun setPositiveButton(
        @StringRes stringRes: Int,
        onClick: (() -> Unit)? = null
    ): CommonAlertDialog {
        positiveButton?.apply {
            visibility = View.VISIBLE
            (this as? Button)?.setText(stringRes)
            setOnClickListener {
                dismiss();
                onClick?.invoke()
            }
        }

        changeUiStatus()
        return this
    }

    fun showDialog(): CommonAlertDialog {
        show()
        return this
    }
}
