/*
 * Builds fresh LocaleConfigManager instances through the class's private no-arg constructor, each
 * one standing for a new start of the app. The tests check that values written by one instance are
 * read back by the next. They also check that remove and clear reach stored values when either is
 * the first call on a new instance. Absent keys read as 0 and 0L.
 */
package com.yz.config

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.yz.log.L
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain platform Application runs instead of the app's own, so only what the test itself
 * initialises, such as L, is set up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleConfigManagerTest {

    /** The manager as a start of the app builds it (the singleton of this process may hold an older context). */
    private fun newManager(): LocaleConfigManager =
        LocaleConfigManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

    @Test
    fun valuesPutWithoutMmkvSurviveARestart() {
        L.init(ApplicationProvider.getApplicationContext(), 6)
        val utm = Bundle().apply { putString("app_utm_source", "newsletter") }
        with(newManager()) {
            put("AppVersionCode", 41)
            // The timestamp is beyond the Int range, so it comes back intact only through the Long
            // getter.
            put("saveUTMTimestamp", 1_700_000_000_000L)
            put("utmParameters", utm)
        }

        val restarted = newManager()
        assertEquals(41, restarted.getInt("AppVersionCode"))
        assertEquals(1_700_000_000_000L, restarted.getLong("saveUTMTimestamp"))
        assertEquals("newsletter", restarted.getParcelable("utmParameters", Bundle::class)?.getString("app_utm_source"))
    }

    @Test
    fun removeAndClearAsTheFirstCallsAfterARestartForgetTheValues() {
        L.init(ApplicationProvider.getApplicationContext(), 6)
        with(newManager()) {
            put("AppVersionCode", 41)
            put("saveUTMTimestamp", 1_700_000_000_000L)
        }

        newManager().remove("AppVersionCode")
        assertEquals(0, newManager().getInt("AppVersionCode"))
        newManager().clear()
        assertEquals(0L, newManager().getLong("saveUTMTimestamp"))
    }
}
