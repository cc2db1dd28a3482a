/*
 * Runs Afterpay checkout for the base payment flow. Construction configures the SDK, and
 * initComponent registers a checkout handler with it. The caller then supplies a token through
 * provideTokenResult, which stores it and starts the checkout activity. When the SDK commences
 * checkout, the handler hands back the stored token. onActivityResult parses the outcome and
 * passes a success to mPaymentCallback. The card-style hooks for visibility, component data and
 * 3-D Secure do nothing here.
 */
package com.yz.pay.afterpay

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.afterpay.android.Afterpay
import com.afterpay.android.AfterpayCheckoutV2Handler
import com.afterpay.android.AfterpayCheckoutV2Options
import com.afterpay.android.CancellationStatus
import com.afterpay.android.model.ShippingAddress
import com.afterpay.android.model.ShippingOption
import com.afterpay.android.model.ShippingOptionUpdateResult
import com.afterpay.android.model.ShippingOptionsResult
import com.yz.base.utils.ToastUtil
import com.yz.log.L
import com.yz.pay.BasePaymentHelper
import com.yz.pay.bean.PaymentConfiguration
import com.yz.pay.bean.PaymentLogo
import com.yz.pay.bean.Threeds2
import kotlin.Result

class AfterPaymentHelper<T>(context: T, payId: Int): BasePaymentHelper<T>(context, payId)
        where T: Activity, T: SavedStateRegistryOwner, T: ViewModelStoreOwner{

    /**
     * Written by provideTokenResult and read only by the handler when checkout commences.
     */
    private var token: String? = null

    init {
        initAfterPayConfiguration()
    }

    override fun initComponent(paymentLogoList: List<PaymentLogo>) {
        super.initComponent(paymentLogoList)
        // The handler is registered on the Afterpay object, so a later helper's initComponent
        // replaces this one.
        Afterpay.setCheckoutV2Handler(object : AfterpayCheckoutV2Handler {
            override fun didCommenceCheckout(onTokenLoaded: (Result<String>) -> Unit) {
                L.i("YZPayment", "didCommenceCheckout")
                // A null or empty token leaves onTokenLoaded uncalled.
                token?.run {
                    if (isNotEmpty()) {
                        onTokenLoaded(Result.success(this))
                    }
                }
            }

            override fun shippingAddressDidChange(
                address: ShippingAddress,
                onProvideShippingOptions: (ShippingOptionsResult) -> Unit
            ) {
                L.i("YZPayment", "shippingAddressDidChange")
            }

            override fun shippingOptionDidChange(
                shippingOption: ShippingOption,
                onProvideShippingOption: (ShippingOptionUpdateResult) -> Unit
            ) {
                L.i("YZPayment", "shippingOptionDidChange")
            }
        })
    }

    // 支付token返回同步结果
    fun provideTokenResult(token: String) {
        L.d("YZPayment", "provideToken")
        // The token must be stored before thirdPartyPay, because the checkout screen asks the
        // handler for it.
        this.token = token

        // 拉起三方支付
        thirdPartyPay()
    }

    // 拉起第三方支付
    override fun thirdPartyPay(): Boolean {
        // If the activity reference is gone, nothing is launched, yet true is still returned.
        contextReference?.get()?.run {
            val options = AfterpayCheckoutV2Options(false, false, false)

            startActivityForResult(
                Afterpay.createCheckoutV2Intent(this, options),
                CODE_AFTERPAY
            )
        }
        return true
    }

    override fun setPayWidgetVisibility(visibility: Int) {

    }

    override fun getPaymentComponentData(): Map<String, Any>? {
        return null
    }

    companion object {
        const val CODE_AFTERPAY = 1234
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Matching on the request and result pair lets one when cover both outcomes; results with
        // other request codes are ignored.
        when (requestCode to resultCode) {
            // 支付回调
            (CODE_AFTERPAY to Activity.RESULT_OK) -> {
                val checkoutSuccess = Afterpay.parseCheckoutSuccessResponse(data!!)
                checkoutSuccess?.run {
                    L.d("YZPayment", "token received")
                    mPaymentCallback?.onCheckSuccess(this)
                }
            }
            (CODE_AFTERPAY to Activity.RESULT_CANCELED) -> {
                // The person didn't complete the checkout; show any status other than a user cancellation.
                val status = data?.extras?.get("AFTERPAY_CANCELLATION_STATUS") as? String
                if (!status.isNullOrEmpty() && status != CancellationStatus.USER_INITIATED.name) {
                    ToastUtil.show(status)
                }
            }
        }
    }

    override fun getPaymentType(): String {
        return "afterpay"
    }

    override fun start3DSecure(threeds2: Threeds2?) {

    }

    override fun showComponent(configuration: PaymentConfiguration): Boolean {
        return true
    }
}
