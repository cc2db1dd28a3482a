// Stand-in for the Afterpay Android SDK (com.afterpay.android): configuration and the checkout entry.
// The checkout itself is Afterpay's web service, which this build never contacts: the checkout
// screen asks the handler for a token and then ends as cancelled (REQUEST_ERROR), so no order is
// ever paid through it.
package com.afterpay.android

import android.content.Context
import android.content.Intent
import com.afterpay.android.internal.AfterpayCheckoutV2Activity
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

object Afterpay {
    internal const val EXTRA_CANCELLATION_STATUS = "AFTERPAY_CANCELLATION_STATUS"
    internal const val EXTRA_ORDER_TOKEN = "AFTERPAY_ORDER_TOKEN"
    internal const val EXTRA_OPTIONS = "AFTERPAY_CHECKOUT_OPTIONS"

    internal var minimumAmount: BigDecimal? = null
    internal var maximumAmount: BigDecimal? = null
    internal var currency: Currency? = null
    internal var locale: Locale = Locale.US
    internal var environment: AfterpayEnvironment = AfterpayEnvironment.SANDBOX

    internal var checkoutV2Handler: AfterpayCheckoutV2Handler? = null
        private set

    fun setConfiguration(
        minimumAmount: String?,
        maximumAmount: String,
        currencyCode: String?,
        locale: Locale,
        environment: AfterpayEnvironment,
    ) {
        this.minimumAmount = minimumAmount?.let { BigDecimal(it) }
        this.maximumAmount = BigDecimal(maximumAmount)
        this.currency = currencyCode?.let { runCatching { Currency.getInstance(it) }.getOrNull() }
        this.locale = locale
        this.environment = environment
    }

    fun setCheckoutV2Handler(handler: AfterpayCheckoutV2Handler?) {
        checkoutV2Handler = handler
    }

    fun createCheckoutV2Intent(context: Context, options: AfterpayCheckoutV2Options = AfterpayCheckoutV2Options()): Intent =
        Intent(context, AfterpayCheckoutV2Activity::class.java)
            .putExtra(EXTRA_OPTIONS, booleanArrayOf(options.pickup == true, options.buyNow == true, options.shippingOptionRequired == true))

    fun parseCheckoutSuccessResponse(intent: Intent): String? = intent.getStringExtra(EXTRA_ORDER_TOKEN)
}
