package com.yz.account

import android.view.View
import com.yz.account.setting.SettingActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 3: the My Account tab (/account/account) of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {

    private lateinit var email: String

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        email = AccountTestEnv.signIn()
    }

    @Test
    fun showsTheUserTheWalletTheRecommendationsAndOpensSettings() {
        val (activity, fragment) = AccountTestEnv.host<AccountFragment>("/account/account")
        val binding = fragment.viewDataBinding

        // user info and user-center info from the backend
        waitFor { binding.loginButton.text.startsWith("Hi, " + email.substringBefore("@")) }
        waitFor { binding.includeCouponLayout.couponCountText.visibility == View.VISIBLE }
        val user = AccountTestEnv.user(email)!!
        assertEquals((user["coupons"] as List<*>).size.toString(), binding.includeCouponLayout.couponCountText.text.toString())
        assertEquals(user["points"].toString(), binding.includePointsLayout.couponCountText.text.toString())

        // the recommendations behind "You May Also Like"
        binding.likeButton.performClick()
        waitFor { (binding.likeRecyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, binding.likeRecyclerView.visibility)

        // the settings button opens Settings
        binding.settingButton.tap()
        val settings: SettingActivity = TestApp.startNext()
        assertTrue(settings.viewDataBinding.logoutButton.visibility == View.VISIBLE)
        activity.finish()
    }
}
