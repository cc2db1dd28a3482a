/*
 * Runs the delete-account flow for a newly signed-in shopper. The reason screen is built directly,
 * a reason is picked and Next is clicked. The confirmation screen is taken from the next started
 * activity, the agreement box is ticked and confirm is pressed. Success is read from the server
 * state, where the shopper's record must vanish, and from the provider, which must report signed
 * out with no user info.
 */
package com.yz.account

import android.content.Intent
import android.widget.RadioButton
import com.yz.account.setting.delete.DeleteAccountActivity
import com.yz.account.setting.delete.SelectDeleteReasonActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Delete account: a reason, the confirmation, then signed out. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    private lateinit var email: String

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        email = AccountTestEnv.signIn()
    }

    @Test
    fun pickAReasonConfirmAndTheAccountIsGone() {
        val select = Robolectric.buildActivity(SelectDeleteReasonActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SelectDeleteReasonActivity::class.java)).setup().get()
        val binding = select.viewDataBinding
        // The reason list fills asynchronously, so three radio buttons are awaited before one is
        // picked.
        waitFor { binding.reasonListLayout.childCount == 3 }

        val reason = binding.reasonListLayout.getChildAt(1) as RadioButton
        reason.tap()
        binding.nextButton.performClick()

        val confirm: DeleteAccountActivity = TestApp.startNext()
        waitFor { !confirm.viewDataBinding.hasPendingBindings() }
        // The confirmation screen must receive the text of the picked reason.
        assertEquals(reason.text.toString(), confirm.reason)
        confirm.viewDataBinding.agreeAndConfirmButton.let { button ->
            (button.parent as android.view.ViewGroup).let { parent ->
                (0 until parent.childCount).map { parent.getChildAt(it) }
                    .filterIsInstance<android.widget.CheckBox>().first().performClick()
            }
            // The button is expected to enable only once the box is ticked, so it is polled before
            // the click.
            waitFor { button.isEnabled }
            button.performClick()
        }
        waitFor { AccountTestEnv.user(email) == null }
        waitFor { !AccountTestEnv.userProvider.isLogin() }
        assertNull(AccountTestEnv.userProvider.getUserInfo())
    }
}
