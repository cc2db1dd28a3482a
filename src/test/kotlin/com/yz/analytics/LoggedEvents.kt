package com.yz.analytics

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.math.BigDecimal
import java.util.Currency

/**
 * What the app hands to Firebase Analytics and to Facebook's AppEventsLogger, seen on the package's own class and then
 * passed on to it (register the shadows with `@Config(shadows = [LoggedEvents.Firebase::class, ...])`): the events,
 * the consent and the user properties (a Facebook purchase is recorded as the purchased event with its amount).
 */
object LoggedEvents {
    val firebase = mutableListOf<Pair<String, Bundle?>>()
    val consent = mutableMapOf<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>()
    /** Not cleared: the app's start sets them, maybe before a test's own start. */
    val userProperties = mutableMapOf<String, String?>()
    val facebook = mutableListOf<Triple<String?, Double, Bundle?>>()

    fun clear() {
        firebase.clear()
        consent.clear()
        facebook.clear()
    }

    @Implements(FirebaseAnalytics::class)
    class Firebase {
        @RealObject
        private lateinit var real: FirebaseAnalytics

        @Implementation
        protected fun logEvent(name: String, params: Bundle?) {
            // a copy: Firebase takes screen_name and screen_class out of a screen_view's own bundle
            firebase += name to params?.let { Bundle(it) }
            reflector(FirebaseReflector::class.java, real).logEvent(name, params)
        }

        @Implementation
        protected fun setConsent(settings: Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>) {
            consent += settings
            reflector(FirebaseReflector::class.java, real).setConsent(settings)
        }

        @Implementation
        protected fun setUserProperty(name: String, value: String?) {
            userProperties[name] = value
            reflector(FirebaseReflector::class.java, real).setUserProperty(name, value)
        }
    }

    @Implements(AppEventsLogger::class)
    class Facebook {
        @RealObject
        private lateinit var real: AppEventsLogger

        @Implementation
        protected fun logEvent(name: String?, valueToSum: Double, params: Bundle?) {
            facebook += Triple(name, valueToSum, params?.let { Bundle(it) })
            reflector(FacebookReflector::class.java, real).logEvent(name, valueToSum, params)
        }

        @Implementation
        protected fun logPurchase(amount: BigDecimal, currency: Currency, params: Bundle?) {
            facebook += Triple(AppEventsConstants.EVENT_NAME_PURCHASED, amount.toDouble(), params?.let { Bundle(it) })
            reflector(FacebookReflector::class.java, real).logPurchase(amount, currency, params)
        }
    }

    @ForType(AppEventsLogger::class)
    interface FacebookReflector {
        @Direct
        fun logEvent(name: String?, valueToSum: Double, params: Bundle?)

        @Direct
        fun logPurchase(amount: BigDecimal, currency: Currency, params: Bundle?)
    }

    @ForType(FirebaseAnalytics::class)
    interface FirebaseReflector {
        @Direct
        fun logEvent(name: String, params: Bundle?)

        @Direct
        fun setConsent(settings: Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>)

        @Direct
        fun setUserProperty(name: String, value: String?)
    }
}
