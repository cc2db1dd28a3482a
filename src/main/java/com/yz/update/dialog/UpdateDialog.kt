/*
 * Presents an update prompt that the user cannot cancel with back or an outside touch, bound
 * through data binding to an UpdateInfo passed in its arguments. getInstance packs the info into a
 * Bundle, onCreate unpacks it, and initView hands both the info and this fragment, as click
 * handler, to the layout. Each button handler logs an analytics event labelled by whether the
 * update is forced, forwards the choice to updateManager and dismisses. While attached, the dialog
 * keeps the global AppManager flag set.
 */
package com.yz.update.dialog

import android.content.Context
import android.os.Bundle
import com.yz.analytics.AnalyticsInterface
import com.yz.base.application.AppManager
import com.yz.base.dialog.BaseDataBindingDialogFragment
import com.yz.update.R
import com.yz.update.UpdateInfo
import com.yz.update.UpdateManager
import com.yz.update.databinding.UpdateDialogBinding
import kotlin.LazyThreadSafetyMode

class UpdateDialog : BaseDataBindingDialogFragment<UpdateDialogBinding>() {

    companion object {
        /**
         * The key passed to putParcelable must match the one onCreate reads back.
         */
        fun getInstance(updateInfo: UpdateInfo): UpdateDialog {
            val updateDialog = UpdateDialog()
            Bundle().apply {
                putParcelable("updateInfo", updateInfo)
            }.let {
                updateDialog.arguments = it
            }
            return updateDialog
        }
    }

    private var updateInfo: UpdateInfo? = null

    /**
     * Assigned by the caller and not saved in the arguments, so after the fragment is recreated it
     * is null and button taps only log and dismiss.
     */
    var updateManager: UpdateManager? = null

    //优先使用父Fragment里的分析方法
    private val analytics: AnalyticsInterface? by lazy(LazyThreadSafetyMode.NONE) {
        (parentFragment as? AnalyticsInterface) ?: (requireActivity() as? AnalyticsInterface)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            updateInfo = it.getParcelable("updateInfo")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.update_dialog
    }

    override fun initView() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dataBinding!!.clickHandler = this
        dataBinding!!.updateInfo = updateInfo
    }

    private fun getEventLabelPrefix(): String {
        // Null info counts as unforced, giving the label "Unforced update Pop ups".
        return if (updateInfo != null && updateInfo!!.isForceUpdate) "Forced update Pop ups" else "Unforced update Pop ups"
    }

    override fun onResume() {
        super.onResume()
        analytics?.logActionEvent(getEventLabelPrefix(), "View")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppManager.isShowingGlobalDialog = true
    }

    override fun onDetach() {
        super.onDetach()
        AppManager.isShowingGlobalDialog = false
    }

    fun updateImmediately() {
        analytics?.logActionEvent(getEventLabelPrefix() + "::Update Immediately", "Click")
        updateManager?.updateImmediately()
        dismissAllowingStateLoss()
    }

    fun tryNow() {
        analytics?.logActionEvent(getEventLabelPrefix() + "::Try it now", "Click")
        // Has the same effect as updateImmediately; only the analytics label differs.
        updateManager?.updateImmediately()
        dismissAllowingStateLoss()
    }

    fun close() {
        analytics?.logActionEvent(getEventLabelPrefix() + "::Close", "Click")
        updateManager?.notRemindYet()
        dismissAllowingStateLoss()
    }

    fun remindLater() {
        analytics?.logActionEvent(getEventLabelPrefix() + "::Remind me later", "Click")
        updateManager?.remindLater()
        dismissAllowingStateLoss()
    }
}
