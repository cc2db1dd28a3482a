/*
 * Loads the payment list for the activity's orderId and publishes it through paymentListLiveData
 * for SelectPaymentActivity to observe.
 */
package com.yz.pay.select

import androidx.lifecycle.MutableLiveData
import com.yz.base.viewmodel.BaseViewModel
import com.yz.pay.bean.PaymentMethod

class SelectPaymentViewModel : BaseViewModel<SelectPaymentActivity, SelectPaymentRepository>() {
    var paymentListLiveData = MutableLiveData<List<PaymentMethod>>()

    private var orderId = 0

    override fun initRepository() {
        repository = SelectPaymentRepository()
        // Falls back to 0 when there is no page view.
        orderId = pageView?.orderId ?: 0
    }

    override fun loadData() {
        // The first load, while the LiveData is still null, uses the full-view loading style.
        // Later loads, such as pull-to-refresh, use the refresh style.
        launch(
            block = { repository.getPaymentList(orderId) },
            onSuccess = { paymentListLiveData.value = it },
            loadingStyle = if (paymentListLiveData.value == null) LoadingStyle.STYLE_VIEW else LoadingStyle.STYLE_REFRESH
        )
    }
}
