/*
 * Exercises the settings screen of a newly signed-in shopper. It covers the currency and country
 * pickers, whose choices must reach the request headers or the server record, sign-out, signing
 * back in through the login dialog, the rows that start other screens, and clearing the cache
 * after a confirmation. Screens are reached by route and taken from TestApp as started activities,
 * and each test waits for pending bindings before touching views. Results are read from the server
 * state, the provider and the views, polling wherever a backend reply or a later frame decides
 * them.
 */
package com.yz.account

import android.text.format.Formatter
import android.view.View
import com.onesignal.OneSignal
import com.yz.account.databinding.AccountLayoutSignInBinding
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.account.setting.about.AboutActivity
import com.yz.account.setting.password.AddPasswordActivity
import com.yz.account.setting.contact.ContactUsActivity
import com.yz.account.setting.delete.SelectDeleteReasonActivity
import com.yz.account.setting.profile.ProfileActivity
import com.yz.address.list.AddressListActivity
import com.yz.base.dialog.BaseAlertDialog
import com.yz.common.view.ItemSettingView
import java.io.File
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.setting.SettingActivity
import com.yz.network.ApiService
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Settings of a signed-in user: currency (the prices follow) and sign-out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var email: String

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        email = AccountTestEnv.signIn()
    }

    @Test
    fun changesTheCurrencyAndSignsOut() {
        ARouter.getInstance().build("/account/setting").navigation()
        val settings: SettingActivity = TestApp.startNext()
        waitFor { !settings.viewDataBinding.hasPendingBindings() }
        val binding = settings.viewDataBinding

        // currency: the picker opens with the current one, and the choice goes to the backend
        AccountTestEnv.pickCurrency(settings, "EUR")
        // The currency header changes only after the backend reply, so it is polled before the
        // record is checked.
        waitFor { ApiService.getInstance().getHeaderMap()["currency"] == "EUR" }
        assertEquals("EUR", AccountTestEnv.user(email)?.get("currency"))

        // sign out
        binding.logoutButton.performClick()
        // Signing out swaps the buttons: login becomes visible, logout goes, and the provider
        // reports signed out.
        waitFor { binding.loginButton.visibility == View.VISIBLE }
        assertFalse(AccountTestEnv.userProvider.isLogin())
        assertEquals(View.GONE, binding.logoutButton.visibility)
    }

    @Test
    fun backFromSigningOutMyAccountShowsTheGuestAtOnce() {
        // accountTab starts the main screen, so the My Account tab stays alive behind settings.
        // Its greeting confirms that the signed-in state has loaded.
        val account = AccountTestEnv.accountTab().viewDataBinding
        waitFor { account.loginButton.text.startsWith("Hi, ") }

        account.settingButton.tap()
        val settings: SettingActivity = TestApp.startNext()
        waitFor { !settings.viewDataBinding.hasPendingBindings() }
        settings.viewDataBinding.logoutButton.tap()
        waitFor { settings.viewDataBinding.loginButton.visibility == View.VISIBLE }
        // Back must finish settings. Once settings is destroyed, the tab below must already show
        // the guest sign-in text with no extra step from the test.
        settings.onBackPressed()

        waitFor { settings.isDestroyed }
        assertEquals(settings.getString(R.string.account_text_sign_in_create_account_right), account.loginButton.text.toString())
        assertTrue(account.loginButton.isShown)
    }

    /** The push user ids the app hands to OneSignal. */
    @Implements(OneSignal::class)
    class PushUsers {
        /**
         * As a Robolectric shadow named in a test's Config, its setExternalUserId replaces
         * OneSignal's and records each id. The list is static, so tests clear it before the step
         * they check.
         */
        companion object {
            val ids = mutableListOf<String>()
            @JvmStatic @Implementation fun setExternalUserId(id: String) { ids += id }
        }
    }

    @Test
    @Config(shadows = [PushUsers::class])
    fun signingOutAndBackInGivesPushTheUserAgain() {
        // The user id is read before sign-out, after which the provider has no user to read it
        // from.
        val userId = AccountTestEnv.userProvider.getUserInfo()!!.userId.toString()
        ARouter.getInstance().build("/account/setting").navigation()
        val settings: SettingActivity = TestApp.startNext()
        waitFor { !settings.viewDataBinding.hasPendingBindings() }
        settings.viewDataBinding.logoutButton.performClick()
        waitFor { settings.viewDataBinding.loginButton.visibility == View.VISIBLE }
        // Clearing here leaves in ids only the calls made by the second sign-in.
        PushUsers.ids.clear()

        // the same user signs in again in the sign-in dialog
        settings.viewDataBinding.loginButton.tap()
        var dialog: LoginGuideDialogFragment? = null
        // The dialog is found by its tag and polled until its view exists and its bindings are
        // applied, since a dialog fragment is shown asynchronously.
        waitFor { dialog = settings.supportFragmentManager.findFragmentByTag("login_guide") as? LoginGuideDialogFragment; dialog?.view != null && !dialog!!.binding.hasPendingBindings() }
        dialog!!.binding.loginGuideInclude.editTextEmail.setText(email)
        dialog!!.binding.loginGuideInclude.continueButton.performClick()
        // Continue with a known email is expected to inflate the sign-in stub, and its binding
        // exists only after inflation.
        waitFor { dialog!!.binding.signInViewStub.isInflated }
        val signIn = dialog!!.binding.signInViewStub.binding as AccountLayoutSignInBinding
        signIn.editTextPassword.setText(AccountTestEnv.PASSWORD)
        signIn.signInButton.performClick()
        waitFor { AccountTestEnv.userProvider.isLogin() }
        // Exactly one push id call, carrying the same user's id, must follow the second sign-in.
        assertEquals(listOf(userId), PushUsers.ids)
    }

    @Test
    fun aPickedCountryIsSavedWithItsCurrency() {
        ARouter.getInstance().build("/account/setting").navigation()
        val settings: SettingActivity = TestApp.startNext()
        waitFor { !settings.viewDataBinding.hasPendingBindings() }
        val row = settings.viewDataBinding.countrySettingView

        row.performClick()
        AccountTestEnv.pickRegion("Germany")

        // Picking a country is expected to change the currency too, so both rows are polled
        // together.
        waitFor { TestApp.texts(row).contains("DE") && TestApp.texts(settings.viewDataBinding.currencySettingView).contains("EUR") }
        // The record must hold the same country and currency that the rows show.
        assertEquals(1540, (AccountTestEnv.user(email)?.get("country") as Number).toInt())
        assertEquals("EUR", AccountTestEnv.user(email)?.get("currency"))
    }

    /**
     * Finds a setting row by its title text among all ItemSettingView views under the window;
     * first throws if no row matches.
     */
    private fun SettingActivity.row(title: Int): ItemSettingView =
        TestApp.views(window.decorView).filterIsInstance<ItemSettingView>().first { TestApp.texts(it).contains(getString(title)) }

    @Test
    fun rowsOpenTheirScreensAndAnAccountWithoutPasswordIsOfferedToAddOne() {
        // With isPasswordEmpty true, the screen must hide change password and offer add password.
        ARouter.getInstance().build("/account/setting").withBoolean("isPasswordEmpty", true).navigation()
        val settings: SettingActivity = TestApp.startNext()
        waitFor { !settings.viewDataBinding.hasPendingBindings() }
        assertEquals(View.GONE, settings.row(R.string.account_title_change_password).visibility)

        for ((row, screen) in listOf(
            settings.row(R.string.account_title_add_password) to AddPasswordActivity::class.java,
            settings.row(R.string.account_text_my_profile) to ProfileActivity::class.java,
            settings.row(R.string.account_text_address_book) to AddressListActivity::class.java,
            settings.viewDataBinding.deleteAccountSettingView to SelectDeleteReasonActivity::class.java,
            settings.row(R.string.account_text_contact_us) to ContactUsActivity::class.java,
            settings.viewDataBinding.aboutSettingView to AboutActivity::class.java,
        )) {
            // Each tap must start the row's screen, checked by the class name in the next started
            // intent; that activity is never run.
            row.tap()
            assertEquals(screen.name, TestApp.nextIntent().component?.className)
        }
        // Notifications must lead to the system notification settings by intent action, not by
        // component.
        settings.viewDataBinding.notificationSettingView.tap()
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", TestApp.nextIntent().action)
    }

    @Test
    fun clearCacheEmptiesTheCacheAfterAYes() {
        // A 300,000-byte file in the cache dir makes the cache size on the row nonzero.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "pictures.bin").apply { writeBytes(ByteArray(300_000)) }
        ARouter.getInstance().build("/account/setting").navigation()
        val settings: SettingActivity = TestApp.startNext()
        waitFor { !settings.viewDataBinding.hasPendingBindings() }
        val row = settings.row(R.string.account_text_clear_cache)
        // Zero bytes formatted the same way gives the text the row must show once the cache is
        // empty.
        val empty = Formatter.formatFileSize(settings, 0)
        assertFalse(TestApp.texts(row).contains(empty))

        row.tap()
        var dialog: BaseAlertDialog? = null
        // The confirmation is a dialog fragment tagged clear_cache, and nothing is removed until
        // its positive button is tapped.
        waitFor { dialog = settings.supportFragmentManager.findFragmentByTag("clear_cache") as? BaseAlertDialog; dialog?.view != null }
        dialog!!.requireView().findViewById<View>(com.yz.base.R.id.positive_button).tap()
        waitFor { TestApp.texts(row).contains(empty) }
        assertFalse(cached.exists())
    }
}
