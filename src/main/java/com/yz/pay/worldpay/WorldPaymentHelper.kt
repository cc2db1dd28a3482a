/*
 * Runs Worldpay card payments for an activity: it shows either the card entry widget or a stored
 * card, encrypts typed card data on the device with the Worldpay CSE library, and handles 3-D
 * Secure through the Cardinal SDK. Showing a component configures one Cardinal instance and then
 * initializes it with a JWT read from the payment configuration. The session id from that setup is
 * saved and later copied into the pay request. When challenge details come back, start3DSecure
 * continues the Cardinal flow, and the receiver passes a successful server JWT to the payment
 * callback.
 */
package com.yz.pay.worldpay

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalRenderType
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver
import com.cardinalcommerce.shared.userinterfaces.UiCustomization
import com.worldpay.cse.WorldpayCSE
import com.worldpay.cse.exception.WPCSEException
import com.yz.base.utils.ToastUtil
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.network.moshi.MoshiUtil
import com.yz.network.moshi.TypeToken
import com.yz.pay.CreditPaymentHelper
import com.yz.pay.PaymentCallback
import com.yz.pay.PaymentView
import com.yz.pay.bean.PayInfo
import com.yz.pay.bean.PaymentConfiguration
import com.yz.pay.bean.StorePaymentMethod
import com.yz.pay.bean.Threeds2
import org.json.JSONArray
import java.lang.ref.WeakReference

class WorldPaymentHelper<T> : CreditPaymentHelper<T> where T : Activity, T : SavedStateRegistryOwner, T : ViewModelStoreOwner {

    constructor(context: T, paymentView: PaymentView, payId: Int) : super(context, paymentView, payId)

    /**
     * Built on the first call to getPaymentComponentData for a new card; NONE mode adds no
     * locking, so it should be used from one thread only.
     */
    private val worldpayCSE by lazy(LazyThreadSafetyMode.NONE) {
        WorldpayCSE().apply {
            setPublicKey(
                "YOUR_WORLDPAY_CSE_PUBLIC_KEY"
            )
        }
    }


    /**
     * Null until initCardinalConfiguration runs with a live activity, and null again after
     * destroy; every use goes through a safe call, so a null instance makes those calls do
     * nothing.
     */
    private var cardinal: Cardinal? = null
    /**
     * Set only by the Cardinal setup callback; once it is non-empty, initJWTContent returns early
     * and does not initialize again.
     */
    private var consumerSessionId: String? = null
    private var jwtContent: String? = null
    /**
     * The helper holds this listener strongly while MyCardinalInitService holds it weakly, so
     * setup results reach the helper only while it is still alive.
     */
    private val cardinalInitListener: OnCardinalInitListener = object : OnCardinalInitListener {
        override fun onSetupCompleted(consumerSessionId: String?) {
            this@WorldPaymentHelper.consumerSessionId = consumerSessionId
        }
    }

    /**
     * Readiness needs the base check plus either a selected stored card or a card widget that
     * reports ready; with no stored card and no widget this is false.
     */
    override fun isReady(): Boolean {
        if (super.isReady()) {
            if (currentStorePaymentMethod != null) {
                return true
            } else if (paymentView?.worldPaymentView?.isReady() == true) {
                return true
            }
        }
        return false
    }

    override fun onRemove(storePaymentMethod: StorePaymentMethod?) {
        super.onRemove(storePaymentMethod)
        // Needs paymentConfigLiveData to hold a value, or the assertion throws; after removal the
        // new-card widget is shown again from that configuration.
        isInitializer = showComponent(paymentConfigLiveData.value!!)
    }

    override fun showComponent(configuration: PaymentConfiguration): Boolean {
        if (paymentView == null) {
            return false
        }
        paymentView!!.setPaymentType("worldpay")
        paymentView!!.setPayWidgetVisibility(View.VISIBLE)
        // Configuration has to come before initJWTContent, because that method calls init on the
        // cardinal instance created here.
        initCardinalConfiguration()
        initJWTContent()
        return true
    }

    override fun showStoreComponent(storePaymentMethod: StorePaymentMethod): Boolean {
        initCardinalConfiguration()
        initJWTContent()
        return super.showStoreComponent(storePaymentMethod)
    }

    override fun getPaymentComponentData(): Map<String, Any?>? {
        val storePaymentMethod = currentStorePaymentMethod
        if (storePaymentMethod != null) {
            // A stored card is sent by its id as tokenReference, or an empty string when the id is
            // null, and the card widget is then not read.
            val data = mapOf("storePaymentMethod" to true, "tokenReference" to (storePaymentMethod.id ?: ""))
            return data
        }
        (paymentView?.worldPaymentView)?.let { paymentComponentView ->
            val cardData = paymentComponentView.getCardData()
            return try {
                // Both encryption errors and other exceptions return null, so callers get the same
                // null they get when there is no widget at all.
                val encrypt = worldpayCSE.encrypt(cardData)
                mapOf("paymentMethod" to encrypt, "storePaymentMethod" to (paymentView?.isStorePaymentMethod() ?: false))
            } catch (e: WPCSEException) {
                e.printStackTrace()
                null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }
        return null
    }


    override fun start3DSecure(threeds2: Threeds2?) {
        val threeDSChallengeDetails = threeds2?.worldpay?.threeDSChallengeDetails
        val activity = contextReference?.get()
        // With no activity, or with missing or empty challenge details, nothing happens and the
        // callback is never called.
        if (activity != null && threeDSChallengeDetails?.isNotEmpty() == true) {
            cardinal?.cca_continue(
                threeDSChallengeDetails["transactionId3DS"]?.toString(),
                threeDSChallengeDetails["payload"]?.toString(),
                activity, MyCardinalValidateReceiver(this, mPaymentCallback)
            )
        }
    }


    private fun initJWTContent() {
        if (!consumerSessionId.isNullOrEmpty()) {
            return
        }
        // The JWT is parsed once and then cached, with paymentMethodsResponse read as a flat JSON
        // object of strings; for example {"jwt":"abc"} gives "abc".
        if (jwtContent.isNullOrEmpty()) {
            // With no configuration the method returns before init; with an empty response,
            // jwtContent stays null but init still runs with it.
            val paymentConfiguration = paymentConfigLiveData.value ?: return
            val paymentMethodsResponse = paymentConfiguration.paymentMethodsResponse
            if (!paymentMethodsResponse.isNullOrEmpty()) {
                val adapter =
                    MoshiUtil.moshiBuild.adapter<Map<String, String>>(object : TypeToken<Map<String, String>>() {}.type)
                val fromJson = adapter.fromJson(paymentMethodsResponse)
                jwtContent = fromJson?.get("jwt")
            }
        }
        cardinal?.init(jwtContent, MyCardinalInitService(cardinalInitListener))
    }


    private fun initCardinalConfiguration() {
        val activity = this.contextReference?.get()
        // Configures at most once per helper while cardinal is non-null; if the activity is gone,
        // cardinal stays null.
        if (activity != null && cardinal == null) {
            cardinal = Cardinal.getInstance().apply {
                val cardinalConfigurationParameters = CardinalConfigurationParameters()
                cardinalConfigurationParameters.environment =
                    if (ApiService.getInstance().isOnline()) CardinalEnvironment.PRODUCTION else CardinalEnvironment.STAGING
                cardinalConfigurationParameters.requestTimeout = 60000
                cardinalConfigurationParameters.challengeTimeout = 5
                // All five render types are offered, and uiType BOTH allows both native and HTML
                // challenge screens.
                val renderTypes = JSONArray()
                renderTypes.put(CardinalRenderType.OTP)
                renderTypes.put(CardinalRenderType.SINGLE_SELECT)
                renderTypes.put(CardinalRenderType.MULTI_SELECT)
                renderTypes.put(CardinalRenderType.OOB)
                renderTypes.put(CardinalRenderType.HTML)
                cardinalConfigurationParameters.renderType = renderTypes
                cardinalConfigurationParameters.uiType = CardinalUiType.BOTH
                cardinalConfigurationParameters.uiCustomization = UiCustomization()
                // The application context is passed here, not the activity.
                this.configure(activity.applicationContext, cardinalConfigurationParameters)
            }

        }
    }

    override fun setExternalPayParameters(paymentInfo: PayInfo) {
        // This is null if Cardinal setup has not completed by the time the pay request is built.
        paymentInfo.worldpaySessionId = consumerSessionId
    }


    override fun destroy() {
        super.destroy()
        // After cleanup the reference is cleared, so a later showComponent can configure a fresh
        // instance.
        cardinal?.cleanup()
        cardinal = null
        mPaymentCallback = null
    }

    override fun getPaymentType(): String {
        return "worldpay"
    }


    private interface OnCardinalInitListener {
        fun onSetupCompleted(consumerSessionId: String?)
    }

    /**
     * The listener is held only weakly, so this service does not keep the helper reachable.
     */
    private class MyCardinalInitService(listener: OnCardinalInitListener) : CardinalInitService {
        private val listenerReference = WeakReference(listener)

        override fun onSetupCompleted(consumerSessionId: String?) {
            L.d("Payment", "consumerSessionId = $consumerSessionId")
            listenerReference.get()?.onSetupCompleted(consumerSessionId)
        }

        override fun onValidated(validateResponse: ValidateResponse, serverJwt: String?) {
            // Validation outcomes are not acted on here
            when (validateResponse.actionCode) {
                CardinalActionCode.SUCCESS -> {
                }
                CardinalActionCode.NOACTION -> {
                }
                CardinalActionCode.FAILURE -> {
                }
                CardinalActionCode.CANCEL -> {
                }
                CardinalActionCode.ERROR -> {
                }
                CardinalActionCode.TIMEOUT -> {
                }
                else -> {
                }
            }
        }

    }

    /**
     * The helper is held strongly and the callback weakly; a callback that has been collected
     * drops a successful result without any notice.
     */
    private class MyCardinalValidateReceiver(
        private val paymentHelper: WorldPaymentHelper<*>,
        callback: PaymentCallback?
    ) :
        CardinalValidateReceiver {
        private val callbackReference = WeakReference(callback)
        override fun onValidated(
            context: Context?,
            validateResponse: ValidateResponse?,
            serverJWT: String?
        ) {
            // Success without a server JWT forwards nothing.
            if (validateResponse?.actionCode == CardinalActionCode.SUCCESS) {
                if (serverJWT != null) {
                    callbackReference.get()?.on3DS2VerifyComplete(paymentHelper, serverJWT)
                }
            } else if (validateResponse?.actionCode !== CardinalActionCode.CANCEL) {
                ToastUtil.show("Verification failure", Toast.LENGTH_LONG)
            }
        }
    }
}
