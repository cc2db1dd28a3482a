/*
 * Runs the app under Robolectric against the test server, whose "app" section setUp fills before
 * each test with a version of 4.2.0 and a min_version_code of 30. The tests start MainActivity,
 * find the UpdateDialog by its "update_dialog" tag, wait until it is laid out and bound, and tap
 * its buttons by their text. The Settings test then serves the installed version and expects the
 * latest-version toast. Version comparison is checked directly on UpdateManager, and the
 * remind-later state is read back from LocaleConfigManager under "last_remind_timestamp".
 */
package com.yz.update

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.setting.SettingActivity
import com.yz.common.view.ItemSettingView
import com.yz.config.LocaleConfigManager
import com.yz.main.MainActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.waitFor
import com.yz.update.dialog.UpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The update check at the app's start and from Settings (`index/get_version` decides), the update dialog's
 * choices, and the rules they rest on: which version is newer, how often "remind me later" asks again.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use looks up the section again instead of holding one fetched when the
     * class was built.
     */
    private val served get() = TestApp.server.state().section("app")

    @Before
    fun setUp() {
        TestApp.connect(app)
        served["version"] = "4.2.0" // installed: 1.1.4
        // 30 is below the installed code 114, so the start dialog is the one that offers remind
        // later; the forced case raises it to 200.
        served["min_version_code"] = 30
    }

    private fun startApp(): MainActivity = TestApp.start(Intent(app, MainActivity::class.java)) as MainActivity

    /**
     * Looks in the current fragment's child fragments, or in the activity's own fragments when
     * there is no current fragment; a missing tag or a fragment of another type gives null.
     */
    private fun MainActivity.updateDialog(): UpdateDialog? =
        (getCurrentFragment()?.childFragmentManager ?: supportFragmentManager).findFragmentByTag("update_dialog") as? UpdateDialog

    /**
     * A view without a binding makes getBinding null, which never equals false, so the wait goes
     * on until the binding exists and has nothing pending.
     */
    private fun MainActivity.awaitUpdateDialog(): UpdateDialog {
        // drawn and bound, so that its buttons answer
        waitFor(15_000) { updateDialog()?.view?.let { it.isLaidOut && DataBindingUtil.getBinding<ViewDataBinding>(it)?.hasPendingBindings() == false } == true }
        return updateDialog()!!
    }

    /**
     * Compares the content description when one is set, else the TextView text, against the string
     * resource; first() throws when no shown view matches.
     */
    private fun UpdateDialog.button(text: Int): View =
        TestApp.views(requireView()).first { it.isShown && (it.contentDescription ?: (it as? android.widget.TextView)?.text)?.toString() == getString(text) }

    @Test
    fun startOffersTheNewVersionAndSettingsFindsItLatest() {
        val main = startApp()
        val dialog = main.awaitUpdateDialog()
        assertTrue(TestApp.texts(dialog.requireView()).contains(main.getString(R.string.update_title_new_version)))
        dialog.button(R.string.update_text_try_now).tap()
        var store: Intent? = null
        // Reads intents until one has ACTION_VIEW; store holds the last one read.
        waitFor { store = TestApp.nextIntent(); store?.action == Intent.ACTION_VIEW }
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store!!.dataString)
        assertFalse(dialog.isAdded)

        // from Settings, once the installed version is the newest
        served["version"] = "1.1.4"
        ARouter.getInstance().build("/account/setting").navigation()
        val settings = TestApp.startNext<SettingActivity>()
        waitFor { !settings.viewDataBinding.hasPendingBindings() }
        // Cleared right before the tap so that the wait below sees only the toast this tap shows.
        ShadowToast.reset()
        TestApp.views(settings.window.decorView).filterIsInstance<ItemSettingView>()
            .first { TestApp.texts(it).contains(settings.getString(com.yz.account.R.string.account_text_version)) }.tap()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Version 1.1.4 is the latest version.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewerVersionIsOneWhoseDigitsMakeAHigherNumber() {
        fun newer(version: String?) = UpdateManager().apply { updateInfo = UpdateInfo(false, version) }.isNeedUpdateApp()
        // the installed version is 1.1.4, version code 114
        assertTrue(newer("1.1.5"))
        // The V is skipped: 1.2.0 reads as 120, above 114.
        assertTrue(newer("V1.2.0"))
        // Without dots the digits still count: 115 beats 114.
        assertTrue(newer("115"))
        // A version equal to 114 is not newer; text with no digits and null also give false.
        assertFalse(newer("1.1.4"))
        assertFalse(newer("beta"))
        assertFalse(newer(null))
    }

    @Test
    fun remindLaterAsksOnceMoreThenOnlyAForcedUpdateAsks() {
        val stored = { LocaleConfigManager.getInstance().getLong("last_remind_timestamp") }
        startApp().awaitUpdateDialog().button(R.string.update_text_remind_later).tap()
        assertEquals(1L, stored())

        startApp().awaitUpdateDialog().button(R.string.update_text_remind_later).tap()
        // The second remind later stores Long.MAX_VALUE, and the third start below shows no
        // dialog.
        assertEquals(Long.MAX_VALUE, stored())

        val third = startApp()
        // Gives a dialog time to show, so the null check below means none came.
        TestApp.run(3000)
        assertNull(third.updateDialog())

        // an installed version the backend no longer serves must update: the dialog has no way out
        served["min_version_code"] = 200
        val forced = startApp().awaitUpdateDialog()
        val texts = TestApp.texts(forced.requireView())
        assertTrue(texts.contains(forced.getString(R.string.update_title_update_required)))
        // Unlike button(), this looks only at TextView text, not at content descriptions.
        assertTrue(TestApp.views(forced.requireView()).none {
            it.isShown && (it as? android.widget.TextView)?.text?.toString() == forced.getString(R.string.update_text_remind_later)
        })
    }
}
