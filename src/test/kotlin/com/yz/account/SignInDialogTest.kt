/*
 * Drives the sign-in dialog under Robolectric, starting from the Settings screen, through each of
 * its paths. The paths are an email check that leads to a password, registration, code or unite
 * step; the reset-password mails; and the Google, Facebook and PayPal hand-offs. openDialog opens
 * Settings, taps its sign-in button and polls until the "login_guide" fragment is bound, so each
 * test starts on the email step. Tests then type into view-stub bindings, click, and use waitFor
 * to poll for effects in AccountTestEnv's user records, TestApp.server's mail list, the user
 * provider's login state and ApiService's token.
 */
package com.yz.account

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.internal.CallbackManagerImpl
import com.yz.account.AccountTestEnv.EMAIL
import com.yz.account.AccountTestEnv.PASSWORD
import com.yz.account.databinding.AccountLayoutAddPasswordBinding
import com.yz.account.databinding.AccountLayoutCodeSignInBinding
import com.yz.account.databinding.AccountLayoutCreateAccountBinding
import com.yz.account.databinding.AccountLayoutSignInBinding
import com.yz.account.databinding.AccountLayoutUniteSignInBinding
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.account.guide.password.ResetPasswordDialogFragment
import com.yz.account.guide.password.SendEmailDialogFragment
import com.yz.account.setting.SettingActivity
import com.yz.network.ApiService
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.waitFor
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in dialog, opened from Settings' sign-in button. */
@RunWith(RobolectricTestRunner::class)
class SignInDialogTest {

    /**
     * Runs before every test, so TestApp is connected to the Robolectric application ahead of any
     * navigation or startNext call the test makes.
     */
    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    /**
     * Returns the Settings activity paired with the shown dialog. The wait for pending bindings
     * keeps the tap from landing on a button that data binding has not yet set up.
     */
    private fun openDialog(): Pair<SettingActivity, LoginGuideDialogFragment> {
        ARouter.getInstance().build("/account/setting").navigation()
        val settings: SettingActivity = TestApp.startNext()
        waitFor { !settings.viewDataBinding.hasPendingBindings() }
        settings.findViewById<View>(R.id.login_button).tap()
        var dialog: LoginGuideDialogFragment? = null
        // The fragment is looked up again on every poll because it is added after the tap, not
        // during it. The condition holds only once the fragment is found, has a view and has no
        // pending bindings, which the binding reads in each test rely on.
        waitFor { dialog = settings.supportFragmentManager.findFragmentByTag("login_guide") as? LoginGuideDialogFragment; dialog?.view != null && !dialog!!.binding.hasPendingBindings() }
        return settings to dialog!!
    }

    /**
     * Covers the email step's empty-field error, the password step's wrong-password error and a
     * successful password sign-in.
     */
    @Test
    fun emailCheckThenPasswordSignInWithTheCodesErrors() {
        val (settings, dialog) = openDialog()
        val guide = dialog.binding.loginGuideInclude

        // an empty email shows the error and keeps the dialog on the email step
        guide.continueButton.performClick()
        // The check happens on the click itself, so the error and the disabled button are asserted
        // without waiting.
        assertEquals(View.VISIBLE, guide.errorEmailTextView.visibility)
        assertFalse(guide.continueButton.isEnabled)

        // a registered email leads to the password step
        guide.editTextEmail.setText(EMAIL)
        guide.continueButton.performClick()
        // The password layout sits in a ViewStub, whose binding exists only after inflation.
        // Waiting on isInflated keeps the cast below from meeting a missing binding.
        waitFor { dialog.binding.signInViewStub.isInflated }
        val signIn = dialog.binding.signInViewStub.binding as AccountLayoutSignInBinding
        assertEquals(View.VISIBLE, signIn.root.visibility)
        assertEquals(View.GONE, guide.root.visibility)

        // a wrong password shows the password error, worded for a wrong as for an empty password
        signIn.editTextPassword.setText("wrong-password")
        signIn.signInButton.performClick()
        // The sign-in request completes asynchronously, so the error is polled for rather than
        // read right after the click.
        waitFor { signIn.errorPasswordTextView.visibility == View.VISIBLE }
        assertEquals("Please enter the correct password.", signIn.errorPasswordTextView.text.toString())
        assertFalse(AccountTestEnv.userProvider.isLogin())

        // the right one signs in and closes the dialog; Settings now offers sign-out
        signIn.editTextPassword.setText(PASSWORD)
        signIn.signInButton.performClick()
        // Success needs both conditions: the user provider reports a login and the dialog is no
        // longer added to its fragment manager.
        waitFor { AccountTestEnv.userProvider.isLogin() && !dialog.isAdded }
        assertEquals(EMAIL, AccountTestEnv.userProvider.getUserInfo()?.email)
        assertTrue(ApiService.getInstance().hasToken())
        waitFor { settings.viewDataBinding.logoutButton.visibility == View.VISIBLE }
        // An email and password sign-in records "DEFAULT" as lastLoginType in LocaleConfigManager.
        assertEquals("DEFAULT", com.yz.config.LocaleConfigManager.getInstance().getString("lastLoginType"))
    }

    @Test
    fun newEmailRegistersAndSignsIn() {
        val (_, dialog) = openDialog()
        val guide = dialog.binding.loginGuideInclude
        // newEmail yields an unregistered address, so continue opens the create-account stub
        // instead of the password stub.
        val newEmail = AccountTestEnv.newEmail()
        guide.editTextEmail.setText(newEmail)
        guide.continueButton.performClick()
        waitFor { dialog.binding.createAccountViewStub.isInflated }
        val create = dialog.binding.createAccountViewStub.binding as AccountLayoutCreateAccountBinding

        // a password outside the rules is refused on the screen
        create.editTextPassword.setText("abc")
        create.registerButton.performClick()
        // The password rule is checked on the click, so the disabled button is asserted at once
        // and no request is awaited.
        assertFalse(create.registerButton.isEnabled)

        create.editTextPassword.setText("abc12345")
        create.registerButton.performClick()
        waitFor { AccountTestEnv.userProvider.isLogin() && !dialog.isAdded }
        // The stored record holds the password exactly as typed, which shows that the registration
        // carried the field's value.
        assertEquals("abc12345", AccountTestEnv.user(newEmail)?.get("password"))
    }

    @Test
    fun forgotPasswordSendsTheResetEmailAndResends() {
        val (_, dialog) = openDialog()
        val guide = dialog.binding.loginGuideInclude
        guide.editTextEmail.setText(EMAIL)
        guide.continueButton.performClick()
        waitFor { dialog.binding.signInViewStub.isInflated }
        val signIn = dialog.binding.signInViewStub.binding as AccountLayoutSignInBinding

        signIn.forgotPasswordButton.performClick()
        var reset: ResetPasswordDialogFragment? = null
        // The reset dialog is a child of the login dialog, so it is found through
        // childFragmentManager, not the activity's manager.
        waitFor { reset = dialog.childFragmentManager.findFragmentByTag("reset_password") as? ResetPasswordDialogFragment; reset?.view != null }
        reset!!.requireView().findViewById<View>(R.id.submit_button).performClick()
        // mails is read once and counted again on each poll, so the polls depend on it being the
        // list the server keeps appending to.
        val mails = TestApp.server.state().mails
        // A count of exactly one shows that the submit sent a single reset mail to this address.
        waitFor { mails.count { it["to"] == EMAIL && it["subject"] == "Reset your password" } == 1 }

        var sent: SendEmailDialogFragment? = null
        waitFor { sent = dialog.childFragmentManager.findFragmentByTag("send_email") as? SendEmailDialogFragment; sent?.view != null }
        sent!!.requireView().findViewById<View>(R.id.resend_button).performClick()
        // The count must rise from one to two, proving that resend issued a new mail.
        waitFor { mails.count { it["to"] == EMAIL && it["subject"] == "Reset your password" } == 2 }
    }

    @Test
    fun googleFacebookAndPayPalRunThroughTheirPackagesIntoTheAppsOwnPaths() {
        val (settings, dialog) = openDialog()
        val guide = dialog.binding.loginGuideInclude

        // Google: the sign-in intent goes to the app's GoogleSignInActivity; a cancelled result signs no one in
        guide.googleLoginButton.performClick()
        val google = TestApp.nextIntent()
        assertEquals(com.yz.account.guide.GoogleSignInActivity::class.java.name, google.component?.className)
        // onActivityResult is called directly with the fragment's own Google request code,
        // RESULT_CANCELED and null data, as if the user backed out.
        dialog.onActivityResult(LoginGuideDialogFragment.CODE_GOOGLE_SIGN_IN, android.app.Activity.RESULT_CANCELED, null)
        assertFalse(AccountTestEnv.userProvider.isLogin())

        // Facebook: its login opens in the SDK's FacebookActivity; it can't reach Facebook here and comes back cancelled,
        // which signs no one in and tries no second login
        guide.facebookLoginButton.performClick()
        assertEquals(com.facebook.FacebookActivity::class.java.name, TestApp.nextIntent().component?.className)
        // The request code comes from the Facebook SDK's login offset, matching the code its login
        // flow reports results under.
        dialog.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), android.app.Activity.RESULT_CANCELED, null)
        // Queued work runs for a short span, so any sign-in or activity start triggered by the
        // cancel would appear in the asserts below.
        TestApp.run(100)
        assertFalse(AccountTestEnv.userProvider.isLogin())
        assertNull(shadowOf(settings).peekNextStartedActivity())

        // PayPal: the backend's PayPal page opens in the web page, which hands the session back on "PaypalLogin"
        guide.paypalLoginButton.performClick()
        val page = TestApp.nextIntent()
        assertEquals("com.yz.common.view.web.WebActivity", page.component?.className)
        assertTrue(page.getStringExtra("url")!!.contains("web/paypal-login.html"))
        val email = AccountTestEnv.newEmail()
        // A valid token is obtained by registering a fresh email through AccountRepository;
        // single() takes the flow's only emission.
        val token = runBlocking { AccountRepository().register(email, PASSWORD, true).single() }.data!!.token
        // Clearing the session ensures the later login can come only from the token posted on the
        // bus, not from the register call.
        ApiService.getInstance().clearSession()
        // Posting the token on the "PaypalLogin" channel plays the part of the web page handing
        // the session back to the dialog.
        com.yz.base.bus.LiveDataBus.with("PaypalLogin").setData(token)
        waitFor { AccountTestEnv.userProvider.isLogin() && !dialog.isAdded }
        assertEquals(email, AccountTestEnv.userProvider.getUserInfo()?.email)
        waitFor { settings.viewDataBinding.logoutButton.visibility == View.VISIBLE }
    }

    /** A signed-out shopper types the email of an account that has no password (changed further by [account]). */
    private fun enterEmailOfAccountWithoutPassword(account: (MutableMap<String, Any?>) -> Unit): Pair<String, LoginGuideDialogFragment> {
        // Registers a fresh account, then edits its stored record in place: the password is nulled
        // and account may change more fields. register leaves this app signed in, so the session
        // and the user cache are cleared. The dialog then opens signed out. The email is submitted
        // without waiting for the next step.
        val email = AccountTestEnv.newEmail()
        runBlocking { AccountRepository().register(email, PASSWORD, true).single() }
        // user's result is typed as a read-only map, so it is cast to a mutable one before put.
        // This cast carries no runtime check.
        @Suppress("UNCHECKED_CAST")
        (AccountTestEnv.user(email) as MutableMap<String, Any?>).apply { put("password", null); account(this) }
        ApiService.getInstance().clearSession()
        AccountRepository().updateUserCache(null)
        val (_, dialog) = openDialog()
        val guide = dialog.binding.loginGuideInclude
        guide.editTextEmail.setText(email)
        guide.continueButton.performClick()
        return email to dialog
    }

    @Test
    fun codeOnlyAccountSignsInWithTheEmailedCodeThenAddsAPassword() {
        // The lambda leaves the other fields untouched, so the missing password alone sends the
        // email check to the code sign-in step.
        val (email, dialog) = enterEmailOfAccountWithoutPassword { }
        waitFor { dialog.binding.codeSignInViewStub.isInflated }
        val codeSignIn = dialog.binding.codeSignInViewStub.binding as AccountLayoutCodeSignInBinding
        val mails = TestApp.server.state().mails
        // That step mails a code; the wait lasts until a mail to this address carries one.
        waitFor { mails.any { it["to"] == email && it["code"] != null } }

        // a code of the wrong length is refused on the screen
        codeSignIn.editTextCode.setText("12")
        codeSignIn.signInButton.performClick()
        // "12" has the wrong length, so the error is shown on the click itself with no request.
        assertEquals(View.VISIBLE, codeSignIn.errorCodeTextView.visibility)

        // The last matching mail is used, so the newest code wins if more than one was sent.
        codeSignIn.editTextCode.setText(mails.last { it["to"] == email && it["code"] != null }["code"] as String)
        codeSignIn.signInButton.performClick()
        // A code sign-in logs the user in but keeps the dialog open on the add-password step; the
        // dialog closes only after a password is added.
        waitFor { dialog.binding.addPasswordViewStub.isInflated }
        assertTrue(AccountTestEnv.userProvider.isLogin())
        val addPassword = dialog.binding.addPasswordViewStub.binding as AccountLayoutAddPasswordBinding
        addPassword.editTextPassword.setText("coded2024")
        addPassword.addPasswordButton.performClick()
        waitFor { !dialog.isAdded }
        assertEquals("coded2024", AccountTestEnv.user(email)?.get("password"))
    }

    @Test
    fun googleAccountEmailNamesGoogleAndSignsInWithAnEmailedCode() {
        // Setting reg_type on the record sends the email check to the unite sign-in step instead
        // of the code step.
        val (email, dialog) = enterEmailOfAccountWithoutPassword { it["reg_type"] = 3 }
        waitFor { dialog.binding.uniteSignInViewStub.isInflated }
        val unite = dialog.binding.uniteSignInViewStub.binding as AccountLayoutUniteSignInBinding
        assertTrue(unite.root.isShown)
        // The tip is the string resource formatted with "Google", so the wording follows the
        // resource.
        assertEquals(dialog.getString(R.string.account_message_unit_sign_in_tips, "Google"), unite.topTipsView.text.toString())
        assertEquals(email, unite.emailTextView.text.toString())

        // The switch-to-code link is found by its text among all views under the unite layout,
        // then tapped.
        TestApp.views(unite.root).first { it is android.widget.TextView && it.text.toString() == dialog.getString(R.string.account_text_sign_in_with_code_instead) }.tap()
        val mails = TestApp.server.state().mails
        // The wait also covers the code field turning visible, since it appears only after the
        // switch.
        waitFor { mails.any { it["to"] == email && it["code"] != null } && unite.editTextCode.isShown }
        unite.editTextCode.setText(mails.last { it["to"] == email && it["code"] != null }["code"] as String)
        unite.signInButton.performClick()
        // The account still has no password, so a code sign-in again ends on the add-password
        // step.
        waitFor { AccountTestEnv.userProvider.isLogin() && dialog.binding.addPasswordViewStub.isInflated }
        assertEquals(email, AccountTestEnv.userProvider.getUserInfo()?.email)
    }
}
