/*
 * Opens WebActivity through the "/common/web" route with a page on TestApp's server and inspects
 * its WebView through Robolectric's shadow. The tests check the loaded address and extra headers
 * and the "control" JavaScript bridge, and they call the page callbacks by hand instead of loading
 * real content. setUp connects TestApp to the application before every test, so server.url() and
 * the started activities are ready.
 */
package com.yz.common

import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.bus.LiveDataBus
import com.yz.common.view.web.WebActivity
import com.yz.network.ApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import com.yz.testing.TestApp

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    @Test
    fun opensTheUrlWithTheAppHeadersAndAnswersTheBridge() {
        val url = TestApp.server.url() + "h5/new-arrivals.html"
        ARouter.getInstance().build("/common/web")
            .withString("url", url)
            .withString("title", "New arrivals")
            .navigation()
        val activity: WebActivity = TestApp.startNext()

        val webView = activity.findViewById<WebView>(R.id.web_view)
        val shadow = shadowOf(webView)
        assertEquals(url, shadow.lastLoadedUrl)
        val headers = shadow.lastAdditionalHttpHeaders
        // These are the extra headers sent with the first load: "surprise_popups" is fixed at "1",
        // "appenv" must match ApiService's own header map, and the currency and country headers
        // only need to be present.
        assertEquals("1", headers["surprise_popups"])
        assertEquals(ApiService.getInstance().getHeaderMap()["appenv"], headers["appenv"])
        assertTrue(headers.containsKey("currency-key") && headers.containsKey("country-id"))
        // The "title" extra becomes the activity's title.
        assertEquals("New arrivals", activity.title)

        // the page asks for the home tab through the "control" bridge
        var tab: Any? = null
        // observeForever needs no lifecycle owner, and waitFor below lets the value arrive after
        // the bridge call returns.
        LiveDataBus.with<String>("navigation").observeForever { tab = it }
        val bridge = shadow.getJavascriptInterface("control") as WebActivity.ControllerInterface
        bridge.returnIndexRotitaApp("home")
        TestApp.waitFor { tab == "home" }
        // Handing the tab to the main screen also finishes this web screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aGoodsLinkTappedInThePageOpensItsDetail() {
        ARouter.getInstance().build("/common/web").withString("url", TestApp.server.url() + "web/new-arrivals.html").navigation()
        val activity: WebActivity = TestApp.startNext()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // the page the web view loaded, as the stand-in serves it: the user taps its link to the Floral Wrap Maxi Dress
        val page = java.net.URL(shadowOf(webView).lastLoadedUrl).readText()
        // Takes the href of the anchor whose text is the dress's name; if the link is missing, the
        // test fails on !!.
        val link = Regex("href=\"([^\"]+)\">Floral Wrap Maxi Dress<").find(page)!!.groupValues[1]
        // The String overload of shouldOverrideUrlLoading is deprecated; true means the client
        // handled the link itself, here by starting the goods detail for goods 1001.
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        val detail = TestApp.nextIntent()
        assertEquals("com.yz.goods.detail.GoodsDetailActivity", detail.component!!.className)
        assertEquals(1001, detail.getIntExtra("goodsId", 0))
    }

    @Test
    fun aPageThatFinishesEmptyIsReloadedOnce() {
        ARouter.getInstance().build("/common/web").withString("url", TestApp.server.url() + "h5/help.html").navigation()
        val activity: WebActivity = TestApp.startNext()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        val shadow = shadowOf(webView)
        // the page finishes with no content, and so does its reload
        repeat(2) { shadow.webViewClient.onPageFinished(webView, shadow.lastLoadedUrl) }
        // Two empty finishes give one reload: the page is reloaded once, and the second empty
        // finish does not reload it again.
        assertEquals(1, shadow.reloadInvocations)
    }

    @Test
    fun loginBridgeSignsTheShopperInAndReloadsThePage() {
        // Clearing the session leaves the shopper signed out, so the login bridge has someone to
        // sign in.
        com.yz.network.ApiService.getInstance().clearSession()
        val url = TestApp.server.url() + "h5/my-orders.html"
        ARouter.getInstance().build("/common/web").withString("url", url).navigation()
        val activity: WebActivity = TestApp.startNext()
        val shadow = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        val bridge = shadow.getJavascriptInterface("control") as WebActivity.ControllerInterface
        // the page calls the bridge from the WebView's own thread
        Thread { bridge.returnLoginRotitaApp("") }.apply { start(); join() }

        var dialog: com.yz.account.guide.LoginGuideDialogFragment? = null
        // The dialog is added later, so each poll repeats the lookup until the dialog's view
        // exists and its bindings are applied.
        TestApp.waitFor { dialog = activity.supportFragmentManager.findFragmentByTag("login_guide") as? com.yz.account.guide.LoginGuideDialogFragment
            dialog?.view != null && !dialog!!.binding.hasPendingBindings() }
        val guide = dialog!!.binding.loginGuideInclude
        guide.editTextEmail.setText(com.yz.account.AccountTestEnv.EMAIL)
        guide.continueButton.performClick()
        TestApp.waitFor { dialog!!.binding.signInViewStub.isInflated }
        val signIn = dialog!!.binding.signInViewStub.binding as com.yz.account.databinding.AccountLayoutSignInBinding
        signIn.editTextPassword.setText(com.yz.account.AccountTestEnv.PASSWORD)
        signIn.signInButton.performClick()

        TestApp.waitFor { !dialog!!.isAdded }
        assertTrue(ApiService.getInstance().hasToken())
        // After sign-in, the history is cleared and the same address is loaded again.
        assertTrue(shadow.wasClearHistoryCalled())
        assertEquals(url, shadow.lastLoadedUrl)
    }

    @Test
    fun aFileInputOfThePageGetsThePickedImage() {
        // the shopper allowed the app to read their photos before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        ARouter.getInstance().build("/common/web").withString("url", TestApp.server.url() + "h5/return-request.html").navigation()
        val activity: WebActivity = TestApp.startNext()
        val webView = activity.findViewById<WebView>(R.id.web_view)

        // the page's file input asks the WebView for a file
        var picked: Array<android.net.Uri>? = null
        // The lambda is the ValueCallback that receives the chosen uris; the chooser params are
        // null.
        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, { picked = it }, null)
        TestApp.run(50)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.action)
        val photo = android.net.Uri.parse("content://media/external/images/media/7")
        // Delivering RESULT_OK with the photo as the data hands the callback a one-element array
        // holding that uri.
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(photo))
        assertEquals(listOf(photo), picked?.toList())
    }
}
