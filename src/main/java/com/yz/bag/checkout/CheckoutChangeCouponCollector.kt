/*
 * Routes the result of a coupon change request: a success hands the checkout data to the view
 * model, and failures go to the page or to a toast.
 */
package com.yz.bag.checkout

import com.yz.bag.bean.CheckoutInfo
import com.yz.base.utils.ToastUtil
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更换优惠券 请求回调
 */
internal class CheckoutChangeCouponCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<ResponseData<CheckoutInfo>> {
    override suspend fun emit(data: ResponseData<CheckoutInfo>) {
        if (data.isSuccess) {
            viewModel.handleCheckoutInfo(data.data)
        } else {
            // The resultCode 7 check must come before the plain 40003 case, because only that
            // branch also passes the returned url to the page.
            if (data.code == 40003 && data.data?.resultCode == 7) {
                viewModel.pageView?.changeCouponFailed(
                    data.message, data.data?.url
                )
            } else if (data.code == 40003) {
                viewModel.pageView?.changeCouponFailed(data.message)
            } else {
                ToastUtil.show(data.message)
            }
        }
    }
}
