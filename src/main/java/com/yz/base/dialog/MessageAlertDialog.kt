/*
 * Builds a centred dialog that is 90% of the screen width. It shows either a message parsed as
 * HTML or a custom layout inflated into the content area, and has a close button. The setters and
 * create factories only write fields, which onCreateView reads once. Any setup must therefore
 * happen before the dialog is shown. show() attaches the dialog to whatever AppManager reports as
 * the top activity.
 */
package com.yz.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.yz.base.R
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.base.databinding.BaseLayoutMessageDialogBinding

class MessageAlertDialog : AllowStateLossDialogFragment() {

    private var binding: BaseLayoutMessageDialogBinding? = null
    /**
     * Parsed as HTML at view creation; while it is null, the message view keeps the text its
     * layout gives it.
     */
    private var mMessage: CharSequence? = null
    /**
     * Zero means no custom layout, and any positive resource id replaces the message text.
     */
    private var mLayoutId: Int = 0
    /**
     * Applied only when a message is set, so it has no effect with a custom layout.
     */
    private var mMessageGravity: Int = Gravity.CENTER

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            // The window is resized on every start, and only its width is fixed. For example, a
            // screen 1080 px wide gives a dialog 972 px wide, and the height wraps the content.
            setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.apply {
            // Sets the style used for the window's enter and exit animations.
            windowAnimations = R.style.BaseDialogFragmentAnimation
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog already exists here because onCreateDialog runs first. These flags are set
        // before the fragment's view is placed in the dialog, and that is still early enough for
        // requestWindowFeature.
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                // A transparent window background lets the inflated layout's own background and
                // shape show through.
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        val view = inflater.inflate(R.layout.base_layout_message_dialog, container, false)
        binding = BaseLayoutMessageDialogBinding.bind(view)
        binding?.apply {
            // A custom content layout replaces the plain message text
            if (mLayoutId > 0) {
                messageView.visibility = View.GONE
                inflater.inflate(mLayoutId, contentLayout, true)
            } else {
                messageView.visibility = View.VISIBLE
                mMessage?.apply {
                    messageView.gravity = mMessageGravity
                    // The text is parsed as HTML, so tags such as <b> render, and a literal '<' in
                    // a plain message must be escaped.
                    messageView.text = Html.fromHtml(toString())
                }
            }
            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }

        }
        return view
    }

    fun setMessage(@StringRes id: Int) {
        // Resolved at once through the application context rather than when the view is created.
        this.mMessage = BaseApplication.getInstance().getString(id)
    }

    fun setMessage(message: String) {
        this.mMessage = message
    }

    fun setMessageGravity(messageGravity: Int) {
        this.mMessageGravity = messageGravity
    }

    fun setContentId(@LayoutRes contentId: Int) {
        mLayoutId = contentId
    }

    fun show() {
        val topActivity = AppManager.getTopActivity()
        // When the top activity is not an AppCompatActivity, nothing is shown and nothing is
        // reported.
        if (topActivity is AppCompatActivity) {
            show(topActivity.supportFragmentManager, "message_dialog")
        }
    }


    companion object {
        fun create(message: String? = null, gravity: Int = Gravity.CENTER): MessageAlertDialog {
            val dialog = MessageAlertDialog()
            // A null or empty message leaves both message and gravity unset. For example,
            // create("", Gravity.START) keeps the default centre gravity and shows no text.
            if (!message.isNullOrEmpty()) {
                dialog.setMessage(message)
                dialog.setMessageGravity(gravity)
            }
            return dialog
        }

        fun create(@StringRes messageId: Int = -1, gravity: Int = Gravity.CENTER): MessageAlertDialog {
            // Any id of zero or below becomes a null message, and the call passes it on to the
            // String factory.
            val message = getString(messageId, BaseApplication.getInstance())
            return create(message, gravity)
        }

        /**
         * Builds a dialog whose body is the given layout, with no message text.
         */
        fun create(@LayoutRes layoutId: Int): MessageAlertDialog {
            return MessageAlertDialog().apply {
                setContentId(layoutId)
            }
        }

        private fun getString(@StringRes id: Int, context: BaseApplication): String? {
            return if (id > 0) {
                context.getString(id)
            } else {
                null
            }
        }
    }
}
