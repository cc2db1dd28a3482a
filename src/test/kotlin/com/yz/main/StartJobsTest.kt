/*
 * Exercises the app's start: where the launch intent's splash routes (login guide, ad or main
 * screen), the ad's countdown and tap, the login guide's buttons, and the main screen's tabs,
 * default page, sign-in strip, install-referrer link, back confirmation and notification prompts.
 * Most tests start a screen through TestApp and then read the next started intent. TestApp.run and
 * the main looper's idleFor advance the clock, so the timed behaviour (the 3 s countdown, the 3 s
 * back window, the 3 min prompt) can be observed. A test's sign-in, notification setting or
 * open-time list affects only the starts that come after it in that test.
 */
package com.yz.main

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import java.net.URLEncoder
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.yz.base.bus.LiveDataBus
import com.yz.main.ad.AdActivity
import com.yz.main.login.LoginGuideActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The app's start: splash routing, the ad, the login guide and the main screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * Read from ApplicationProvider on each access; it is the same Robolectric application
     * throughout a test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun connect() = TestApp.connect(app)

    /**
     * Takes the next started intent off the shadow application at once, and gives null when
     * nothing was started.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun newInstallSignedOutSplashOpensTheLoginGuideOnTheBanner() {
        // follow runs the launch intent through the splash to the screen it settles on; with
        // nobody signed in that is LoginGuideActivity.
        val activity = TestApp.follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(LoginGuideActivity::class.java, activity.javaClass)
        // The background URL is the server base plus the image path the server returns.
        assertEquals(TestApp.server.url() + "img/f3d9e4.png", activity.intent.getStringExtra("loginBackgroundUrl"))
    }

    @Test
    fun leavingTheSplashBeforeItIsDoneOpensNoOtherScreen() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Only create is run: the splash is neither started nor resumed, and the work it posts to
        // the main looper stays pending.
        val splash = org.robolectric.Robolectric.buildActivity(com.yz.main.welcome.WelcomeActivity::class.java, launch).create()
        // the shop answers, but the shopper leaves the splash before it can act on the answer (the main looper is not run)
        val end = System.currentTimeMillis() + 15000
        // Polls every 20 ms, for up to 15 s, until openTimeList holds a value, which shows that
        // the splash's background work has got that far; past the deadline the test goes on
        // anyway.
        while (com.yz.config.LocaleConfigManager.getInstance().getString("openTimeList").isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        // Finish and destroy come before the main looper runs. The 500 ms run then flushes the
        // pending work, which must start no screen.
        splash.apply { get().finish() }.destroy()
        TestApp.run(500)
        assertNull(next())
    }

    @Test
    fun signedInStartsOpenTheAdOrWithNotificationsOffAndThreeOpensTheMainScreenAskingForThem() {
        // a signed-in shopper, who has notifications on
        com.yz.account.AccountTestEnv.signIn()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        TestApp.start(launch)
        // Waits up to 15 s, since the splash routes only after the server answers.
        val ad = TestApp.nextIntent(15000)
        assertEquals(AdActivity::class.java.name, ad.component!!.className)
        assertEquals(TestApp.server.url() + "img/c8e6f5.png", ad.getStringExtra("adImageUrl"))

        // notifications off, and the app opened three times within the week
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val now = System.currentTimeMillis()
        // Three opens, 3, 2 and 1 seconds ago. With notifications off, this start goes to
        // MainActivity with showNotificationDialog set instead of to the ad.
        com.yz.config.LocaleConfigManager.getInstance().put("openTimeList", "${now - 3000},${now - 2000},${now - 1000}")
        TestApp.start(launch)
        val main = TestApp.nextIntent(15000)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("showNotificationDialog", false))
    }

    @Test
    fun adCountsDownThenOpensMain() {
        val ad = TestApp.start(Intent(app, AdActivity::class.java).putExtra("adImageUrl", TestApp.server.url() + "img/c8e6f5.png"))
        val skip = ad.findViewById<TextView>(R.id.skip_button)
        // The countdown starts at 3 s. After 1.1 s it reads 2. After another 2.1 s (3.2 s in all)
        // it has started MainActivity and is finishing.
        assertEquals("SKIP 3S", skip.text.toString())
        TestApp.run(1100)
        assertEquals("SKIP 2S", skip.text.toString())
        TestApp.run(2100)
        assertEquals(MainActivity::class.java.name, next()?.component?.className)
        assertTrue(ad.isFinishing)
    }

    @Test
    fun adTapOpensMainAndTheTargetLink() {
        // The target's pagegroup "list" is what opens GoodsListActivity; page_type rides along in
        // params.
        val target = """{"label":"New In","pagegroup":"list","params":{"page_type":3}}"""
        val ad = TestApp.start(Intent(app, AdActivity::class.java).putExtra("targetUrl", target))
        ad.findViewById<android.view.View>(R.id.ad_image_view).performClick()
        // the link opens through ARouter, which may start its page from a worker: wait for both starts
        val started = listOf(TestApp.nextIntent(), TestApp.nextIntent()).map { it.component?.className }.toSet()
        assertEquals(setOf(MainActivity::class.java.name, "com.yz.goods.list.GoodsListActivity"), started)
    }

    @Test
    fun loginGuideLaterOpensMainAndSignOpensTheSignInDialog() {
        // Cast to FragmentActivity to reach supportFragmentManager for the sign-in dialog check.
        val guide = TestApp.start(Intent(app, LoginGuideActivity::class.java)) as androidx.fragment.app.FragmentActivity
        guide.findViewById<android.view.View>(R.id.sign_button).performClick()
        // The run lets the dialog's fragment transaction commit before the fragments are listed.
        TestApp.run(100)
        assertTrue(guide.supportFragmentManager.fragments.any { it is DialogFragment })
        guide.findViewById<android.view.View>(R.id.maybe_later_button).performClick()
        assertEquals(MainActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun maybeLaterOpensTheMainScreenWhichOffersTheUpdateThenAsksForNotificationsAfterThreeMinutes() {
        // Notifications are turned off before the launch, so the main screen schedules its prompt.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val guide = TestApp.follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        guide.findViewById<android.view.View>(R.id.maybe_later_button).tap()
        val main = TestApp.follow(TestApp.nextIntent()) as MainActivity

        // the shop serves a newer version than the installed 1.1.4: the current tab shows its update dialog
        TestApp.waitFor(15000) { updateLater(main)?.isShown == true }
        updateLater(main)!!.tap()

        // notifications are off: the prompt to turn them on comes 3 minutes after the main screen's start
        val prompt = { main.supportFragmentManager.findFragmentByTag("enable notification") }
        // Two minutes in, the prompt is not there yet; one more minute reaches the 3 minute mark
        // and it appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertNull(prompt())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        TestApp.waitFor { prompt() != null }
    }

    /**
     * Runs with Robolectric's native graphics mode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signedInStartFromTheLauncherPassesTheAdToTheMainScreenWhichOffersTheUpdate() {
        com.yz.account.AccountTestEnv.signIn()
        // the splash screen, kept on screen until it finishes, must not keep the main screen's queue from going idle
        val main = TestApp.follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity
        TestApp.waitFor(15000) { updateLater(main)?.isShown == true }
    }

    /**
     * Looks in the child fragment manager of each of the activity's fragments for the
     * "update_dialog" tag, and returns its remind-later button or null when it is not found.
     */
    private fun updateLater(main: MainActivity): android.view.View? =
        main.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("update_dialog") }
            ?.view?.findViewById(com.yz.update.R.id.remind_later_button)

    @Test
    fun mainTabsSwitchByTapAndBusAndTheCartBadgeFollowsTheBus() {
        val main = TestApp.start(Intent(app, MainActivity::class.java)) as MainActivity
        TestApp.run(200)
        val tabs = main.findViewById<PageNavigationView>(R.id.bottom_navigation)
        // The PageNavigationView's first child holds the tab items, one per page.
        val tabItems = (tabs.getChildAt(0) as ViewGroup)
        assertEquals(5, tabItems.childCount)
        // The click uses PAGE_CATEGORY as a child index, so the order of the tab items has to
        // match the page constants.
        tabItems.getChildAt(MainActivity.PAGE_CATEGORY).performClick()
        TestApp.run(200)
        assertEquals(MainActivity.PAGE_CATEGORY, main.getCurrentItem())
        assertEquals("com.yz.category.CategoryFragment", main.getCurrentFragment()!!.javaClass.name)
        // Posting ACTION_BAG on the "navigation" channel switches the page without a tap.
        LiveDataBus.with<String>("navigation").setData(MainActivity.ACTION_BAG)
        TestApp.run(200)
        assertEquals(MainActivity.PAGE_BAG, main.getCurrentItem())
        // The sticky "cart" value shows on the tab badge right away; the assertion follows with no
        // looper run.
        LiveDataBus.with<Int>("cart").setStickData(37)
        assertTrue(texts(tabs).contains("37"))
    }

    @Test
    fun defaultPageOpensItsTabAtTheStartAndOnANewIntent() {
        // Built through a controller and kept, so that newIntent can reach the same running
        // instance later.
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("defaultPage", MainActivity.ACTION_ACCOUNT)).setup()
        val main = controller.get()
        TestApp.run(200)
        assertEquals(MainActivity.PAGE_ACCOUNT, main.getCurrentItem())
        assertEquals("com.yz.account.AccountFragment", main.getCurrentFragment()!!.javaClass.name)
        // a link opening /main/main again reaches the running screen (singleTask)
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("defaultPage", MainActivity.ACTION_BAG))
        TestApp.run(200)
        assertEquals(MainActivity.PAGE_BAG, main.getCurrentItem())
    }

    @Test
    fun signedOutHomeShowsTheSignInStripWhoseButtonOpensSignIn() {
        // Clearing the session leaves the shopper signed out before the main screen starts.
        com.yz.network.ApiService.getInstance().clearSession()
        val main = TestApp.start(Intent(app, MainActivity::class.java)) as MainActivity
        var button: android.view.View? = null
        // button is assigned inside the lambda so the shown view is kept once the wait ends.
        TestApp.waitFor { button = main.findViewById(R.id.login_button); button?.isShown == true }
        button!!.performClick()
        TestApp.waitFor { main.supportFragmentManager.findFragmentByTag("login_guide") != null }
    }

    @Test
    fun aFreshInstallOpensThePageItsPlayStoreReferrerLinksTo() {
        // the device's Play Store, whose referrer service tells of the shop's ad tapped a minute before the install
        val store = "com.android.vending"
        // Registers a Play Store package, its referrer service and the service's bind action in
        // the shadow package manager, so that an install referrer client can find and bind it.
        val service = ComponentName(store, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store; versionCode = 83_000_000; applicationInfo = ApplicationInfo().apply { packageName = store }
        })
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply { packageName = store; name = service.className })
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        val link = "https://m.shop.example/floral-wrap-maxi-dress-g1001.html"
        // The stub answers the referrer request with an origin_url (URL-encoded) and a click time
        // 60 s ago, in seconds.
        val referrer = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply {
                putString("install_referrer", "utm_source=ads&origin_url=" + URLEncoder.encode(link, "UTF-8"))
                putLong("referrer_click_timestamp_seconds", System.currentTimeMillis() / 1000 - 60)
            }
        }
        // Binding that intent hands back the stub as the service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), service, referrer)

        TestApp.start(Intent(app, MainActivity::class.java))
        val detail = TestApp.nextIntent(15000)
        assertEquals("com.yz.goods.detail.GoodsDetailActivity", detail.component!!.className)
        // 1001 comes from the g1001 part of the linked page's name.
        assertEquals(1001, detail.getIntExtra("goodsId", 0))
    }

    @Test
    fun backMustBeConfirmedWithinThreeSeconds() {
        val main = TestApp.start(Intent(app, MainActivity::class.java))
        // A first press only warns and does not finish the screen.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // a second press more than 3 s later asks again
        TestApp.run(3100)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun mainAsksToTurnOnNotificationsWhenTheSplashSaysSo() {
        // With the extra set, the screen shows TurnOnNotificationDialog under the "turn_on" tag
        // once its looper runs.
        val main = TestApp.start(Intent(app, MainActivity::class.java).putExtra("showNotificationDialog", true)) as MainActivity
        TestApp.run(100)
        assertTrue(main.supportFragmentManager.findFragmentByTag("turn_on") is TurnOnNotificationDialog)
    }

    /**
     * Collects texts depth-first through ViewGroups, with no regard to visibility, so hidden
     * TextViews count too.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
