package com.yz.analytics

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.main.MainActivity
import com.yz.router.providers.getCategoryProvider
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the user sees is logged to Firebase through its own package, with the shop's category names. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoggedEvents.Firebase::class])
class AnalyticsEventsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun connect() {
        TestApp.connect(app)
        LoggedEvents.clear()
    }

    @Test
    fun goodsViewIsLoggedToFirebase() {
        // the home tab loads the category names the events carry
        TestApp.start(Intent(app, MainActivity::class.java))
        TestApp.waitFor(15000) { app.getCategoryProvider().getCategoryInfo(11) != null }
        ARouter.getInstance().build("/goods/detail").withInt("goodsId", 1001).navigation(app)
        TestApp.startNext<android.app.Activity>()

        TestApp.waitFor(15000) { LoggedEvents.firebase.any { it.first == "view_item" } }
        val viewItem = LoggedEvents.firebase.first { it.first == "view_item" }.second!!
        assertEquals("1001_Floral Wrap Maxi Dress", viewItem.getString("event_label"))
        assertEquals(39.99, viewItem.getDouble("value"), 0.001)
        @Suppress("DEPRECATION")
        val item = (viewItem.get("items") as Array<*>).single() as android.os.Bundle
        assertEquals("Floral Wrap Maxi Dress", item.getString("item_name"))
        assertEquals(app.getCategoryProvider().getCategoryInfo(11)!![0], item.getString("item_category"))
    }

    @Test
    fun aScreenLogsItsScreenViewWhenItShows() {
        ARouter.getInstance().build("/common/web").withString("url", TestApp.server.url() + "h5/help.html").navigation(app)
        TestApp.startNext<android.app.Activity>()
        val view = LoggedEvents.firebase.last { it.first == "screen_view" }.second!!
        assertEquals("WebActivity", view.getString("screen_class"))
        assertEquals("WebActivity", view.getString("screenName"))
    }
}
