/*
 * Base for one payment method, tied to the lifecycle of an Activity that is also a saved-state and
 * view-model owner. Callers set order ids with setOrderID, then asyncInitComponent loads the
 * payment configuration into paymentConfigLiveData for subclasses to observe, and pay sends a
 * request built from the same ids. Subclasses supply the widget, component data and 3-D Secure
 * handling. When the activity reaches ON_DESTROY, destroy runs and the activity reference is
 * dropped.
 */
package com.yz.pay

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.yz.log.L
import com.yz.network.ResponseData
import com.yz.pay.bean.PayRequestInfo
import com.yz.pay.bean.PaymentConfiguration
import com.yz.pay.bean.PaymentLogo
import com.yz.pay.bean.PaymentResult
import com.yz.pay.bean.Threeds2
import com.yz.router.bean.Address
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

abstract class BasePaymentHelper<T : Activity>(
    context: T,
    protected val payId: Int
) where T : SavedStateRegistryOwner, T : ViewModelStoreOwner {

    companion object {
        const val TAG = "YZPayment"
    }

    /**
     * 标记是否初始化完成
     */
    var isInitializer = false

    /**
     * Both ids stay 0 until setOrderID is called, and requests are built from whatever values they
     * hold at that moment.
     */
    protected var orderId = 0
    protected var preOrderId = 0

    var mPaymentCallback: PaymentCallback? = null
        protected set;

    /**
     * Prevents overlapping configuration requests while one is in flight.
     */
    private var isLoadingConfiguration = false


    /**
     * Created on first access. NONE skips synchronization, so first access is expected from one
     * thread.
     */
    protected val paymentRepository by lazy(LazyThreadSafetyMode.NONE) {
        PaymentRepository()
    }

    protected val paymentConfigLiveData by lazy {
        MutableLiveData<PaymentConfiguration>()
    }

    /**
     * Held weakly so this helper does not keep a destroyed activity in memory; destroy sets it to
     * null.
     */
    protected var contextReference: WeakReference<T>? = null;

    init {

        contextReference = WeakReference(context)

        context.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself before calling destroy, so destroy runs once for
                    // this lifecycle.
                    source.lifecycle.removeObserver(this)
                    destroy()
                }
            }
        })
    }

    fun setPaymentCallback(callback: PaymentCallback?) {
        mPaymentCallback = callback
    }

    fun setOrderID(orderID: Int, quoteId: Int) {
        this.orderId = orderID
        this.preOrderId = quoteId
    }

    open fun reset() {
        // Clearing both flags makes isReady false and lets the configuration be requested again.
        isLoadingConfiguration = false;
        isInitializer = false
    }

    /**
     * 初始化支付组件
     */
    open fun initComponent(paymentLogos: List<PaymentLogo>) {
        isInitializer = true
    }

    /**
     * 异步初始化组件
     * 可以用于其他组件的初始化逻辑
     */
    open suspend fun asyncInitComponent() {
        getPaymentConfiguration()
    }

    open fun isReady(): Boolean {
        return isInitializer
    }

    /**
     * pay() passes no token, so token is null there.
     */
    open fun getPayInfo(token: String? = null): PayRequestInfo {
        return PayRequestInfo(
            payId = payId,
            orderId = orderId,
            preOrderId = preOrderId,
            token = token
        )
    }

    /**
     * The loaded configuration is published through paymentConfigLiveData rather than through the
     * return value.
     */
    private suspend fun getPaymentConfiguration(): PaymentMethodsApiResponse? {

        // A call made while a request is in progress returns at once and sends no second request.
        if (isLoadingConfiguration) {
            return null
        }

        isLoadingConfiguration = true
        try {
            val result =
                paymentRepository.getPaymentConfiguration(
                    payId = payId,
                    orderId = orderId,
                    preOrderId = preOrderId
                ).firstOrNull()
            // Only the first emission is used. An empty flow, a failed response or an exception
            // posts nothing, so observers keep the previous value.
            if (result?.isSuccess == true) {
                // postValue allows delivery from a background thread; observers receive it on the
                // main thread.
                paymentConfigLiveData.postValue(result.data)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the general catch below.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success, failure and cancellation alike, so a later call can retry.
            isLoadingConfiguration = false
        }
        return null
    }

    abstract fun setPayWidgetVisibility(visibility: Int)

    /**
     * 显示组件
     */
    protected abstract fun showComponent(paymentConfig: PaymentConfiguration): Boolean;

    /**
     * 发起支付
     */
    suspend fun pay(): Flow<ResponseData<PaymentResult>> {
        val request = getPayInfo()
        // The repository call is built from the ids set at the time pay is called.
        return paymentRepository.pay(request)
    }

    open fun thirdPartyPay(): Boolean {
        return false
    }

    abstract fun getPaymentType(): String;

    abstract fun getPaymentComponentData(): Map<String, @JvmSuppressWildcards Any?>?

    open fun onUpdateShippingAddress(address: Address) {

    }

    open fun handleIntent(intent: Intent) {

    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    abstract fun start3DSecure(threeds2: Threeds2?);

    open fun destroy() {
        L.i(TAG, "destroy")
        contextReference = null
    }

}
