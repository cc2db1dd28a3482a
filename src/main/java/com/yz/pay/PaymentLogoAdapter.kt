/*
 * Flow-layout adapter that inflates one logo item per PaymentLogo and hands its img URL to the
 * data-binding variable.
 */
package com.yz.pay

import android.view.View
import com.yz.base.view.flow.FlowAdapter
import com.yz.pay.bean.PaymentLogo
import com.yz.pay.databinding.PayItemPaymentLogoViewBinding

class PaymentLogoAdapter : FlowAdapter<PaymentLogo>() {
    override fun getLayoutId(): Int = R.layout.pay_item_payment_logo_view

    override fun onBind(view: View, position: Int) {
        PayItemPaymentLogoViewBinding.bind(view).setUrl(getItem(position).img)
    }
}
