/*
 * Drives the account tab under Robolectric against the test server. It checks what a signed-in
 * user sees, what a guest sees and where each tile leads. setUp connects TestApp and signs in
 * before every test, so the guest tests first clear the API session and the user provider. Tests
 * seed server state through AccountTestEnv.user and TestApp.server, then poll with waitFor until
 * the UI catches up. Screens that get started are read through TestApp.nextIntent or startNext.
 */
package com.yz.account

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.yz.account.databinding.AccountLayoutSignInBinding
import com.yz.account.guide.AddPasswordDialogFragment
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.main.MainActivity
import com.yz.account.setting.SettingActivity
import com.yz.account.setting.profile.ProfileActivity
import com.yz.goods.adapter.GoodsAdapter
import com.yz.network.ApiService
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The My Account tab (/account/account) of a signed-in user, and of a guest. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {

    /**
     * Filled by signIn in setUp; it keys the server-side user record, and the text before @ forms
     * the greeting.
     */
    private lateinit var email: String

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        email = AccountTestEnv.signIn()
    }

    @Test
    fun showsTheUserTheWalletTheRecommendationsAndOpensSettings() {
        val (activity, fragment) = AccountTestEnv.host<AccountFragment>("/account/account")
        // The greeting awaited below is "Hi, " followed by the text before @ in the signed-in
        // email.
        val binding = fragment.viewDataBinding

        // user info and user-center info from the backend
        waitFor { binding.loginButton.text.startsWith("Hi, " + email.substringBefore("@")) }
        waitFor { binding.includeCouponLayout.couponCountText.visibility == View.VISIBLE }
        val user = AccountTestEnv.user(email)!!
        // The shown coupon count equals the size of the user's coupon list; the points include
        // reuses a view named couponCountText to show the points.
        assertEquals((user["coupons"] as List<*>).size.toString(), binding.includeCouponLayout.couponCountText.text.toString())
        assertEquals(user["points"].toString(), binding.includePointsLayout.couponCountText.text.toString())

        // the recommendations behind "You May Also Like"
        binding.likeButton.performClick()
        // Recommendations load only after the like button is clicked; a null adapter counts as
        // zero items.
        waitFor { (binding.likeRecyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, binding.likeRecyclerView.visibility)

        // the settings button opens Settings
        binding.settingButton.tap()
        val settings: SettingActivity = TestApp.startNext()
        // A visible logout button shows that Settings opened for a signed-in user.
        assertTrue(settings.viewDataBinding.logoutButton.visibility == View.VISIBLE)
        activity.finish()
    }

    @Test
    fun aGuestSeesTheTabWithoutBeingAskedToSignIn() {
        // signed out, as a new user starts: no token, no user
        ApiService.getInstance().clearSession()
        AccountTestEnv.userProvider.setUserInfo(null)
        // Resetting makes the null-toast check below see only toasts raised during this test.
        ShadowToast.reset()
        val fragment = AccountTestEnv.accountTab()
        waitFor { fragment.viewModel.couponURL != null }
        // A non-null couponURL shows the tab has loaded; the extra 500 ms lets any delayed toast
        // or guide appear before the test asserts that none did.
        TestApp.run(500)

        assertNull(ShadowToast.getLatestToast())
        assertNull(fragment.requireActivity().supportFragmentManager.findFragmentByTag("login_guide"))
    }

    @Test
    fun aNewGuestOpensSignInFromTheTabAndSignsInAfterAWrongPassword() {
        ApiService.getInstance().clearSession()
        AccountTestEnv.userProvider.setUserInfo(null)
        // a fresh install: the launcher's login guide, "Maybe later", then the Me tab, which tries the silent Google sign-in
        val app = RuntimeEnvironment.getApplication()
        // Follows the launcher intent first; tapping maybe_later_button there leads to the next
        // intent, which opens MainActivity.
        TestApp.follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            .findViewById<View>(com.yz.main.R.id.maybe_later_button).tap()
        val fragment = AccountTestEnv.accountTab(TestApp.follow(TestApp.nextIntent()) as MainActivity)

        fragment.viewDataBinding.loginButton.tap()
        var dialog: LoginGuideDialogFragment? = null
        // Assigns dialog inside the poll; a non-null view means the dialog has been created.
        waitFor { dialog = fragment.childFragmentManager.findFragmentByTag("login_guide") as? LoginGuideDialogFragment; dialog?.view != null }
        dialog!!.binding.loginGuideInclude.editTextEmail.setText(AccountTestEnv.EMAIL)
        dialog!!.binding.loginGuideInclude.continueButton.performClick()
        // Continuing with an email shows the sign-in form in a view stub, whose binding exists
        // only once the stub is inflated.
        waitFor { dialog!!.binding.signInViewStub.isInflated }
        val signIn = dialog!!.binding.signInViewStub.binding as AccountLayoutSignInBinding
        signIn.editTextPassword.setText("wrong-password")
        signIn.signInButton.performClick()
        // A wrong password keeps the dialog open and shows the password error.
        waitFor { signIn.errorPasswordTextView.visibility == View.VISIBLE }
        signIn.editTextPassword.setText(AccountTestEnv.PASSWORD)
        signIn.signInButton.performClick()
        // A correct password removes the dialog and switches the greeting to the signed-in name.
        waitFor { !dialog!!.isAdded && fragment.viewDataBinding.loginButton.text.startsWith("Hi, Demo") }
    }

    @Test
    fun theCouponPendingOrderAndMessengerTilesOpenTheirPages() {
        val fragment = AccountTestEnv.accountTab()
        val binding = fragment.viewDataBinding
        // Tiles are tapped only after both values have loaded.
        waitFor { fragment.viewModel.couponURL != null && fragment.viewModel.pendingOrderCountInfo != null }

        binding.includeCouponLayout.layoutAccountItem.tap()
        val coupons = TestApp.nextIntent()
        assertEquals("com.yz.common.view.web.WebActivity", coupons.component?.className)
        // The coupon tile opens WebActivity on the coupon action of user.php.
        assertTrue(coupons.getStringExtra("url")!!.contains("web/user.php?act=coupon&"))

        binding.pendingLayout.tap()
        assertTrue(TestApp.nextIntent().getStringExtra("url")!!.contains("web/user.php?act=order_list&"))

        // Messenger, which needs no sign-in, hands its link to whichever app opens it
        (TestApp.views(binding.root).first { it is TextView && it.text.toString() == fragment.getString(R.string.account_text_messenger) }.parent as View).tap()
        // The Messenger tile is found by its label text, and the tap goes to the label's parent
        // row.
        val messenger = TestApp.nextIntent()
        assertEquals(Intent.ACTION_VIEW, messenger.action)
        // Messenger opens through ACTION_VIEW with the messenger page rather than through
        // WebActivity.
        assertTrue(messenger.dataString!!.endsWith("web/messenger.html"))
    }

    @Test
    fun theWishlistAndRecentlyViewedStripsShowTheShoppersGoods() {
        val user = AccountTestEnv.user(email)!!
        // The wishlist is seeded before the tab is hosted, so the tab's first load picks it up.
        @Suppress("UNCHECKED_CAST")
        (user["wishlist"] as MutableList<Int>).add(1004)
        // Recently viewed goods are keyed by "user:" plus the user id, and the adapter must keep
        // the order 1002, 1001.
        TestApp.server.state().viewed["user:" + user["user_id"]] = mutableListOf(1002, 1001)

        val (activity, fragment) = AccountTestEnv.host<AccountFragment>("/account/account")
        val binding = fragment.viewDataBinding
        val wishlist = binding.wishlistRecyclerView.adapter as GoodsAdapter
        waitFor { wishlist.data.map { it.goodsId } == listOf(1004) }
        assertTrue(binding.wishlistRecyclerView.isShown)
        val viewed = binding.recyclerView.adapter as GoodsAdapter
        waitFor { viewed.data.map { it.goodsId } == listOf(1002, 1001) }
        activity.finish()
    }

    @Test
    fun theAddPasswordNoticeAddsAPassword() {
        // an account that signs in by emailed code only, its profile gift already taken
        @Suppress("UNCHECKED_CAST")
        (AccountTestEnv.user(email) as MutableMap<String, Any?>).apply { put("password", null); put("profile_gift", true) }
        // With no password and the profile gift already taken, the tab offers the add-password
        // notice.
        val fragment = AccountTestEnv.accountTab()
        val binding = fragment.viewDataBinding
        // the daily check-in notice shows too; closed, it leaves the add-password one
        waitFor { binding.topNotifyLayout.isShown && (binding.notifyBannerTextView.currentView as TextView).text.toString() == "Check in today" }
        binding.closeButton.tap()
        waitFor { binding.topNotifyLayout.isShown && TestApp.texts(binding.notifyBannerTextView).contains("Add a password to your account") }

        binding.getButton.tap()
        var dialog: AddPasswordDialogFragment? = null
        waitFor { dialog = fragment.childFragmentManager.findFragmentByTag("add_password") as? AddPasswordDialogFragment; dialog?.view != null }
        // The new password must reach the server record, which the next wait checks.
        dialog!!.requireView().findViewById<EditText>(R.id.edit_text_password).setText("banner2024")
        dialog!!.requireView().findViewById<View>(R.id.add_password_button).performClick()
        waitFor { AccountTestEnv.user(email)?.get("password") == "banner2024" }
        // After success, the notice hides and the dialog is removed.
        waitFor { !binding.topNotifyLayout.isShown && !dialog!!.isAdded }
    }

    @Test
    fun theProfileNoticeOpensTheProfileWhoseCompletionEarnsItsPoints() {
        val user = AccountTestEnv.user(email)!!
        @Suppress("UNCHECKED_CAST")
        (user as MutableMap<String, Any?>)["birthday"] = "1995-05-20"
        // The points are read after the birthday is preset, and serve as the baseline for the 100
        // added later.
        val points = (user["points"] as Number).toInt()
        val binding = AccountTestEnv.accountTab().viewDataBinding
        waitFor { binding.topNotifyLayout.isShown && TestApp.texts(binding.notifyBannerTextView).contains("Complete your profile for 100 points") }

        binding.getButton.tap()
        val profile: ProfileActivity = TestApp.startNext()
        val form = profile.viewDataBinding
        // The preference chips and the preset birthday must load before confirming.
        waitFor { form.categoryFlowLayout.childCount > 0 && form.styleFlowLayout.childCount > 0 && form.birthdayView.text.toString() == "1995-05-20" }

        // the gift asks for every field: without preferences nothing is saved and the missing ones are marked
        form.confirmButton.performClick()
        // Missing preferences mark both titles as selected; the 300 ms run then shows that no
        // points arrived.
        assertTrue(form.titleCategoryView.isSelected && form.titleStyleView.isSelected)
        TestApp.run(300)
        assertEquals(points, (user["points"] as Number).toInt())

        form.categoryFlowLayout.getChildAt(0).performClick()
        form.styleFlowLayout.getChildAt(0).performClick()
        form.confirmButton.performClick()
        // A complete profile earns exactly 100 points.
        waitFor { (user["points"] as Number).toInt() == points + 100 }
    }
}
