/*
 * Sends search and shopping events to the Facebook SDK's AppEventsLogger. logActivatedAppEvent
 * must run first: it copies the ApiService online flag into logEnabled, and only when that flag is
 * true does it set the goods prefix, start the SDK and create the logger. Every other public
 * method returns early while logEnabled is false. Goods ids get a one-letter flavor prefix,
 * through formatGoodsSn for one id or formatList for an ItemContent list, which is then sent as
 * JSON in the content parameter.
 */
package com.yz.analytics

import android.app.Application
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.yz.config.Flavor
import com.yz.network.ApiService
import com.yz.network.moshi.toJson
import java.util.Currency

object FacebookAnalytics {
    private const val CONTENT_TYPE_PRODUCT = "product"

    /**
     * Assigned only when logActivatedAppEvent finds the service online; the other methods reach it
     * only after their logEnabled check.
     */
    private lateinit var logger: AppEventsLogger

    private lateinit var prefix: String

    /**
     * Stays false until logActivatedAppEvent runs, so events logged before then are dropped; each
     * activation call sets it again.
     */
    private var logEnabled = false

    /**
     * Log an app activation event to report that your app has been opened.
     */
    fun logActivatedAppEvent(application: Application) {
        logEnabled = ApiService.getInstance().isOnline()
        if (!logEnabled) return

        prefix = getPrefix(application)
        FacebookSdk.sdkInitialize(application.applicationContext)
        logger = AppEventsLogger.newLogger(application.applicationContext)
        AppEventsLogger.activateApp(application)
    }

    /**
     * 搜索事件
     */
    fun logSearchedEvent(searchString: String?) {
        if (!logEnabled) return

        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString)
        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params)
    }

    /**
     * isRotita is checked before isModlily; a build matching neither check gets "R".
     */
    private fun getPrefix(application: Application) = if (Flavor.isRotita(application)) "W" else if (Flavor.isModlily(application)) "M" else "R"

    private fun formatGoodsSn(goodsSn: String) = "$prefix$goodsSn"

    /**
     * Prefixes goodsSn in place on the caller's own objects and returns that same list, not a
     * copy; with prefix "M", id "123" becomes "M123".
     */
    private fun formatList(itemContents: List<ItemContent>): List<ItemContent> {
        itemContents.forEach {
            it.goodsSn = "$prefix${it.goodsSn}"
        }
        return itemContents
    }

    /**
     * 商品详情事件
     */
    fun logViewedContentEvent(gaGoodsSn: String, currency: String?, price: Double) {
        if (!logEnabled) return

        val params = Bundle()
        //商品类型
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_PRODUCT)
        //商品编码
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, formatGoodsSn(gaGoodsSn))
        //货币代码
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        // The price goes in as the event's value to sum, separate from the params bundle.
        logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price, params)
    }

    /**
     * 心愿单事件
     */
    fun logAddedToWishlistEvent(gaGoodsSn: String, currency: String?, price: Double) {
        if (!logEnabled) return

        val params = Bundle()
        //商品编码
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, formatGoodsSn(gaGoodsSn))
        //商品类型
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_PRODUCT)
        //货币代码
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, price, params)
    }

    /**
     * 加入购物车事件
     */
    fun logAddedToCartEvent(amountPrice: Double, currency: String?, itemContents: List<ItemContent>) {
        if (!logEnabled) return

        // An empty list sends no event, and because this check runs before formatList, no item is
        // changed in that case.
        if (itemContents.isNullOrEmpty()) {
            return
        }

        val params = Bundle()
        // The items are prefixed before they are serialized, so the ids in the JSON carry the
        // flavor letter.
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, formatList(itemContents).toJson())
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_PRODUCT)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, amountPrice, params)
    }

    /**
     * 开始结算事件
     */
    fun logInitiatedCheckoutEvent(totalPrice: Double, currency: String?, itemContents: List<ItemContent>) {
        if (!logEnabled) return

        if (itemContents.isNullOrEmpty()) {
            return
        }

        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, formatList(itemContents).toJson())
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_PRODUCT)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, totalPrice, params)
    }

    /**
     * 购买事件
     */
    fun logPurchasedEvent(orderId: String, amountPrice: Double, currency: String?, itemContents: List<ItemContent>) {
        if (!logEnabled) return

        if (itemContents.isNullOrEmpty()) {
            return
        }
        val params = Bundle()

        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, formatList(itemContents).toJson())
        //商品类型
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_PRODUCT)
        //订单号
        params.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, orderId)
        //货币代码
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        // logPurchase takes the amount as a BigDecimal and a java.util.Currency built from the
        // code, and Currency.getInstance throws IllegalArgumentException for a code it does not
        // know.
        logger.logPurchase(amountPrice.toBigDecimal(), Currency.getInstance(currency), params)
    }
}
