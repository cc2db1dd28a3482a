package com.yz.review

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.setting.SettingActivity
import com.yz.bag.pay.result.PayResultActivity
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.common.link.DynamicLink
import com.yz.common.view.ItemSettingView
import com.yz.config.LocaleConfigManager
import com.yz.order.OrderShop
import com.yz.review.databinding.ReviewDialogFeedbackBinding
import com.yz.review.databinding.ReviewDialogRateBinding
import com.yz.review.feedback.FeedbackDialog
import com.yz.review.rate.RateDialog
import com.yz.router.bean.DynamicURL
import com.yz.testing.DeviceInstrumentation
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * The rating prompt the payment result asks for (`users/get_dialog_setting` opens it), its stars leading to
 * feedback or to the store page, and the local limits it keeps.
 */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    @Before
    fun setUp() {
        // Feedback entries carry this user's id, which the high-star test checks.
        OrderShop.signIn()
    }

    /** The payment result of a new order, opened as the app opens a payment's "respond" link. */
    private fun payResult(): PayResultActivity {
        val orderId = OrderShop.placeOrder(OrderShop.DRESS to OrderShop.SIZE_M)
        DynamicLink.open(DynamicURL("Order", pageGroup = "respond", params = mapOf("order_id" to orderId.toDouble(), "pre_order_id" to 0.0)))
        // Starts the activity the link asked for. The unchecked cast throws at this call if a
        // different activity was started.
        return TestApp.startNext()
    }

    /** The payment result, which asks for a rating. */
    private fun payResultWithRateDialog(): Pair<FragmentActivity, RateDialog> {
        val result = payResult()
        var dialog: RateDialog? = null
        // The dialog is looked up again on every poll. waitFor throws an AssertionError if no
        // bound, laid-out dialog shows up within 8000 ms.
        waitFor { dialog = result.supportFragmentManager.findFragmentByTag("update_dialog") as? RateDialog; dialog?.view?.let { ready(it) } == true }
        return result to dialog!!
    }

    /** A dialog's view drawn and bound, so that its buttons answer. */
    private fun ready(view: View) = view.isLaidOut && DataBindingUtil.getBinding<ViewDataBinding>(view)?.hasPendingBindings() == false

    /** A tap on the [stars]-th star of the dialog's rating bar. */
    private fun RateDialog.tapStar(stars: Int) {
        val bar = DataBindingUtil.getBinding<ReviewDialogRateBinding>(requireView())!!.ratingBar
        // The x position is the centre of the chosen star. For example, with width 500, no padding
        // and 5 stars, tapping star 2 gives 500 × 1.5 / 5 = 150.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.5f) / bar.numStars
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up event at the same point, halfway down the bar, make a tap.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        }
        // Lets the bar's listeners react before the rating is read or a button is pressed.
        TestApp.run(50)
    }

    /**
     * Only shown views count, so a hidden view with the same text is skipped. first throws if no
     * view matches.
     */
    private fun View.button(text: Int): View = TestApp.views(this).filterIsInstance<TextView>()
        .first { it.text.toString() == context.getString(text) && it.isShown }

    @Test
    fun lowStarsAfterAnOrderLeadToFeedback() {
        val (result, rate) = payResultWithRateDialog()
        rate.tapStar(2)
        // A rating of 2 confirms the touch landed on the second star.
        assertEquals(2f, DataBindingUtil.getBinding<ReviewDialogRateBinding>(rate.requireView())!!.ratingBar.rating)
        rate.requireView().button(R.string.review_text_feedback).tap()

        var feedback: FeedbackDialog? = null
        waitFor { feedback = result.supportFragmentManager.findFragmentByTag("feedback_dialog") as? FeedbackDialog; feedback?.view?.let { ready(it) } == true }
        // The rate dialog is gone once feedback takes its place.
        assertFalse(rate.isAdded)
        // the feedback dialog holds the place of the one global dialog
        assertTrue(AppManager.isShowingGlobalDialog)
        val binding = DataBindingUtil.getBinding<ReviewDialogFeedbackBinding>(feedback!!.requireView())!!
        // both fields are needed
        binding.submitButton.tap()
        assertEquals(View.VISIBLE, binding.errorEmailTextView.visibility)
        assertEquals(View.VISIBLE, binding.errorFeedbackContentView.visibility)

        binding.emailTextView.setText("rater@example.com")
        binding.feedbackTextView.setText("The size chart is hard to find.")
        binding.submitButton.tap()
        val sent = TestApp.server.state().feedback
        // The dialog must close and the backend must hold this content.
        waitFor { !feedback!!.isAdded && sent.any { it["content"] == "The size chart is hard to find." } }
        val entry = sent.last { it["content"] == "The size chart is hard to find." }
        // The entry keeps the star count tapped in the rate dialog.
        assertEquals(2, entry["star"])
        assertEquals("rater@example.com", entry["email"])
    }

    @Test
    fun highStarsAreSentAndOpenTheStorePage() {
        val (_, rate) = payResultWithRateDialog()
        rate.tapStar(5)
        rate.requireView().button(R.string.review_text_rate_now).tap()
        var store: Intent? = null
        // Each nextIntent call takes one intent off the queue, so any activity started before the
        // store page is skipped.
        waitFor { store = TestApp.nextIntent(); store?.action == Intent.ACTION_VIEW }
        assertEquals("https://play.google.com/store/apps/details?id=" + BaseApplication.instance.packageName, store!!.dataString)
        assertFalse(rate.isAdded)
        val entry = TestApp.server.state().feedback.last()
        assertEquals(5, entry["star"])
        assertEquals(OrderShop.userId, entry["user_id"])
    }

    @Test
    fun settingsRateUsOpensTheStorePage() {
        ARouter.getInstance().build("/account/setting").navigation()
        val settings = TestApp.startNext<SettingActivity>()
        // The settings rows are read only after the page's pending bindings have run.
        waitFor { !settings.viewDataBinding.hasPendingBindings() }
        TestApp.views(settings.window.decorView).filterIsInstance<ItemSettingView>()
            .first { TestApp.texts(it).contains(settings.getString(com.yz.account.R.string.account_text_rate_us)) }.tap()
        val store = TestApp.nextIntent()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + BaseApplication.instance.packageName, store.dataString)
    }

    @Test
    fun browsingPromptComesOnTheShopsOwnPagesOnly() {
        // Sets the first run to 11 days ago, which is past the ten-day browsing wait.
        // readReviewLimits then copies it into ReviewManager.
        LocaleConfigManager.getInstance().put("first_run_timestamp", Calendar.getInstance().timeInMillis - 11 * 86_400_000L)
        DeviceInstrumentation.readReviewLimits()
        val app = BaseApplication.instance
        TestApp.start(Intent(app, com.yz.main.MainActivity::class.java))
        assertTrue(ReviewManager.isShowDialogAvailability(ReviewManager.TYPE_VIEW))
        TestApp.start(Intent(app, SettingActivity::class.java))
        // SettingActivity now sits on top, and browsing prompts are not allowed there.
        assertFalse(ReviewManager.isShowDialogAvailability(ReviewManager.TYPE_VIEW))
    }

    @Test
    fun promptsOnlyWithinItsLocalLimits() {
        val day = 86_400_000L
        val now = Calendar.getInstance().timeInMillis
        val config = LocaleConfigManager.getInstance()
        val version = BaseApplication.instance.getAppVersionCode()
        // Writes the four stored values, copies them into ReviewManager, then runs
        // ReviewManager.check() on them.
        fun stored(firstRun: Long, lastPrompt: Long = 0L, count: Int = 0, promptVersion: Int = version) {
            config.put("first_run_timestamp", firstRun)
            config.put("review_timestamp", lastPrompt)
            config.put("review_count", count)
            config.put("review_version_code", promptVersion)
            DeviceInstrumentation.readReviewLimits()
            ReviewManager.check()
        }

        // after an order the prompt may come at once; while browsing only after ten days of use
        stored(firstRun = now - day)
        assertTrue(ReviewManager.isShowDialogAvailability(ReviewManager.TYPE_PAY))
        assertFalse(ReviewManager.isShowDialogAvailability(ReviewManager.TYPE_VIEW))
        stored(firstRun = now - 11 * day)
        assertTrue(ReviewManager.isShowDialogAvailability(ReviewManager.TYPE_VIEW))

        // not within 120 days of the last prompt, even in a new version
        stored(firstRun = now - 200 * day, lastPrompt = now - 119 * day, count = 1, promptVersion = version - 1)
        assertFalse(ReviewManager.isShowDialogAvailability(ReviewManager.TYPE_PAY))
        // after that, a new version asks again
        stored(firstRun = now - 200 * day, lastPrompt = now - 121 * day, count = 1, promptVersion = version - 1)
        assertTrue(ReviewManager.isShowDialogAvailability(ReviewManager.TYPE_PAY))
        // no more than three prompts
        stored(firstRun = now - 200 * day, count = 4)
        assertFalse(ReviewManager.isShowDialogAvailability(ReviewManager.TYPE_PAY))
        stored(firstRun = now - 200 * day, count = 3)
        assertFalse(ReviewManager.isShowDialogAvailability(ReviewManager.TYPE_PAY))

        // a prompt with no screen to show it on counts as none
        stored(firstRun = now - day)
        // No activity is started in this test at this point, so the call finds no screen to show
        // the dialog on.
        ReviewManager.showRateDialog()
        assertTrue(ReviewManager.isShowDialogAvailability(ReviewManager.TYPE_PAY))

        // the backend can turn it off: no dialog after an order
        TestApp.server.state().section("dialog_setting")["is_open"] = false
        stored(firstRun = now - day)
        val result = payResult()
        waitFor { result.viewDataBinding.paymentResult != null }
        // Waits another 500 ms so a dialog that was coming would have been added by now.
        TestApp.run(500)
        assertTrue(result.supportFragmentManager.fragments.none { it is RateDialog })
    }
}
