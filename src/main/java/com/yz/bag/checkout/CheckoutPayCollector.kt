/*
 * Handles the payment response: it records any positive order and pre-order ids on the view model
 * and repository, then either opens a returned link and closes the page, reports success to the
 * page, or shows an error. Afterwards it sends checkout analytics for each stored id that has
 * smart goods content.
 */
package com.yz.bag.checkout

import com.yz.analytics.smart.SmartAnalytics
import com.yz.bag.bean.CheckoutPaymentResult
import com.yz.base.utils.ToastUtil
import com.yz.common.link.DynamicLink
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付回调
 */
internal class CheckoutPayCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<ResponseData<CheckoutPaymentResult>> {
    override suspend fun emit(data: ResponseData<CheckoutPaymentResult>) {
        val result = data.data

        // Missing or zero ids leave the stored ids unchanged, so a response without ids keeps the
        // earlier ones.
        if ((result?.orderId ?: 0) > 0) {
            viewModel.orderId = result!!.orderId
        }
        if ((result?.preOrderId ?: 0) > 0) {
            viewModel.preOrderId = result!!.preOrderId
        }
        // The repository is updated on every response, whether it succeeded or not.
        viewModel.repository.setOrderID(
            viewModel.orderId, viewModel.preOrderId
        )

        if (data.isSuccess) {
            // Falls back to the view model's current payment type when the response carries no
            // payCode.
            val payCode = result?.payCode ?: viewModel.getCurrentPaymentType()
            // A missing result, a nonzero resultCode or a DECLINED eventCode leads to the toast
            // below, which shows the result message or "Failed".
            if (result != null &&
                result.resultCode == 0 &&
                payCode != null &&
                result.eventCode != "DECLINED"
            ) {
                // true: open the returned link and close the page
                val openLink = if (result.eventCode == "APPROVED") {
                    // Example: APPROVED with payCode paypal opens the link, and APPROVED with any
                    // other payCode reports success. AUTHORISATION opens the link for any payCode.
                    payCode == "paypal" || payCode == "paypal_later"
                } else {
                    result.eventCode == "AUTHORISATION"
                }
                if (openLink) {
                    viewModel.pageView?.dismissLoadingDialog()
                    DynamicLink.open(result.url, true)
                    viewModel.pageView?.finish()
                } else {
                    viewModel.pageView?.checkoutPaySuccess(result)
                }
            } else {
                viewModel.pageView?.dismissLoadingDialog()
                ToastUtil.show(result?.message ?: "Failed")
            }
        } else {
            // On failure a returned url is opened in place of a toast, and the loading dialog is
            // hidden either way.
            if (result?.url != null) {
                DynamicLink.open(result.url)
            } else {
                ToastUtil.show(data.message)
            }
            viewModel.pageView?.dismissLoadingDialog()
        }

        // These checks use the stored ids, so analytics are also sent after a failed response if
        // an id was recorded earlier.
        if (viewModel.orderId > 0) {
            viewModel.getSmartGoodsListContent()?.let {
                SmartAnalytics.instance.sendCheckoutEvent(
                    viewModel.pageView?.getScreenName() ?: "",
                    viewModel.orderId, result?.orderSn ?: "",
                    *it.toTypedArray()
                )
            }
        }

        if (viewModel.preOrderId > 0) {
            viewModel.getSmartPreGoodsListContent()?.let {
                SmartAnalytics.instance.sendCheckoutEvent(
                    viewModel.pageView?.getScreenName() ?: "",
                    viewModel.preOrderId, result?.preOrderSn ?: "",
                    *it.toTypedArray()
                )
            }
        }
    }
}
