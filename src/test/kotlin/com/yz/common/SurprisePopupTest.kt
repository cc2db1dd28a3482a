package com.yz.common

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.yz.account.AccountTestEnv
import com.yz.main.MainActivity
import com.yz.network.ApiService
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * A minute after the main screen opens, the backend's surprise popup shows its image; a tap sends its coupon or issues
 * its gift (after sign-in), or follows its link.
 */
@RunWith(RobolectricTestRunner::class)
class SurprisePopupTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun connect() {
        TestApp.connect(app)
    }

    /**
     * The popup the main screen shows a minute after it opens, once no other dialog is open: the user puts off the
     * update that the app offers first.
     */
    private fun popupOnMain(): DialogFragment {
        val screen = TestApp.start(Intent(app, MainActivity::class.java)) as MainActivity
        // the fetch and the image download take real time on other threads
        val end = System.currentTimeMillis() + 40_000
        while (System.currentTimeMillis() < end) {
            val popup = screen.supportFragmentManager.findFragmentByTag("shopping_coupon") as DialogFragment?
            if (popup?.view != null) return popup
            // the current tab shows the update dialog
            screen.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("update_dialog") }
                ?.view?.findViewById<View>(com.yz.update.R.id.remind_later_button)?.tap()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        throw AssertionError("no popup was shown")
    }

    @Test
    fun couponPopupTapSendsTheCouponToTheSignedInUser() {
        val email = AccountTestEnv.signIn()
        val popup = popupOnMain()
        popup.requireView().findViewById<View>(R.id.image_view).tap()

        TestApp.waitFor(15000) { !popup.isAdded }
        val coupons = AccountTestEnv.user(email)!!["coupons"] as List<*>
        assertTrue(coupons.toString(), "SAVE5" in coupons)
    }

    @Test
    fun couponPopupTapAsksASignedOutUserToSignInFirst() {
        val popup = popupOnMain()
        popup.requireView().findViewById<View>(R.id.image_view).tap()

        TestApp.waitFor(15000) { popup.childFragmentManager.findFragmentByTag("login_guide") != null }
        assertTrue(popup.isAdded)
    }

    @Test
    fun giftPopupTapIssuesTheGiftToTheSignedInUser() {
        AccountTestEnv.signIn()
        // the coupon popup was shown on this device already, the gift popup is next
        TestApp.server.state().popupsShown.add(ApiService.getInstance().getClientId(app) + ":2")
        val popup = popupOnMain()
        popup.requireView().findViewById<View>(R.id.image_view).tap()

        TestApp.waitFor { !popup.isAdded }
        assertEquals("Free Gift has been issued to [My Bag].", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun linkPopupTapFollowsItsLink() {
        // the coupon and gift popups were shown on this device already, the link popup is next
        val client = ApiService.getInstance().getClientId(app)
        TestApp.server.state().popupsShown.addAll(listOf("$client:2", "$client:3"))
        val popup = popupOnMain()
        popup.requireView().findViewById<View>(R.id.image_view).tap()

        val list = TestApp.nextIntent()
        assertEquals("com.yz.goods.list.GoodsListActivity", list.component!!.className)
        TestApp.waitFor { !popup.isAdded }
        assertFalse(popup.isAdded)
    }
}
