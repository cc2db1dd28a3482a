/*
 * Shows a dialog with an add-to-cart failure message and dismisses it when the ok or close button
 * is tapped. newInstance stores the message in the fragment arguments under "failMessage".
 * onCreate reads it back, and onCreateView inflates the layout and fills in the text. show()
 * attaches the dialog to whichever activity AppManager reports as topmost.
 */
package com.yz.goods.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.yz.base.application.AppManager
import com.yz.base.dialog.BaseDialogFragment
import com.yz.common.view.setTextWithDrawable
import com.yz.config.Flavor
import com.yz.goods.R

/**
 * @desc GoodsDetail add cart failed
 *
 */
class AddToCartFailDialog : BaseDialogFragment() {

    /**
     * Screen width minus the dp_20 margin on each side. For example, a 1080px screen with dp_20 at
     * 60px gives 960px.
     */
    override fun getDialogWidth() = resources.displayMetrics.widthPixels -
            (resources.getDimensionPixelSize(R.dimen.dp_20) * 2)

    private var failMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework restores arguments when it recreates the fragment, so the message outlives
        // recreation.
        failMessage = arguments?.getString("failMessage")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.goods_layout_add_to_cart_failed, container, false)
        view.findViewById<AppCompatButton>(R.id.ok_button)
            .setOnClickListener {
                dismissAllowingStateLoss()
            }
        // The safe call lets layouts without close_button still work, whereas ok_button must
        // exist.
        view.findViewById<View>(R.id.close_button)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val messageTextView = view.findViewById<AppCompatTextView>(R.id.message_text_view)
        // In this flavor the message gets a tip icon, and orEmpty keeps a missing message from
        // being passed on as null.
        if (Flavor.isRotita(requireContext())) {
            messageTextView.setTextWithDrawable(
                failMessage.orEmpty(),
                R.drawable.common_ic_tips,
                R.dimen.dp_6,
                false
            )
        } else {
            messageTextView.text = failMessage
        }
        return view
    }

    /**
     * If there is no top activity, or it is not an AppCompatActivity, nothing is shown and no
     * error is raised.
     */
    fun show() {
        (AppManager.topActivity as? AppCompatActivity)?.supportFragmentManager?.let {
            show(it, "add_failed")
        }
    }

    companion object {

        fun newInstance(failMessage: String): AddToCartFailDialog {
            val bundle = Bundle()
            bundle.putString("failMessage", failMessage)
            val fragment = AddToCartFailDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
