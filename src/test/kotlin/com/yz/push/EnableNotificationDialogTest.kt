/*
 * Robolectric tests of the notification prompt: setUp turns notifications off in the
 * NotificationManager shadow, starts a plain AppCompatActivity and allows the prompt again. Each
 * test expects a first checkNotificationPermission call to return true with a DialogFragment added
 * under the tag "enable notification". One test taps skip and checks that a second call returns
 * false. The other taps turn on and reads the settings intent the app asked the system to start.
 */
package com.yz.push

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** With notifications off, the app asks to turn them on; a skip backs off 14 days, "turn on" opens the settings. */
@RunWith(RobolectricTestRunner::class)
class EnableNotificationDialogTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The class describes the prompt for the case where notifications are off, so this must be
        // set before any check runs.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // as after an app update, the prompt is allowed again
        PushManager.getInstance().setRequestNotificationPermissionEnable(true)
    }

    /**
     * The cast to a non-null DialogFragment throws if no fragment has that tag, so a missing
     * dialog fails the test here.
     */
    private fun shownDialog(): DialogFragment =
        activity.supportFragmentManager.findFragmentByTag("enable notification") as DialogFragment

    @Test
    fun skipBacksOffForFourteenDays() {
        assertTrue(PushManager.getInstance().checkNotificationPermission(activity))
        shownDialog().requireDialog().findViewById<View>(R.id.skip_text).performClick()
        // Dismissing a DialogFragment commits a fragment transaction, so the main looper must run
        // before the fragment is gone.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("enable notification") == null)
        // The skip sets the 14-day back-off, so the prompt is not allowed again in this run.
        assertFalse(PushManager.getInstance().checkNotificationPermission(activity))
    }

    @Test
    fun turnOnOpensTheNotificationSettings() {
        // isSale = true is the case whose title is checked below.
        assertTrue(PushManager.getInstance().checkNotificationPermission(activity, isSale = true))
        // Lets 20 ms pass on the main looper and in real time, so the dialog's views exist before
        // they are read.
        TestApp.run(20)
        val dialog = shownDialog().requireDialog()
        assertEquals(activity.getString(R.string.push_title_never_miss_a_sale),
            dialog.findViewById<android.widget.TextView>(R.id.title_view).text.toString())
        dialog.findViewById<View>(R.id.turn_on_button).performClick()
        // Waits up to 8000 ms for a started activity and takes its intent off the queue.
        val settings = TestApp.nextIntent()
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals(activity.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }
}
