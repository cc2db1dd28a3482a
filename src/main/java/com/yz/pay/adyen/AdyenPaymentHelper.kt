/*
 * Puts Adyen card payment behind the shared CreditPaymentHelper contract. showComponent parses the
 * cached payment-methods JSON, picks the "scheme" method and attaches a CardComponent to the card
 * view. componentObserver then caches the serialized card data whenever the input becomes valid,
 * and that cache or a stored card feeds getPaymentComponentData. When the server answers with an
 * action, start3DSecure sends it to a lazily built redirect or 3DS2 component, and both report
 * their details through the same callback. handleIntent passes redirect returns back into the
 * redirect component.
 */
package com.yz.pay.adyen

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardComponentProvider
import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.card.CardView
import com.adyen.checkout.card.data.CardType
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.core.log.Logger
import com.adyen.checkout.cse.GenericEncrypter
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.redirect.RedirectConfiguration
import com.adyen.threeds2.ThreeDS2Service
import com.yz.base.application.BaseApplication
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.network.moshi.MoshiUtil
import com.yz.network.moshi.TypeToken
import com.yz.pay.CreditPaymentHelper
import com.yz.pay.PaymentView
import com.yz.pay.bean.PaymentConfiguration
import com.yz.pay.bean.StorePaymentMethod
import com.yz.pay.bean.Threeds2
import org.json.JSONObject
import java.util.Locale

class AdyenPaymentHelper<T>(context: T, paymentView: PaymentView, payId: Int) :
    CreditPaymentHelper<T>(context, paymentView, payId) where T : Activity, T : SavedStateRegistryOwner, T : ViewModelStoreOwner {


    /**
     * Used only to encrypt the CVC of a stored card, and follows the same environment choice as
     * CLIENT_ID.
     */
    private val PUBLIC_KEY by lazy {
        when (ENVIRONMENT) {
            Environment.TEST -> "YOUR_ADYEN_TEST_PUBLIC_KEY"
            else -> "YOUR_ADYEN_LIVE_PUBLIC_KEY"
        }
    }


    /**
     * Read once on first access, so a later change in ApiService.instance.isOnline() does not
     * switch this helper or any component already configured from it.
     */
    internal val ENVIRONMENT by lazy {
        if (ApiService.instance.isOnline()) Environment.LIVE else Environment.TEST
    }
    internal val CLIENT_ID: String by lazy {
        when (ENVIRONMENT) {
            Environment.TEST -> "YOUR_ADYEN_TEST_CLIENT_KEY"
            else -> "YOUR_ADYEN_LIVE_CLIENT_KEY"
        }
    }

    private var cardComponent: CardComponent? = null
    private var paymentComponentData: JSONObject? = null


    /**
     * Each valid change replaces the cached JSON and calls onReady again, so onReady can fire many
     * times per form. A null or invalid state clears the cache, which makes isReady false until
     * the input is valid again.
     */
    private val componentObserver = Observer<CardComponentState> {
        if (it != null && it.isValid) {
            paymentComponentData = PaymentComponentData.SERIALIZER.serialize(it.data)
            L.i("Payment", "onChanged: \n $paymentComponentData")
            mPaymentCallback?.onReady()
        } else {
            paymentComponentData = null
        }
    }


    /**
     * Built without locking, so it must be touched on one thread only; the first build also raises
     * the Adyen logcat level for the whole process.
     */
    private val cardConfiguration: CardConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        Logger.updateDefaultLogcatLevel(true)
        CardConfiguration.Builder(context, CLIENT_ID)
            .setEnvironment(ENVIRONMENT)
            .setShopperLocale(Locale.getDefault())
            .setShowStorePaymentField(true)
            .setHideCvcStoredCard(false)
            .setSupportedCardTypes(
                CardType.VISA, CardType.MASTERCARD, CardType.AMERICAN_EXPRESS,
                CardType.DISCOVER, CardType.JCB, CardType.DINERS,
                CardType.CARTEBANCAIRE, CardType.VISADANKORT, CardType.VISAALPHABANKBONUS
            )
            .build()
    }

    /**
     * Created on the first redirect action or the first handleIntent call, and observed against
     * the activity's lifecycle. The result details are passed on as their string form.
     */
    private val redirectComponent: RedirectComponent by lazy(LazyThreadSafetyMode.NONE) {
        // setup redirect configuration
        val configuration = RedirectConfiguration.Builder(context, CLIENT_ID)
            .setEnvironment(ENVIRONMENT)
            .setShopperLocale(Locale.getDefault())
            .build()

        RedirectComponent.PROVIDER.get(
            context,
            BaseApplication.instance,
            configuration
        ).apply {
            observe(context) {
                L.i("Payment", "detail: \n${it.details}")
                mPaymentCallback?.on3DS2VerifyComplete(this@AdyenPaymentHelper, "${it.details}")
            }
        }
    }
    /**
     * Reports through the same on3DS2VerifyComplete callback as the redirect component, so the
     * caller gets the same string shape for both flows.
     */
    private val threeDS2Component: Adyen3DS2Component by lazy(LazyThreadSafetyMode.NONE) {
        val configuration = Adyen3DS2Configuration.Builder(context, CLIENT_ID)
            .setEnvironment(ENVIRONMENT)
            .setShopperLocale(Locale.getDefault())
            .build()

        Adyen3DS2Component.PROVIDER.get(
            context,
            BaseApplication.instance,
            configuration
        ).apply {
            observe(context) {
                L.i("Payment", "detail: \n${it.details}")
                mPaymentCallback?.on3DS2VerifyComplete(this@AdyenPaymentHelper, "${it.details}")
            }
        }
    }

    /**
     * Returns true only when the card form was attached and observed. A missing response,
     * activity, view, card view or "scheme" method, or any parse exception, returns false.
     */
    override fun showComponent(configuration: PaymentConfiguration): Boolean {
        val value = paymentConfigLiveData.value?.paymentMethodsResponse
        val contextReference = contextReference ?: return false
        val activity = contextReference.get() ?: return false
        if (value.isNullOrEmpty()) return false
        paymentView ?: return false
        try {
            val paymentMethodsApiResponse =
                PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject("$value"))
            val paymentMethods = paymentMethodsApiResponse.paymentMethods
            val paymentMethod =
                paymentMethods?.firstOrNull { it.type == "scheme" }
            // Runs before the card-view and payment-method checks, so the payment type is set even
            // when this call later returns false.
            paymentView!!.setPaymentType("adyen")
            val componentView: CardView = paymentView!!.adyenPaymentView ?: return false
            paymentMethod ?: return false
            // Each call builds a new component; onRemove relies on this to rebuild the form.
            this.cardComponent =
                (CardComponent.PROVIDER as CardComponentProvider).get(activity, paymentMethod, cardConfiguration)
            componentView.attach(this.cardComponent!!, activity)
            paymentView!!.setPayWidgetVisibility(View.VISIBLE)
            // Observing after attach means the first valid state already has a view to match it.
            this.cardComponent!!.observe(activity, componentObserver)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun destroy() {
        super.destroy()
        // Detaches the observer before dropping the reference, so a late state change cannot
        // refill the cache after destroy.
        this.cardComponent?.removeObserver(componentObserver)
        this.cardComponent = null
    }

    override fun isReady(): Boolean {
        // For example, a stored card with no new input still counts as ready, as long as the base
        // class agrees.
        return (paymentComponentData != null || currentStorePaymentMethod != null) && super.isReady()
    }

    override fun getPaymentType(): String {
        return "adyen"
    }

    override fun handleIntent(intent: Intent) {
        redirectComponent.handleIntent(intent)
    }

    override fun onRemove(storePaymentMethod: StorePaymentMethod?) {
        super.onRemove(storePaymentMethod)
        val value = paymentConfigLiveData.value
        // Rebuilds the card form after a stored method is removed; the !! throws if the
        // configuration LiveData has no value yet.
        isInitializer = showComponent(value!!)
    }

    override suspend fun sendPaymentDetails(
        orderCode: String,
        actionComponentData: ActionComponentData
    ) {
    }

    override fun getPaymentComponentData(): Map<String, Any?>? {
        if (currentStorePaymentMethod != null) {
            // A stored card sends only an encrypted CVC and its id, never the card form data, and
            // asks not to store the card again.
            val securityCode: String? = paymentView?.storePaymentView?.getSecurityCode()
            var encryptedSecurityCode: String? = null
            // An empty or absent CVC leaves encryptedSecurityCode as a null entry in the map
            // instead of encrypting an empty string.
            if (!securityCode.isNullOrEmpty()) {
                encryptedSecurityCode =
                    GenericEncrypter.encryptField("cvc", securityCode, PUBLIC_KEY)
            }
            return mapOf(
                "storePaymentMethod" to false,
                "paymentMethod" to mapOf(
                    "type" to "scheme",
                    "threeDS2SdkVersion" to ThreeDS2Service.INSTANCE.getSDKVersion(),
                    "storedPaymentMethodId" to currentStorePaymentMethod!!.id,
                    "encryptedSecurityCode" to encryptedSecurityCode
                )
            )
        } else {
            // Null here means the new-card form has not yet reached a valid state, so there is
            // nothing to send.
            val componentData = paymentComponentData ?: return null
            // Turns the cached JSON back into a generic Map so the caller can merge it into its
            // own request body.
            return MoshiUtil.moshiBuild.adapter<Map<String, Any>>(object : TypeToken<Map<String, Any>>() {}.type)
                .fromJson("$componentData")
        }
    }

    override fun start3DSecure(threeds2: Threeds2?) {
        val action = threeds2?.adyen?.action
        L.i("Payment", "action：\n$action")
        // A missing or empty action means no extra shopper step is needed.
        if (action.isNullOrEmpty()) {
            return
        }
        val contextReference = contextReference ?: return
        val activity = contextReference.get() ?: return
        // Malformed JSON throws here; it is not caught in this method.
        val adyenAction = Action.SERIALIZER.deserialize(JSONObject("$action"))
        // Only "redirect" and the two 3DS2 types are handled. Any other action type is ignored, so
        // no callback fires for it.
        when (adyenAction.type) {
            "redirect" -> redirectComponent.handleAction(activity, adyenAction)
            "threeDS2Fingerprint", "threeDS2Challenge" -> {
                threeDS2Component.handleAction(activity, adyenAction)
            }
        }

    }
}
