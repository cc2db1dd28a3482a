package com.yz.common

import android.net.Uri
import com.yz.base.bus.LiveDataBus
import com.yz.common.link.DynamicLink
import com.yz.router.bean.DynamicURL
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** DynamicLink.open takes each page group to its screen or tab. */
@RunWith(RobolectricTestRunner::class)
class DynamicLinkTest {

    @Test
    fun pageGroupsReachTheirScreenOrTab() {
        val tabs = mutableListOf<String>()
        LiveDataBus.with<String>("navigation").observeForever { tabs.add(it) }

        DynamicLink.open(DynamicURL(pageGroup = "cart"))
        DynamicLink.open(DynamicURL(pageGroup = "index"))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("bag", "home"), tabs)

        // an h5 link to a page the app has natively opens that page
        DynamicLink.open(DynamicURL(pageGroup = "h5", params = mapOf("url" to "https://m.shop.example/user.php")))
        val account = TestApp.nextIntent()
        assertEquals("com.yz.main.MainActivity", account.component!!.className)
        assertEquals("account", account.getStringExtra("defaultPage"))

        // any other page opens in the web page, marked as coming from the app
        DynamicLink.open(DynamicURL(pageGroup = "h5", params = mapOf("url" to "https://help.example/size-guide", "label" to "Size guide")))
        val web = TestApp.nextIntent()
        assertEquals("com.yz.common.view.web.WebActivity", web.component!!.className)
        val url = Uri.parse(web.getStringExtra("url"))
        assertEquals("app", url.getQueryParameter("utm_source"))
        assertEquals("Size guide", web.getStringExtra("title"))
    }
}
