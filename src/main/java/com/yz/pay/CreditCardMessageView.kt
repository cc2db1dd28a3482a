/*
 * Shows a pay-later promotional message for a purchase amount in a vertical container. It uses a
 * Klarna on-site messaging view when the device supports Klarna, and otherwise an Afterpay price
 * breakdown. setPurchaseAmount checks a remote config flag and normalizes the amount. On the first
 * call that builds a view it creates the message view; later calls update the views that already
 * exist. The class is its own Klarna render callback: onResult adds an Afterpay view under Klarna
 * when Afterpay is also supported, and hides Klarna on error.
 */
package com.yz.pay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.afterpay.android.view.AfterpayIntroText
import com.afterpay.android.view.AfterpayModalLinkStyle
import com.afterpay.android.view.AfterpayModalTheme
import com.afterpay.android.view.AfterpayMoreInfoOptions
import com.afterpay.android.view.AfterpayPriceBreakdown
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.api.osm.KlarnaOSMView
import com.selviren.mobile.sdk.api.osm.RenderResult
import com.yz.base.application.AppManager
import com.yz.config.RemoteConfigManager
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.pay.afterpay.initAfterPayConfiguration
import java.math.BigDecimal
import java.math.RoundingMode

class CreditCardMessageView : LinearLayout, RenderResult {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private var klarnaMessageView: KlarnaOSMView? = null
    private var afterPayMessageView: AfterpayPriceBreakdown? = null
    private var purchaseAmount = 0.0 // 购买金额

    private fun initView() {
        orientation = VERTICAL
    }

    fun setPurchaseAmount(amount: Double) {
        if(!RemoteConfigManager.getInstance().isShowCreditCardMessageView()){
            return
        }
        if (amount <= 0) {
            visibility = View.GONE
            purchaseAmount = 0.0
            return
        }

        // Rounds a quarter of the amount to cents with HALF_EVEN, then multiplies by four, so the
        // total splits into four equal cent instalments; for example 10.01 gives 2.5025, then
        // 2.50, then 10.0.
        val keepTwoDecimal = BigDecimal((amount / 4).toString()).setScale(2, RoundingMode.HALF_EVEN).toDouble() * 4
        // An unchanged normalized amount skips re-rendering; because a non-positive amount resets
        // the stored value to 0.0, the next positive amount is applied again.
        if (purchaseAmount == keepTwoDecimal) {
            return
        }
        purchaseAmount = keepTwoDecimal
        // While neither view exists, Klarna is preferred and Afterpay is the fallback.
        if (klarnaMessageView == null && afterPayMessageView == null) {
            if (PaymentUtil.isSupportKlarna(context)) {
                showKlarnaMessageView((purchaseAmount * 100).toLong())
            } else if (PaymentUtil.isSupportAfterPay(context)) {
                showAfterPayMessageView(BigDecimal(purchaseAmount.toString()))
            }
            // With no supported provider nothing is built and the view stays hidden, so the next
            // call repeats the support check.
            visibility = if (klarnaMessageView == null && afterPayMessageView == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            // Klarna takes minor units, so 10.0 becomes 1000.
            klarnaMessageView?.run {
                setPurchaseAmount((keepTwoDecimal * 100).toLong())
            }
            klarnaMessageView?.run {
                // The empty callback keeps onResult from running again, which would add another
                // Afterpay view.
                render {

                }
            }
            afterPayMessageView?.run {
                setTotalAmount(BigDecimal(purchaseAmount.toString()))
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * Builds the Klarna view with a client id and region derived from the locale, adds it
     * full-width, and renders it with this view as the callback.
     */
    private fun showKlarnaMessageView(amount: Long) {
        val locale = PaymentUtil.getLocale()
        val (region, clientId) = PaymentUtil.getKlarnaRegionAndClientID(locale)
        klarnaMessageView = KlarnaOSMView(context).apply {
            setClientId(clientId)
            setPlacementKey("credit-promotion-badge")
            setLocale(locale.language + "-" + locale.country)
            setPurchaseAmount(amount)
            setEnvironment(
                if (ApiService.getInstance().isOnline()) {
                    KlarnaEnvironment.PRODUCTION
                } else {
                    KlarnaEnvironment.PLAYGROUND
                }
            )
            setRegion(region)
            setTheme(KlarnaTheme.LIGHT)
            setHostActivity(AppManager.getTopActivity())
        }
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(klarnaMessageView, lp)
        klarnaMessageView!!.render(this)
    }

    /**
     * The Afterpay view is created before Klarna's visibility is updated, so it copies the
     * visibility Klarna had before this result.
     */
    override fun onResult(error: KlarnaMobileSDKError?) {
        if (PaymentUtil.isSupportAfterPay(context)) {
            showAfterPayMessageView(BigDecimal(purchaseAmount.toString()))
        }

        if (error == null) {
            klarnaMessageView!!.visibility = View.VISIBLE
        } else {
            klarnaMessageView!!.visibility = View.GONE
            L.w("klarna", "isFatal = " + error.isFatal + ", name = " + error.name + ", message = " + error.message)
        }
    }

    private fun showAfterPayMessageView(amount: BigDecimal) {
        // Sets up the Afterpay configuration before the breakdown view is created.
        initAfterPayConfiguration()
        afterPayMessageView = AfterpayPriceBreakdown(context).apply {
            setTotalAmount(amount)
            setMoreInfoOptions(
                AfterpayMoreInfoOptions(
                    theme = AfterpayModalTheme.WHITE,
                    customLink = AfterpayModalLinkStyle.LearnMoreText
                )
            )
            // On its own, the breakdown has empty intro text and is shown; under Klarna, it
            // follows Klarna's visibility.
            if (klarnaMessageView == null) {
                setIntroText(AfterpayIntroText.EMPTY)
                visibility = View.VISIBLE
            } else {
                visibility = klarnaMessageView!!.visibility
            }
        }
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The 8dp gap is applied only when the breakdown is stacked below Klarna.
        if (klarnaMessageView != null) {
            lp.topMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
        }
        addView(afterPayMessageView, lp)
    }
}
