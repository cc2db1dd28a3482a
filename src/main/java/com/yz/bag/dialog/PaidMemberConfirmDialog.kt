/*
 * Shows a dialog built from PaidMemberInfo, with the formatted save amount in its title. Every
 * button closes the dialog, but only the pay-full-price button reports to the listener.
 */
package com.yz.bag.dialog

import com.yz.bag.R
import com.yz.bag.databinding.BagDialogPaidMemberConfirmBinding
import com.yz.base.dialog.BaseDataBindingDialogFragment
import com.yz.base.extend.toSpanned
import com.yz.router.bean.PaidMemberInfo

class PaidMemberConfirmDialog: BaseDataBindingDialogFragment<BagDialogPaidMemberConfirmBinding>() {

    private var listener: OnClickListener? = null
    private var paidMemberInfo: PaidMemberInfo? = null

    /**
     * Call this before initView, which reads the info once into the binding and the title.
     */
    fun setPaidMemberInfo(info: PaidMemberInfo) {
        paidMemberInfo = info
    }

    override fun initView() {
        super.initView()
        dataBinding.info = paidMemberInfo
        // Applies the bound info right away instead of on the next frame.
        dataBinding.executePendingBindings()
        dataBinding.titleView.text =
            getString(R.string.bag_title_paid_member_confirm, paidMemberInfo?.saveAmountFormatted)
                .toSpanned()
        // The close and save-money buttons only dismiss. dismissAllowingStateLoss still works
        // after the state has been saved.
        dataBinding.closeButton.setOnClickListener { v -> dismissAllowingStateLoss() }
        dataBinding.loveSaveMoneyButton.setOnClickListener { v -> dismissAllowingStateLoss() }
        dataBinding.payFullPriceButton.setOnClickListener { v ->
            listener?.onClick()
            dismissAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bag_dialog_paid_member_confirm
    }

    override fun getWidthPercent(): Float {
        return 0.9f
    }

    fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    interface OnClickListener {
        fun onClick()
    }
}
