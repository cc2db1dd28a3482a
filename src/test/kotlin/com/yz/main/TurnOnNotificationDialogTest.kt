/*
 * Shows TurnOnNotificationDialog twice in a bare AppCompatActivity. The first time, the turn-on
 * button must start the app notification settings action and close the sheet; the second time,
 * skip must close it. Each show and each click is followed by idling the main looper, so the
 * fragment transaction has committed before findFragmentByTag is read.
 */
package com.yz.main

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The turn-on-notifications sheet opens the notification settings, or is skipped. */
@RunWith(RobolectricTestRunner::class)
class TurnOnNotificationDialogTest {

    @Test
    fun turnOnOpensSettingsAndSkipCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TurnOnNotificationDialog().show(activity.supportFragmentManager, "turn_on")
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("turn_on") as TurnOnNotificationDialog
        sheet.requireDialog().findViewById<View>(R.id.turn_on_button).performClick()
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", TestApp.nextIntent().action)
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("turn_on"))

        // A new instance under the same tag; the first one was removed when it was dismissed.
        TurnOnNotificationDialog().show(activity.supportFragmentManager, "turn_on")
        ShadowLooper.idleMainLooper()
        (activity.supportFragmentManager.findFragmentByTag("turn_on") as TurnOnNotificationDialog)
            .requireDialog().findViewById<View>(R.id.skip_button).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("turn_on"))
    }
}
