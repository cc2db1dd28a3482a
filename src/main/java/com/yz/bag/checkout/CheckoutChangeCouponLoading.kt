/*
 * Shows the page's loading dialog before the coupon change request; the collector is ignored, and
 * nothing happens while pageView is null.
 */
package com.yz.bag.checkout

import com.yz.bag.bean.CheckoutInfo
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更换优惠券 请求前
 */
internal class CheckoutChangeCouponLoading(
    private val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseData<CheckoutInfo>>
    ) {
        viewModel.pageView?.showLoadingDialog()
    }
}
