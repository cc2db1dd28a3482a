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
        assertEquals("1", headers["surprise_popups"])
        assertEquals(ApiService.getInstance().getHeaderMap()["appenv"], headers["appenv"])
        assertTrue(headers.containsKey("currency-key") && headers.containsKey("country-id"))
        assertEquals("New arrivals", activity.title)

        // the page asks for the home tab through the "control" bridge
        var tab: Any? = null
        LiveDataBus.with<String>("navigation").observeForever { tab = it }
        val bridge = shadow.getJavascriptInterface("control") as WebActivity.ControllerInterface
        bridge.returnIndexRotitaApp("home")
        TestApp.waitFor { tab == "home" }
        assertTrue(activity.isFinishing)
    }
}
