/*
 * Shows an alert dialog with an optional title, an optional message and up to two buttons, on top
 * of AllowStateLossDialogFragment. The setters and the companion create methods only store values
 * in fields, and onCreateView reads those fields once when the view is inflated. Because of that,
 * every setter must run before the view is created; later changes never reach the shown view.
 * onCreateDialog sets the window animation, onCreateView removes the title bar and clears the
 * background, and onStart centers the window at 80% of the screen width. The create helpers wrap
 * lambdas in DefaultOnClickListener, and a button with no lambda dismisses the dialog.
 */
package com.yz.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.yz.base.R
import com.yz.base.application.BaseApplication
import com.yz.base.databinding.BaseLayoutAlertDialogBinding

/**
 * @desc 通用对话框
 */
class BaseAlertDialog : AllowStateLossDialogFragment() {

    /**
     * Assigned in onCreateView. No code here reads it after that method returns.
     */
    private var binding: BaseLayoutAlertDialogBinding? = null

    private var mTitle: CharSequence? = null
    /**
     * This is a Gravity constant and only takes effect when a title is set. The message gravity
     * below works the same way for the message.
     */
    private var mTitleGravity = Gravity.CENTER // 标题对齐方式

    private var mMessage: CharSequence? = null
    private var mMessageGravity = Gravity.CENTER // 内容对齐方式

    private var mPositiveButtonText: CharSequence? = null
    private var mPositiveButtonListener: DialogInterface.OnClickListener? = null
    /**
     * Null keeps the text color from the layout. The negative button color below follows the same
     * rule.
     */
    private var mPositiveButtonTextColor: Int? = null

    private var mNegativeButtonText: CharSequence? = null
    private var mNegativeButtonListener: DialogInterface.OnClickListener? = null
    private var mNegativeButtonTextColor: Int? = null

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            setGravity(Gravity.CENTER)
            // Width comes from the current display metrics on each onStart. For example, a 1080 px
            // wide screen gives a window 864 px wide, and the height wraps the content.
            val width = resources.displayMetrics.widthPixels
            val wp = (width * 0.8).toInt()
            setLayout(wp, ViewGroup.LayoutParams.WRAP_CONTENT) //自适应高度
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sets the animation style on the window attributes before the dialog is shown, so the
        // enter and exit transitions use it.
        dialog.window?.attributes?.windowAnimations = R.style.BaseDialogFragmentAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialog = dialog
        dialog?.apply {
            // Removes the platform title bar and makes the window background transparent, so only
            // the inflated layout's own background shows.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val rootView = inflater.inflate(R.layout.base_layout_alert_dialog, container, false)
        // The view is inflated by the inflater and then bound, so the binding and the returned
        // rootView refer to the same tree.
        binding = BaseLayoutAlertDialogBinding.bind(rootView)
        binding?.apply {
            if (mTitle == null) {
                titleView.visibility = View.GONE
            } else {
                titleView.paint.isFakeBoldText = true //标题字体是否加粗
                titleView.gravity = mTitleGravity
                // The title goes through Html.fromHtml, so markup in it renders as formatting, and
                // literal '<' or '&' characters must be escaped. The message below is handled the
                // same way.
                titleView.text = Html.fromHtml(mTitle.toString())
            }

            if (mMessage == null) {
                messageView.visibility = View.GONE
            } else {
                messageView.gravity = mMessageGravity
                messageView.text = Html.fromHtml(mMessage.toString())
            }

            // If either button has no text, the shared divider is hidden, so a single button never
            // shows a stray separator.
            if (mNegativeButtonText == null) {
                negativeButton.visibility = View.GONE
                actionDivider.visibility = View.GONE
            } else {
                if (mNegativeButtonTextColor != null) {
                    negativeButton.setTextColor(mNegativeButtonTextColor!!)
                }
            }

            // The text and click handler are set even when the button is hidden. A click passes
            // the fragment's Dialog and BUTTON_NEGATIVE to the stored listener, and does nothing
            // if no listener is set.
            negativeButton.text = mNegativeButtonText
            negativeButton.setOnClickListener {
                mNegativeButtonListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            }

            if (mPositiveButtonText == null) {
                positiveButton.visibility = View.GONE
                actionDivider.visibility = View.GONE
            } else {
                if (mPositiveButtonTextColor != null) {
                    positiveButton.setTextColor(mPositiveButtonTextColor!!)
                }
            }

            // If only the positive button remains, it takes the bottom-corner shape so that it
            // fills the rounded bottom edge alone. The check reflects the GONE set just above.
            if (!negativeButton.isVisible) {
                positiveButton.setBackgroundResource(R.drawable.base_shape_bottom_corner_background)
            }

            positiveButton.text = mPositiveButtonText
            positiveButton.setOnClickListener {
                mPositiveButtonListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            }
        }
        return rootView
    }

    /**
     * Resolves the string from the application at call time, so the text is fixed in the locale
     * active when the setter is called.
     */
    fun setTitle(@StringRes id: Int) {
        mTitle = BaseApplication.getInstance().getString(id)
    }

    fun setTitleGravity(gravity: Int) {
        mTitleGravity = gravity
    }

    fun setMessage(@StringRes id: Int) {
        mMessage = BaseApplication.getInstance().getString(id)
    }

    fun setMessageGravity(gravity: Int) {
        mMessageGravity = gravity
    }

    fun setPositiveButton(
        @StringRes textId: Int,
        listener: DialogInterface.OnClickListener?
    ) {
        mPositiveButtonText = BaseApplication.getInstance().getString(textId)
        mPositiveButtonListener = listener
    }

    fun setPositiveButtonTextColor(@ColorInt color: Int) {
        mPositiveButtonTextColor = color
    }

    fun setNegativeButton(
        @StringRes textId: Int,
        listener: DialogInterface.OnClickListener?
    ) {
        mNegativeButtonText = BaseApplication.getInstance().getString(textId)
        mNegativeButtonListener = listener
    }

    fun setNegativeButtonTextColor(@ColorInt color: Int) {
        mNegativeButtonTextColor = color
    }

    fun setTitle(title: String) {
        mTitle = title
    }

    fun setMessage(message: String) {
        mMessage = message
    }

    fun setPositiveButton(
        positiveText: String,
        listener: DialogInterface.OnClickListener?
    ) {
        mPositiveButtonText = positiveText
        mPositiveButtonListener = listener
    }

    fun setNegativeButton(
        negativeText: String,
        listener: DialogInterface.OnClickListener?
    ) {
        mNegativeButtonText = negativeText
        mNegativeButtonListener = listener
    }

    /**
     * True only while the Dialog exists and is currently shown on screen.
     */
    fun isDialogFragmentShowing(): Boolean {
        return dialog?.isShowing == true
    }

    /**
     * Adapts a Kotlin lambda that receives this BaseAlertDialog to
     * DialogInterface.OnClickListener. The dialog and which arguments are ignored.
     */
    class DefaultOnClickListener(
        private val alertDialog: BaseAlertDialog,
        private val listener: ((dialog: BaseAlertDialog) -> Unit)?
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            listener?.invoke(alertDialog)
        }
    }

    companion object {
        /**
         * A null or empty title or message leaves that part hidden, and an empty button text
         * leaves that button out. For example, create(message = "Hi", negativeText = "") shows
         * only the message and an OK button that has the bottom-corner background.
         */
        fun create(
            title: String? = null,
            message: String? = null,
            negativeText: String = BaseApplication.getInstance().getString(R.string.base_cancel),
            negativeListener: ((dialog: BaseAlertDialog) -> Unit)? = null,
            positiveText: String = BaseApplication.getInstance().getString(R.string.base_ok),
            positiveListener: ((dialog: BaseAlertDialog) -> Unit)? = null
        ): BaseAlertDialog {
            val alertDialog = BaseAlertDialog()
            if (!title.isNullOrEmpty()) alertDialog.setTitle(title)
            if (!message.isNullOrEmpty()) alertDialog.setMessage(message)
            if (negativeText.isNotEmpty()) {
                alertDialog.setNegativeButton(
                    negativeText,
                    DefaultOnClickListener(
                        alertDialog,
                        negativeListener ?: {
                            alertDialog.dismissAllowingStateLoss()
                        })
                )
            }
            if (positiveText.isNotEmpty()) {
                alertDialog.setPositiveButton(
                    positiveText,
                    DefaultOnClickListener(
                        alertDialog,
                        positiveListener ?: {
                            alertDialog.dismissAllowingStateLoss()
                        })
                )
            }
            return alertDialog
        }

        /**
         * An id of zero or less means no text, and the default -1 omits the title or message.
         * negativeId and positiveId must be positive ids: otherwise getString returns null and the
         * !! throws. So this overload cannot omit a button.
         */
        fun create(
            @StringRes titleId: Int = -1,
            @StringRes messageId: Int = -1,
            @StringRes negativeId: Int = R.string.base_cancel,
            negativeListener: ((dialog: BaseAlertDialog) -> Unit)? = null,
            @StringRes positiveId: Int = R.string.base_ok,
            positiveListener: ((dialog: BaseAlertDialog) -> Unit)? = null
        ): BaseAlertDialog {
            val instance = BaseApplication.getInstance()
            val title = getString(titleId, instance)
            val message = getString(messageId, instance)
            val negativeText = getString(negativeId, instance)!!
            val positiveText = getString(positiveId, instance)!!
            return create(
                title,
                message,
                negativeText,
                negativeListener,
                positiveText,
                positiveListener
            )
        }

        /**
         * Only positive values are treated as resource ids. Any other value maps to null instead
         * of being looked up.
         */
        private fun getString(id: Int, instance: BaseApplication): String? {
            return if (id > 0) {
                instance.getString(id)
            } else {
                null
            }
        }
    }
}
