/*
 * Decides which pay-later methods the signed-in user's country allows, and maps that country to a
 * Locale and to a Klarna region and client id. Each support check reads the country code from the
 * user provider on every call and compares it with a fixed ISO country list. getLocale fetches the
 * same provider through ARouter. getKlarnaRegionAndClientID also picks between production and
 * sandbox ids from ApiService's online flag, so its result can change between calls.
 */
package com.yz.pay

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.yz.network.ApiService
import com.yz.router.providers.IUserProvider
import com.yz.router.providers.getUserProvider
import java.util.Locale

object PaymentUtil {

    /**
     * Locale.UK.country is "GB", so this list holds US, CA and GB.
     */
    private val SUPPORT_KLARNA_COUNTRY_LIST = listOf(Locale.US.country, Locale.CANADA.country, Locale.UK.country)

    private val SUPPORT_AFTERPAY_COUNTRY_LIST = listOf("AU", Locale.CANADA.country)

    private val SUPPORT_PAYLATER_COUNTRY_LIST = listOf(Locale.US.country)

    @JvmStatic
    fun isSupport(context: Context, type: String): Boolean {
        return when (type) {
            "klarna" -> {
               isSupportKlarna(context)
            }
            "afterpay" -> {
                isSupportAfterPay(context)
            }
            "paypal_later" -> {
                isSupportPayLater(context)
            }
            else -> false
        }
    }

    @JvmStatic
    fun isSupportKlarna(context: Context): Boolean{
        // A null country code matches no list entry, so each of these checks returns false for it.
        val country = context.getUserProvider().getCountryCode()
        SUPPORT_KLARNA_COUNTRY_LIST.forEach {
            if (it == country) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isSupportAfterPay(context: Context): Boolean{
        val country = context.getUserProvider().getCountryCode()
        SUPPORT_AFTERPAY_COUNTRY_LIST.forEach {
            if (it == country) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isSupportPayLater(context: Context): Boolean {
        val country = context.getUserProvider().getCountryCode()
        SUPPORT_PAYLATER_COUNTRY_LIST.forEach {
            if (it == country) {
                return true
            }
        }
        return false
    }

    fun getKlarnaRegionAndClientID(locale: Locale): Pair<KlarnaRegion, String> {
        val isOnline = ApiService.getInstance().isOnline()
        // Matching uses Locale equality, not just the country. So Locale("en","AU") from
        // getLocale, or Locale.FRANCE, falls to the else branch and gets the North America region
        // with the US ids.
        return when (locale) {
            // US
            Locale.US -> {
                return Pair(KlarnaRegion.NA, if (isOnline) "YOUR_KLARNA_US_PRODUCTION_CLIENT_ID" else "YOUR_KLARNA_US_SANDBOX_CLIENT_ID")
            }
            // CA
            Locale.CANADA -> {
                return Pair(KlarnaRegion.NA, if (isOnline) "YOUR_KLARNA_CA_PRODUCTION_CLIENT_ID" else "YOUR_KLARNA_CA_SANDBOX_CLIENT_ID")
            }
            // UK
            Locale.UK -> {
                return Pair(KlarnaRegion.EU, if (isOnline) "YOUR_KLARNA_UK_PRODUCTION_CLIENT_ID" else "YOUR_KLARNA_UK_SANDBOX_CLIENT_ID")
            }
            else -> {
                return Pair(KlarnaRegion.NA, if (isOnline) "YOUR_KLARNA_US_PRODUCTION_CLIENT_ID" else "YOUR_KLARNA_US_SANDBOX_CLIENT_ID")
            }
        }
    }

    @JvmStatic
    fun getLocale(): Locale {
        val countryCode: String? = (ARouter.getInstance().build("/account/provider").navigation() as IUserProvider).getCountryCode()
        // A null or unlisted code, such as "DE", falls back to Locale.US.
        return when (countryCode) {
            Locale.CANADA.country -> {
                Locale.CANADA
            }
            Locale.US.country -> {
                Locale.US
            }
            Locale.UK.country -> {
                Locale.UK
            }
            Locale.ITALY.country -> {
                Locale.ITALY
            }
            Locale.FRANCE.country -> {
                Locale.FRANCE
            }
            "AU" -> {
                Locale("en", "AU")
            }
            else -> Locale.US
        }
    }

}
