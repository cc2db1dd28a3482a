/*
 * Shows paid member details in a bottom sheet with a close button. setPaidMemberInfo and setTitle
 * each return the dialog so calls can be chained. They must run before initView, which reads both
 * values once. The values are kept only in fields, not in the arguments.
 */
package com.yz.goods.dialog

import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.goods.R
import com.yz.goods.databinding.GoodsDialogPaidMemberIntroBinding
import com.yz.router.bean.PaidMemberInfo

class PaidMemberIntroDialog :BaseBottomDialogFragment<GoodsDialogPaidMemberIntroBinding>() {

    private var paidMemberInfo : PaidMemberInfo? = null
    /**
     * When this is null, the title from the layout stays as it is.
     */
    private var titleResId : Int? = null

    fun setPaidMemberInfo(info:PaidMemberInfo):PaidMemberIntroDialog{
        paidMemberInfo = info
        return this
    }

    override fun initView() {
        // Replaces the base background with the member-styled shape.
        binding.root.setBackgroundResource(R.drawable.goods_shape_paid_member_dialog_background)
        binding.info = paidMemberInfo
        binding.executePendingBindings()
        titleResId?.let {
            binding.titleView.setText(it)
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    fun setTitle(resId: Int):PaidMemberIntroDialog{
        titleResId = resId
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_dialog_paid_member_intro
    }
}
