/*
 * Drives a pay-later payment view from a third-party payments SDK as one BasePaymentHelper
 * implementation. initComponent registers this object as the view's callback and observes
 * paymentConfigLiveData; each configuration with a non-empty client token initializes the view.
 * onInitialized then loads the view, and onLoaded or onErrorOccurred report to the optional
 * OnViewLoadListener. thirdPartyPay starts authorization, and an approved token reaches
 * mPaymentCallback.onCheckSuccess from onAuthorized or, when finalization was required, from
 * onFinalized. isCancelLoadingView keeps the load-success notice quiet while the view is hidden.
 */
package com.yz.pay.klarna

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentViewCallback
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentsSDKError
import com.yz.base.application.BaseApplication
import com.yz.log.L
import com.yz.pay.BasePaymentHelper
import com.yz.pay.bean.PaymentConfiguration
import com.yz.pay.bean.PaymentLogo
import com.yz.pay.bean.Threeds2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KlarnaPaymentHelper<T> constructor(
    context: T,
    payId: Int,
    private val paymentView: KlarnaPaymentView
) :
    BasePaymentHelper<T>(context, payId),
    KlarnaPaymentViewCallback where T : Activity, T : SavedStateRegistryOwner, T : ViewModelStoreOwner {
    private var currentClientToken: String? = null

    init {
        // Limits SDK logging to errors; this runs for every helper instance.
        KlarnaMobileSDKCommon.setLoggingLevel(KlarnaLoggingLevel.Error)
    }

    override fun reset() {
        super.reset()
        // Hiding the view through setPayWidgetVisibility sets isCancelLoadingView to true, so it
        // is cleared right after, and a later onLoaded can report success again.
        setPayWidgetVisibility(View.GONE)
        isCancelLoadingView = false
    }


    override fun initComponent(paymentLogoList: List<PaymentLogo>) {
        paymentView.setCategory("pay_later")
        paymentView.registerPaymentViewCallback(this)
        contextReference?.get()?.let { context ->
            paymentConfigLiveData.observe(context as LifecycleOwner) {
                isInitializer = showComponent(it)
            }
        }

    }

    override suspend fun asyncInitComponent() {
        withContext(Dispatchers.Main) {
            // The listener is told on the main dispatcher before the base class's asynchronous
            // initialization runs.
            loadListener?.onStart()
        }
        super.asyncInitComponent()
    }

    override fun getPaymentComponentData(): Map<String, Any>? {
        return null
    }

    override fun getPaymentType(): String {
        return "klarna"
    }

    override fun thirdPartyPay(): Boolean {
        // The outcome arrives later in onAuthorized or onErrorOccurred; returning true only means
        // the flow was started here.
        paymentView.authorize(true, null)
        return true
    }

    override fun showComponent(configuration: PaymentConfiguration): Boolean {
        val paymentMethodsResponse = configuration.paymentMethodsResponse
        return if (!paymentMethodsResponse.isNullOrEmpty()) {
            currentClientToken = paymentMethodsResponse
            val returnUrl = "klarnacheckoutyz://" +
                    "${BaseApplication.instance.applicationContext.packageName}"
            paymentView.initialize(paymentMethodsResponse, returnUrl)
            true
        } else {
            L.e("YZPayment", "klarna init failed, clientToken is Null")
            false
        }

    }

    override fun setPayWidgetVisibility(visibility: Int) {
        this.paymentView.visibility = visibility
        // Any visibility other than VISIBLE (INVISIBLE or GONE) marks loading as cancelled, so
        // onLoaded will not call onSuccess.
        isCancelLoadingView = visibility != View.VISIBLE
    }

    override fun onAuthorized(
        view: KlarnaPaymentView,
        approved: Boolean,
        authToken: String?,
        finalizedRequired: Boolean?,
    ) {
        L.i("YZPayment", "onAuthorized")
        // The token itself is never written to the log.
        L.i("YZPayment", "authToken: \n${authToken?.let { "***" }}")
        // When finalization is required, the token is not forwarded here; onFinalized forwards its
        // own approved token instead.
        if (finalizedRequired == true) {
            view.finalize(null)
        } else if (approved && authToken != null) {
            mPaymentCallback?.onCheckSuccess(authToken)
        }


    }

    override fun onErrorOccurred(
        view: KlarnaPaymentView,
        error: KlarnaPaymentsSDKError,
    ) {
        L.i(
            "YZPayment",
            "onErrorOccurred: " +
                    "action = ${error.action}, " +
                    "name = ${error.name}, " +
                    "message = ${error.message}, " +
                    "invalidFields = ${error.invalidFields}"
        )

        // Every error marks the component as not initialized and reports failure to the listener;
        // only fatal errors also hide the view.
        isInitializer = false

        if (error.isFatal) {
            paymentView.visibility = View.GONE
        }
        loadListener?.onFailed()
    }

    override fun onFinalized(view: KlarnaPaymentView, approved: Boolean, authToken: String?) {
        L.i("YZPayment", "onFinalized")
        // The token itself is never written to the log.
        L.i("YZPayment", "authToken: \n${authToken?.let { "***" }}")
        if (approved && authToken != null) {
            mPaymentCallback?.onCheckSuccess(authToken)
        }
    }

    override fun onInitialized(view: KlarnaPaymentView) {
        L.i("YZPayment", "onInitialized")
        // Loading starts as soon as the view reports that it is initialized.
        view.load(null)
    }

    override fun onLoadPaymentReview(
        view: KlarnaPaymentView,
        showForm: Boolean,
    ) {
        L.i("YZPayment", "onLoadPaymentReview")
    }

    override fun onLoaded(view: KlarnaPaymentView) {
        L.i("YZPayment", "onLoaded")
        isInitializer = true
        // The component is still marked initialized, but the listener hears nothing if the view
        // was hidden while loading.
        if (!isCancelLoadingView) {
            loadListener?.onSuccess()
        }
    }

    override fun onReauthorized(view: KlarnaPaymentView, approved: Boolean, authToken: String?) {
        L.i("YZPayment", "onReauthorized")
    }


    override fun start3DSecure(threeds2: Threeds2?) {

    }

    private var loadListener: OnViewLoadListener? = null

    private var isCancelLoadingView = false


    /**
     * Calling with no argument or null removes the listener.
     */
    fun setOnViewLoadListener(loadListener: OnViewLoadListener? = null) {
        this.loadListener = loadListener
    }

    interface OnViewLoadListener {
        fun onStart()
        fun onSuccess()
        fun onFailed()
    }
}
