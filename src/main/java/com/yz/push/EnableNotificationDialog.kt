/*
 * Bottom-sheet prompt asking the user to turn on notifications, created through getInstance so the
 * isSale flag travels in the arguments bundle. onCreate reads that flag before initView uses it to
 * pick the sale title and message. skip and openNotificationSettings both hand off to PushManager
 * and then dismiss. While attached, the dialog raises AppManager.isShowingGlobalDialog, which
 * PushManager checks before showing another prompt.
 */
package com.yz.push

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import com.yz.base.application.AppManager
import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.config.Flavor
import com.yz.push.databinding.PushDialogEnableNotificationBinding

class EnableNotificationDialog : BaseBottomDialogFragment<PushDialogEnableNotificationBinding>() {

    /**
     * Stays false when no arguments were supplied, and is also the fallback value for the bundle
     * lookup.
     */
    private var isSale = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            isSale = getBoolean("isSale", isSale)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.push_dialog_enable_notification
    }

    override fun initView() {
        // Outside the Rosewe flavor, the prompt can be closed only through its own actions, not by
        // back press or an outside tap.
        if (!Flavor.isRosewe(requireContext())) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }
        binding.skipText.setOnClickListener {
            skip()
        }
        binding.skipText.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.isSale = isSale
        // Exposes this fragment to the layout binding as its click handler.
        binding.clickHandler = this
        if (isSale) {
            binding.titleView.setText(R.string.push_title_never_miss_a_sale)
            binding.messageView.setText(R.string.push_message_enable_push_sale)
        }
    }

    /**
     * Records a refusal, which PushManager turns into a fourteen-day or permanent quiet period
     * depending on earlier skips.
     */
    fun skip() {
        PushManager.getInstance().setRequestNotificationPermissionEnable(false)
        this.dismissAllowingStateLoss()
    }

    fun openNotificationSettings() {
        PushManager.getInstance().openNotificationSettingActivity(requireContext())
        this.dismissAllowingStateLoss()
    }

    companion object {

        /**
         * Passes isSale through arguments rather than a constructor, so the value is still there
         * if the system recreates the fragment.
         */
        fun getInstance(isSale: Boolean): EnableNotificationDialog {
            val fragment = EnableNotificationDialog()
            val args = Bundle()
            args.putBoolean("isSale", isSale)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppManager.isShowingGlobalDialog = true
    }

    /**
     * Clearing the flag here lets PushManager show prompts again once this dialog is gone.
     */
    override fun onDetach() {
        super.onDetach()
        AppManager.isShowingGlobalDialog = false
    }
}
