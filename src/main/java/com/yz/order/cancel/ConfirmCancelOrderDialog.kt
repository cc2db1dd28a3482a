/*
 * Asks the user to confirm cancelling an order, showing content as formatted text in the message
 * view. The cancel button calls onClickCancelListener before dismissing, while the close and
 * not-cancel buttons just dismiss. content is read once when the view is created, so it must be
 * set before showing; the listener is read at click time.
 */
package com.yz.order.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.yz.base.dialog.BaseDialogFragment
import com.yz.base.extend.toSpanned
import com.yz.order.R

class ConfirmCancelOrderDialog : BaseDialogFragment() {

    var content: String? = null
    var onClickCancelListener: OnClickCancelListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.order_dialog_confirm_cancel_order_view, container, false)
        rootView.findViewById<AppCompatImageView>(R.id.close_button).setOnClickListener { dismissAllowingStateLoss() }
        rootView.findViewById<AppCompatButton>(R.id.not_cancel_button).setOnClickListener { dismissAllowingStateLoss() }
        rootView.findViewById<AppCompatButton>(R.id.cancel_button).setOnClickListener {
            onClickCancelListener?.onCancel()
            dismissAllowingStateLoss()
        }
        // Later changes to content are not shown, since the text is set only here.
        rootView.findViewById<AppCompatTextView>(R.id.message_view).text = content.toSpanned()
        return rootView
    }

    override fun getWidthPercent(): Float {
        // 0.9F is the width value this dialog hands to BaseDialogFragment through this override.
        return 0.9F
    }

    interface OnClickCancelListener {
        fun onCancel()
    }
}
