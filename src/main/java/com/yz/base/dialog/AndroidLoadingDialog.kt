/*
 * Shows a loading dialog with a hint text in a transparent, untitled window that the back key
 * cannot dismiss. The builder-style setters return the instance and must be called before showing,
 * because onCreateView reads their values only once. isShowDialog guards every show path against
 * showing twice. dismiss, dismissAllowingStateLoss and onDestroy clear it, so the same instance
 * can be shown again.
 */
package com.yz.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.yz.base.R

/**
 * Description 加载框
 */
class AndroidLoadingDialog : AllowStateLossDialogFragment(), DialogInterface.OnKeyListener {

    private var hintMsg = "正在处理，请稍后..."
    private var onTouchOutside = false

    private var mOnCancelListener: DialogInterface.OnCancelListener? = null
    /**
     * Set once a show call goes through and kept until a dismiss or onDestroy; while it is true,
     * every show call returns at once.
     */
    var isShowDialog = false

    fun setOnTouchOutside(onTouchOutside: Boolean): AndroidLoadingDialog {
        this.onTouchOutside = onTouchOutside
        return this
    }

    fun setHintMsg(hintMsg: String): AndroidLoadingDialog {
        // An empty message keeps the default hint.
        if (hintMsg.isNotEmpty()) {
            this.hintMsg = hintMsg
        }
        return this
    }

    /**
     * Unlike the base class fallback, this is public and commits directly, without trying a normal
     * show first.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        if (isShowDialog) {
            return
        }
        try {
            // Marks the fragment as not dismissed and as shown by this instance by writing
            // DialogFragment's private fields through reflection. If a field cannot be found or
            // written, the error is printed and the commit still goes ahead.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
        isShowDialog = true
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowDialog) {
            return
        }
        super.show(manager, tag)
        isShowDialog = true
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        if (isShowDialog) {
            // Returns 0 instead of a back stack id when the dialog is already showing.
            return 0
        }
        isShowDialog = true
        return super.show(transaction, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (isShowDialog) {
            return
        }
        isShowDialog = true
        super.showNow(manager, tag)
    }

    override fun dismiss() {
        isShowDialog = false
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        isShowDialog = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialog = dialog
        if (dialog == null) {
            return null
        } else {
            // requestWindowFeature must run before the dialog's content view is set, and that
            // happens only after this method returns.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(onTouchOutside)
            val view = inflater.inflate(R.layout.android_dialog_loading, container)
            view.findViewById<TextView>(R.id.tv_loading_dialog_hint).text = hintMsg
            dialog.setOnKeyListener(this)
            dialog.setOnCancelListener(mOnCancelListener)
            return view
        }
    }


    fun setOnCancelListener(listener: DialogInterface.OnCancelListener): AndroidLoadingDialog {
        mOnCancelListener = listener
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowDialog = false
    }

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Consumes only the back key, so back presses never cancel the dialog; other keys are
        // handled normally.
        return keyCode == KeyEvent.KEYCODE_BACK
    }


}
