/*
 * Shows a dialog that lists shipping methods with an insurance checkbox and reports the user's
 * choice through a listener. The caller sets shippingList, shippingInsurance and
 * onClickConfirmListener before the view is built, because initView reads them only once. It binds
 * the insurance, fills a ShippingMethodAdapter and wires the buttons. On confirm, the listener
 * gets the id of the first method whose selected is above zero and the checkbox state, and then
 * the dialog closes.
 */
package com.yz.order.detail

import com.yz.bag.bean.ShippingInsurance
import com.yz.bag.bean.ShippingMethod
import com.yz.bag.checkout.ShippingMethodAdapter
import com.yz.base.dialog.BaseDataBindingDialogFragment
import com.yz.common.view.CommonItemDecoration
import com.yz.common.view.LineDividerItemDecoration
import com.yz.order.R
import com.yz.order.databinding.OrderDialogChangeShippingMethodBinding

class ChangeShippingMethodDialog : BaseDataBindingDialogFragment<OrderDialogChangeShippingMethodBinding>() {

    interface OnClickConfirmListener {

        fun onConfirm(shippingId: Int, selectInsurance: Boolean)
    }

    var shippingList: List<ShippingMethod>? = null

    var shippingInsurance: ShippingInsurance? = null

    var onClickConfirmListener: OnClickConfirmListener? = null

    override fun getLayoutId(): Int {
        return R.layout.order_dialog_change_shipping_method
    }

    override fun initView() {
        super.initView()

        dataBinding.shippingInsurance = shippingInsurance

        dataBinding.confirmButton.setOnClickListener {
            // The id stays 0 when the list is null or no entry has selected above 0. For example,
            // selected values [0, 1, 1] pick the second entry's shippingId.
            var shippingId = 0
            shippingList?.let {
                shippingId = shippingList?.firstOrNull { info ->
                    info.selected > 0
                }?.shippingId ?: 0
            }
            onClickConfirmListener?.onConfirm(shippingId, dataBinding.shippingInsuranceCheckBox.isChecked)
            dismissAllowingStateLoss()
        }

        dataBinding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The negative start margin pulls each divider left by dp_20, and the last row also gets a
        // divider.
        dataBinding.recyclerView.addItemDecoration(
            LineDividerItemDecoration(
                requireContext(),
                marginStart = -resources.getDimensionPixelSize(R.dimen.dp_20),
            ).apply {
                setShowLastDivider(true)
            }
        )

        dataBinding.recyclerView.addItemDecoration(
            CommonItemDecoration(
                verticalSpace = resources.getDimensionPixelSize(R.dimen.dp_8),
                edge = resources.getDimensionPixelSize(R.dimen.dp_8),
            )
        )

        val adapter = ShippingMethodAdapter()
        dataBinding.recyclerView.adapter = adapter

        adapter.setList(shippingList)
    }

    override fun getWidthPercent(): Float {
        return 0.9F
    }
}
