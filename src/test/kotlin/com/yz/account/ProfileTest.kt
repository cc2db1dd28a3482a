/*
 * Exercises the profile screen of a newly signed-in shopper against the server state. Values
 * seeded into the shopper's record must show on screen, and picks made on screen must be written
 * back. Tests edit the record map before opening the screen, then poll both views and record,
 * because loading and saving run asynchronously. The turn helper drives the picker wheels with
 * synthetic touch events.
 */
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

/** The profile (/account/profile): what the backend holds, preferences picked, saved. */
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

        // The birthday appears only after the profile loads, and the chips only after their lists
        // arrive, so each is polled before use.
        waitFor { binding.birthdayView.text.toString() == "1995-05-20" }
        waitFor { binding.categoryFlowLayout.childCount > 0 && binding.styleFlowLayout.childCount > 0 }

        // pick the first category and the first style, then save
        binding.categoryFlowLayout.getChildAt(0).performClick()
        binding.styleFlowLayout.getChildAt(0).performClick()
        binding.confirmButton.performClick()

        // The record map is read once and then polled, which relies on saves changing that same
        // map in place.
        val user = AccountTestEnv.user(email)!!
        // The first chip of each list must save as preferences 1 and style casual, and the seeded
        // birthday must survive the save.
        waitFor { user["preferences"] == "1" && user["style_preferences"] == "casual" }
        assertEquals("1995-05-20", user["birthday"])
    }

    @Test
    fun aPickedCountryIsShownAndSavedAtOnce() {
        ARouter.getInstance().build("/account/profile").navigation()
        val activity: ProfileActivity = TestApp.startNext()
        val country = activity.viewDataBinding.countryView
        // A new shopper's country must show as United States before any pick.
        waitFor { country.text.toString() == "United States" }

        country.tap()
        // No confirm press follows the pick, so the country must be saved by the pick alone.
        AccountTestEnv.pickRegion("Canada")

        waitFor { country.text.toString() == "Canada" }
        // The stored country is read as a Number and converted to Int, so any numeric type in the
        // record compares the same.
        waitFor { (AccountTestEnv.user(email)?.get("country") as Number).toInt() == 1450 }
    }

    /** A finger drawn [dy] pixels down (up if negative) the wheel, as a user turns it. */
    private fun android.view.View.turn(dy: Int) {
        // Starts at the view's vertical middle and sends down, move, move, up, 50 ms apart (action
        // codes 0, 2 and 1 are MotionEvent's down, up and move values as used). The first move
        // goes one pixel past the touch slop in the direction of dy, so the wheel treats it as a
        // drag, and the second adds the full dy. For dy = -90 and a slop of 8, the finger goes to
        // 9 px and then 99 px above the middle.
        var y = height / 2f
        var time = android.os.SystemClock.uptimeMillis()
        for ((action, step) in listOf(0 to 0f, 2 to Integer.signum(dy) * (android.view.ViewConfiguration.get(context).scaledTouchSlop + 1f), 2 to dy.toFloat(), 1 to 0f)) {
            y += step
            dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, width / 2f, y, 0))
            time += 50
        }
        // Gives the wheel 1000 of TestApp's run time to settle after release, before the dialog's
        // button is read.
        TestApp.run(1000)
    }

    @Test
    fun birthdayAndGenderArePickedOnTheirWheelsAndSaved() {
        // The record is edited before the screen opens so the dialogs start on these values.
        val user = AccountTestEnv.user(email) as MutableMap<String, Any?>
        user["birthday"] = "1995-05-20"
        user["sex"] = 2
        ARouter.getInstance().build("/account/profile").navigation()
        val binding = TestApp.startNext<ProfileActivity>().viewDataBinding
        waitFor { binding.birthdayView.text.toString() == "1995-05-20" }

        // the date wheels open on the birthday; the day wheel turned one day on picks the 21st
        binding.birthdayView.tap()
        val date = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The third child of the date wheel group is taken as the day wheel.
        val day = date.findViewById<android.view.ViewGroup>(com.yz.common.R.id.date_wheel).getChildAt(2)
        waitFor { day.height > 0 }
        // A finger drawn up a third of the wheel's height is expected to advance the day by
        // exactly one.
        day.turn(-day.height / 3)
        date.findViewById<android.view.View>(com.yz.common.R.id.ok_button).tap()
        assertEquals("1995-05-21", binding.birthdayView.text.toString())

        // the gender wheel opens on Female; turned one up it picks Male
        binding.genderView.tap()
        val gender = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val wheel = gender.findViewById<android.view.View>(com.yz.common.R.id.gender_wheel)
        waitFor { wheel.height > 0 }
        // Here dy is positive, so the finger moves down the wheel, the opposite way from the day
        // wheel turn.
        wheel.turn(wheel.height / 3)
        gender.findViewById<android.view.View>(com.yz.common.R.id.ok_button).tap()

        binding.confirmButton.tap()
        // Both picks reach the record only after confirm, and Male must be stored as sex 1.
        waitFor { user["birthday"] == "1995-05-21" && (user["sex"] as Number).toInt() == 1 }
    }
}
