/*
 * Shows that routing to the account contact path from an open web screen, while signed out, brings
 * up the sign-in guide dialog tagged "login_guide" instead of the contact activity, and that
 * finishing sign-in in that dialog then starts the contact activity. The steps must run in a fixed
 * order: the dialog's email field and continue button come first, and only after that click does
 * the sign-in view stub inflate with the password field.
 */
package com.yz.common

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.AccountTestEnv
import com.yz.account.databinding.AccountLayoutSignInBinding
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.account.setting.contact.ContactUsActivity
import com.yz.common.view.web.WebActivity
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-out user who opens a page that needs an account is asked to sign in first, and then it opens. */
@RunWith(RobolectricTestRunner::class)
class LoginInterceptorTest {

    @Test
    fun guardedPageAsksASignedOutUserToSignIn() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        ARouter.getInstance().build("/common/web").withString("url", TestApp.server.url() + "h5/help.html").navigation()
        // The started web screen is the context that the guarded route is navigated from below.
        val screen: FragmentActivity = TestApp.startNext<WebActivity>()

        ARouter.getInstance().build("/account/contact").navigation(screen)
        // Polls for up to 15000 ms until the guide dialog has been added to the screen.
        TestApp.waitFor(15000) { screen.supportFragmentManager.findFragmentByTag("login_guide") != null }
        // the contact page itself was held back
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        // memory is reclaimed while the user signs in; then the contact page opens
        System.gc()
        val dialog = screen.supportFragmentManager.findFragmentByTag("login_guide") as LoginGuideDialogFragment
        // Waits until the dialog's view exists and its data binding has no pending updates, so the
        // fields below are set on a settled layout.
        TestApp.waitFor { dialog.view != null && !dialog.binding.hasPendingBindings() }
        dialog.binding.loginGuideInclude.editTextEmail.setText(AccountTestEnv.EMAIL)
        dialog.binding.loginGuideInclude.continueButton.performClick()
        TestApp.waitFor { dialog.binding.signInViewStub.isInflated }
        val signIn = dialog.binding.signInViewStub.binding as AccountLayoutSignInBinding
        signIn.editTextPassword.setText(AccountTestEnv.PASSWORD)
        signIn.signInButton.performClick()
        assertEquals(ContactUsActivity::class.java.name, TestApp.nextIntent(15000).component!!.className)
    }
}
