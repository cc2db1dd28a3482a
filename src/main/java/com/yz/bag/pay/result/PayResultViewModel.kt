/*
 * Loads the payment result into paymentResultLiveData with a view-style loader, and on request
 * loads points and passes them straight to the page's dialog; both read the order ids from
 * pageView when they run.
 */
package com.yz.bag.pay.result

import androidx.lifecycle.MutableLiveData
import com.yz.bag.bean.CheckoutPaymentResult
import com.yz.bag.bean.GetPointsResult
import com.yz.base.viewmodel.BaseViewModel

class PayResultViewModel : BaseViewModel<PayResultActivity, PayResultRepository>() {

    val paymentResultLiveData = MutableLiveData<CheckoutPaymentResult>()

    override fun initRepository() {
        repository = PayResultRepository()
    }

    override fun loadData() {
        launch({
            // Without a pageView both ids fall back to "0", which getRespondPoints can still parse
            // as an integer.
            val orderId = pageView?.orderId ?: "0"
            val preOrderId = pageView?.preOrderId ?: "0"
            repository.getPaymentResult(orderId, preOrderId)
        }, {
            paymentResultLiveData.value = it
        }, loadingStyle = LoadingStyle.STYLE_VIEW)
    }

    fun getPointsResult() {
        launch({
            val orderId = pageView?.orderId ?: "0"
            val preOrderId = pageView?.preOrderId ?: "0"
            repository.getRespondPoints(orderId, preOrderId)
        }, {
            pageView?.showGetPointsResultDialog(it)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

}
