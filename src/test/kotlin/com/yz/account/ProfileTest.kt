package com.yz.account

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.setting.profile.ProfileActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 6: the profile (/account/profile): what the backend holds, preferences picked, saved. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private lateinit var email: String

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        email = AccountTestEnv.signIn()
    }

    @Test
    fun showsTheProfileAndSavesThePickedPreferences() {
        (AccountTestEnv.user(email) as MutableMap<String, Any?>)["birthday"] = "1995-05-20"
        ARouter.getInstance().build("/account/profile").navigation()
        val activity: ProfileActivity = TestApp.startNext()
        val binding = activity.viewDataBinding

        waitFor { binding.birthdayView.text.toString() == "1995-05-20" }
        waitFor { binding.categoryFlowLayout.childCount > 0 && binding.styleFlowLayout.childCount > 0 }

        // pick the first category and the first style, then save
        binding.categoryFlowLayout.getChildAt(0).performClick()
        binding.styleFlowLayout.getChildAt(0).performClick()
        binding.confirmButton.performClick()

        val user = AccountTestEnv.user(email)!!
        waitFor { user["preferences"] == "1" && user["style_preferences"] == "casual" }
        assertEquals("1995-05-20", user["birthday"])
    }

    @Test
    fun aPickedCountryIsShownAndSavedAtOnce() {
        ARouter.getInstance().build("/account/profile").navigation()
        val activity: ProfileActivity = TestApp.startNext()
        val country = activity.viewDataBinding.countryView
        waitFor { country.text.toString() == "United States" }

        country.tap()
        AccountTestEnv.pickRegion("Canada")

        waitFor { country.text.toString() == "Canada" }
        waitFor { (AccountTestEnv.user(email)?.get("country") as Number).toInt() == 1450 }
    }
}
