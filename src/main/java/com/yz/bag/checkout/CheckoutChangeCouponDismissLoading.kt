/*
 * Hides the page's loading dialog after the coupon change request; the collector and throwable are
 * ignored, so success and failure are handled alike.
 */
package com.yz.bag.checkout

import com.yz.bag.bean.CheckoutInfo
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更换优惠券 请求后
 */
internal class CheckoutChangeCouponDismissLoading(
    private val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseData<CheckoutInfo>>,
        e: Throwable?
    ) {
        viewModel.pageView?.dismissLoadingDialog()
    }
}
