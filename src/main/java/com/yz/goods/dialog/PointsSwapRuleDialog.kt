/*
 * Shows the points swap rules in a centred dialog whose layout is inflated by hand. newInstance
 * stores a DynamicURL in the arguments, and onCreate reads it back. The collection button closes
 * the dialog and then opens that URL through DynamicLink. The extra show() attaches the dialog to
 * the topmost activity.
 */
package com.yz.goods.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.yz.base.application.AppManager
import com.yz.base.dialog.BaseDialogFragment
import com.yz.common.link.DynamicLink
import com.yz.goods.R
import com.yz.router.bean.DynamicURL

class PointsSwapRuleDialog : BaseDialogFragment() {

    private var url: DynamicURL? = null

    companion object {
        fun newInstance(url: DynamicURL): PointsSwapRuleDialog {
            val bundle = Bundle()
            bundle.putParcelable("url", url)
            val dialog = PointsSwapRuleDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getDialogWidth(): Int {
        // Leaves a dp_20 margin on each side. For example, a 1080 px screen with dp_20 equal to 60
        // px gives 1080 - 2 × 60 = 960 px.
        return resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen.dp_20) * 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getParcelable("url")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of super is not used; the dialog returns its own inflated layout.
        super.onCreateView(inflater, container, savedInstanceState)
        val contentView =
            inflater.inflate(R.layout.goods_dialog_points_swap_rule, container, false)

        contentView.findViewById<View>(R.id.close_button)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        contentView.findViewById<AppCompatButton>(R.id.collection_button).setOnClickListener {
            dismissAllowingStateLoss()
            // The dialog is dismissed before the link opens, so it does not stay over the screen
            // the link leads to.
            DynamicLink.open(url)
        }

        return contentView
    }


    fun show() {
        (AppManager.getTopActivity() as? AppCompatActivity)?.let {
            // The tag is "add_failed", so a lookup by that tag finds this dialog.
            show(it.supportFragmentManager, "add_failed")
        }
    }
}
