package com.yz.pay

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistryOwner
import com.adyen.checkout.components.ActionComponentData
import com.yz.pay.bean.PayInfo
import com.yz.pay.bean.PayRequestInfo
import com.yz.pay.bean.PaymentLogo
import com.yz.pay.bean.StorePaymentMethod
import kotlinx.coroutines.launch

/**
 * Base of the card helpers (Adyen, Worldpay): the card form in [paymentView], the stored card that the payment
 * configuration brings (its `tokenInfo`) and its removal through `payments/remove_card_token`, and the card
 * details that go with the pay request.
 */
abstract class CreditPaymentHelper<T>(context: T, paymentView: PaymentView, payId: Int) :
    BasePaymentHelper<T>(context, payId) where T : Activity, T : SavedStateRegistryOwner, T : ViewModelStoreOwner {

    var paymentView: PaymentView? = paymentView
        private set

    /** The stored card being paid with; null while a new card is entered. */
    var currentStorePaymentMethod: StorePaymentMethod? = null
        protected set

    /** Whether a new card is to be saved with this payment. */
    val isStorePaymentMethod: Boolean
        get() = currentStorePaymentMethod == null && paymentView?.isStorePaymentMethod() == true

    override fun initComponent(paymentLogoList: List<PaymentLogo>) {
        paymentView?.setAcceptPaymentLogoList(paymentLogoList)
        paymentView?.setOnRemoveStorePaymentMethodListener { onRemove(it) }
        contextReference?.get()?.let { context ->
            paymentConfigLiveData.observe(context as LifecycleOwner) { configuration ->
                val storePaymentMethod = configuration.storePaymentMethod
                isInitializer = if (storePaymentMethod?.id != null) {
                    showStoreComponent(storePaymentMethod)
                } else {
                    showComponent(configuration)
                }
            }
        }
    }

    /** Shows the stored card in place of the card form. */
    open fun showStoreComponent(storePaymentMethod: StorePaymentMethod): Boolean {
        val view = paymentView ?: return false
        currentStorePaymentMethod = storePaymentMethod
        view.showStorePaymentMethod(storePaymentMethod)
        return true
    }

    /** Removes the stored card at the backend; the card form then takes its place (the subclasses show it). */
    open fun onRemove(storePaymentMethod: StorePaymentMethod?) {
        val id = storePaymentMethod?.id
        currentStorePaymentMethod = null
        val activity = contextReference?.get() ?: return
        if (id != null) {
            (activity as LifecycleOwner).lifecycleScope.launch {
                paymentRepository.deleteStorePaymentMethod(payId, id, orderId, preOrderId).collect {}
            }
        }
    }

    /** Sends what a 3-D Secure or redirect component returned; the helpers that need it override this. */
    open suspend fun sendPaymentDetails(orderCode: String, actionComponentData: ActionComponentData) {
    }

    /** Adds what only one gateway sends to the card details. */
    open fun setExternalPayParameters(paymentInfo: PayInfo) {
    }

    override fun getPayInfo(token: String?): PayRequestInfo {
        val view = paymentView
        val storePaymentMethod = currentStorePaymentMethod
        val payInfo = PayInfo(
            brand = storePaymentMethod?.brand,
            bin = storePaymentMethod?.bin ?: view?.getCardBin(),
            lastFour = storePaymentMethod?.lastFour ?: view?.getCardLastFour(),
            tokenReference = storePaymentMethod?.id,
            cvv = if (storePaymentMethod != null) view?.storePaymentView?.getSecurityCode() else view?.getCVV(),
            paymentComponentData = getPaymentComponentData()?.filterValues { it != null }?.mapValues { it.value!! }
        )
        setExternalPayParameters(payInfo)
        return super.getPayInfo(token).copy(
            billingAddress = view?.getBillingAddress(),
            paymentInfo = payInfo
        )
    }

    override fun setPayWidgetVisibility(visibility: Int) {
        paymentView?.setPayWidgetVisibility(visibility)
    }

    override fun destroy() {
        super.destroy()
        paymentView = null
    }
}
