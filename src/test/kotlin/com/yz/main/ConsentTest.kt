package com.yz.main

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.yz.analytics.LoggedEvents
import com.yz.testing.TestApp
import net.norrorel.sdk.consentlayer.model.CmpConfig
import net.norrorel.sdk.consentlayer.model.valueObjects.ConsentStatus
import net.norrorel.sdk.consentlayer.model.valueObjects.ConsentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen asks the consent layer for the user's consent and hands it on to Firebase. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoggedEvents.Firebase::class])
class ConsentTest {

    @Before
    fun connect() {
        TestApp.connect(ApplicationProvider.getApplicationContext())
        LoggedEvents.clear()
    }

    @Test
    fun noConsentOnRecordLeavesFirebaseConsentUnset() {
        val main = TestApp.start(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        TestApp.run(100)
        assertEquals(main.getString(R.string.app_name), CmpConfig.appName)
        // the consent layer has no consent on record: acceptance is needed and no vendor has it
        assertTrue(LoggedEvents.consent.toString(), LoggedEvents.consent.isEmpty())
    }

    @Test
    fun consentTheLayerReportsMapsToFirebaseConsent() {
        val main = TestApp.start(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)) as MainActivity
        // what the consent layer reports once the user decides
        main.updateGoogleConsent(mapOf(
            ConsentType.ANALYTICS_STORAGE to ConsentStatus.GRANTED,
            ConsentType.AD_STORAGE to ConsentStatus.DENIED,
            ConsentType.AD_USER_DATA to ConsentStatus.GRANTED,
            ConsentType.AD_PERSONALIZATION to ConsentStatus.GRANTED,
        ))
        assertEquals(mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
            FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
        ), LoggedEvents.consent.toMap())
    }
}
