package com.yz.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * What the app hands to Firebase Analytics, seen on the package's own class and then passed on to it (register the
 * shadow with `@Config(shadows = [LoggedEvents.Firebase::class])`): the events and the consent.
 */
object LoggedEvents {
    val firebase = mutableListOf<Pair<String, Bundle?>>()
    val consent = mutableMapOf<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>()

    fun clear() {
        firebase.clear()
        consent.clear()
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
    }

    @ForType(FirebaseAnalytics::class)
    interface FirebaseReflector {
        @Direct
        fun logEvent(name: String, params: Bundle?)

        @Direct
        fun setConsent(settings: Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>)
    }
}
