/*
 * Drives both tabs of the login guide screen in one test. First the register tab creates a new
 * shopper: the server state must hold the typed password and the provider must report the new
 * email. Then a second opening of the screen signs in the seeded EMAIL user from the sign-in tab.
 * Each tab's fragment is found through the page helper, and fields are filled by their layout ids.
 * The activity finishing is the sign that each action succeeded.
 */
package com.yz.account

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.AccountTestEnv.EMAIL
import com.yz.account.AccountTestEnv.PASSWORD
import com.yz.account.guide.LoginGuideActivity
import com.yz.account.guide.login.LoginFragment
import com.yz.account.guide.register.RegisterFragment
import com.yz.testing.TestApp
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The old login screen (/account/login_guide) with its sign-in and register tabs. */
@RunWith(RobolectricTestRunner::class)
class LoginGuideActivityTest {

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    /**
     * Polls the activity's fragment manager for the first fragment of type T whose view exists,
     * since tab pages are attached and inflated asynchronously, then returns it.
     */
    private inline fun <reified T : Fragment> LoginGuideActivity.page(): T {
        var page: T? = null
        waitFor { page = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); page?.view != null }
        return page!!
    }

    @Test
    fun signsInFromTheSignInTabAndRegistersFromTheRegisterTab() {
        ARouter.getInstance().build("/account/login_guide").navigation()
        val controller = AccountTestEnv.startNextController<LoginGuideActivity>()
        val activity = controller.get()

        // the register tab: a new email and a valid password, with the policy agreed
        val register = activity.page<RegisterFragment>().requireView()
        // A new email each run keeps registration from meeting an account made by an earlier test.
        val newEmail = AccountTestEnv.newEmail()
        register.findViewById<android.widget.EditText>(R.id.edit_text_email).setText(newEmail)
        register.findViewById<android.widget.EditText>(R.id.edit_text_password).setText("tabs1234")
        register.findViewById<android.widget.CheckBox>(R.id.check_box_agree_policy).isChecked = true
        register.findViewById<View>(R.id.register_button).performClick()
        waitFor { activity.isFinishing }
        // The record must hold the typed password and the provider the new email, which shows that
        // registering also signs the shopper in.
        assertEquals("tabs1234", AccountTestEnv.user(newEmail)?.get("password"))
        assertEquals(newEmail, AccountTestEnv.userProvider.getUserInfo()?.email)

        // the sign-in tab signs the seeded user in
        ARouter.getInstance().build("/account/login_guide").navigation()
        val second = TestApp.startNext<LoginGuideActivity>()
        // Tab 0 is selected explicitly before its fragment is awaited, so the sign-in page is the
        // one shown.
        second.viewDataBinding.tabLayout.selectTab(second.viewDataBinding.tabLayout.getTabAt(0))
        val login = second.page<LoginFragment>().requireView()
        login.findViewById<android.widget.EditText>(R.id.edit_text_email).setText(EMAIL)
        login.findViewById<android.widget.EditText>(R.id.edit_text_password).setText(PASSWORD)
        login.findViewById<View>(R.id.login_button).performClick()
        waitFor { second.isFinishing }
        assertTrue(AccountTestEnv.userProvider.isLogin())
        assertEquals(EMAIL, AccountTestEnv.userProvider.getUserInfo()?.email)
    }
}
