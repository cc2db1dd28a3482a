/*
 * Covers two password screens for a newly signed-in shopper: change password, opened by route, and
 * add password, built directly. Both are judged by the shopper's record in the server state, whose
 * password field must end up holding the new value.
 */
package com.yz.account

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.setting.password.AddPasswordActivity
import com.yz.account.setting.password.ChangePasswordActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Change password (/account/password) and add password. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {

    private lateinit var email: String

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        email = AccountTestEnv.signIn()
    }

    @Test
    fun changesThePasswordAfterAWrongCurrentOne() {
        ARouter.getInstance().build("/account/password").navigation()
        val activity: ChangePasswordActivity = TestApp.startNext()
        val binding = activity.viewDataBinding

        // the backend refuses a wrong current password and the screen says so
        binding.oldPasswordView.setText("notmine123")
        binding.newPasswordView.setText("fresh2024")
        binding.confirmButton.performClick()
        // The error view appears only after the backend replies, so it is polled, and its text
        // must match the incorrect-password string resource.
        waitFor { binding.errorOldPasswordTextView.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.account_error_incorrect_password), binding.errorOldPasswordTextView.text.toString())

        // The new password field still holds fresh2024 from the first attempt, so only the current
        // password is corrected before resubmitting.
        binding.oldPasswordView.setText(AccountTestEnv.PASSWORD)
        binding.confirmButton.performClick()
        waitFor { AccountTestEnv.user(email)?.get("password") == "fresh2024" }
    }

    @Test
    fun addsAPasswordToACodeOnlyAccount() {
        // Removing the password key turns the record into an account without a password. The cast
        // relies on the server state keeping users as mutable maps that the test edits in place.
        AccountTestEnv.user(email)!!.let { (it as MutableMap<String, Any?>).remove("password") }
        val activity = Robolectric.buildActivity(AddPasswordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddPasswordActivity::class.java)).setup().get()
        val binding = activity.viewDataBinding

        binding.newPasswordView.setText("short")
        binding.submitButton.performClick()
        // A five-character password must leave the submit button disabled, so the click has no
        // effect.
        assertEquals(false, binding.submitButton.isEnabled)

        binding.newPasswordView.setText("added2024")
        binding.submitButton.performClick()
        // The activity finishing marks a successful submit, after which the record's password is
        // checked.
        waitFor { activity.isFinishing }
        assertEquals("added2024", AccountTestEnv.user(email)?.get("password"))
    }
}
