package com.yz.analytics

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.installations.FirebaseInstallations
import com.yz.base.application.BaseApplication
import com.yz.main.MainActivity
import com.yz.router.providers.getCategoryProvider
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What the user sees is logged to Firebase through its own package, with the shop's category names, and to Facebook's
 * app events; the app's start names the device by its Firebase installation id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoggedEvents.Firebase::class, LoggedEvents.Facebook::class])
class AnalyticsEventsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun connect() {
        TestApp.connect(app)
        LoggedEvents.clear()
    }

    @Test
    fun goodsViewIsLoggedToFirebaseAndFacebook() {
        // the home tab loads the category names the events carry; the app's start has its client id, then starts
        // Facebook's app events
        TestApp.start(Intent(app, MainActivity::class.java))
        TestApp.waitFor(15000) { app.getCategoryProvider().getCategoryInfo(11) != null && BaseApplication.instance.getClientID() != null }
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

        TestApp.waitFor { LoggedEvents.facebook.any { it.first == AppEventsConstants.EVENT_NAME_VIEWED_CONTENT } }
        val (_, value, params) = LoggedEvents.facebook.first { it.first == AppEventsConstants.EVENT_NAME_VIEWED_CONTENT }
        assertEquals(39.99, value, 0.001)
        assertEquals("RDR1001", params!!.getString(AppEventsConstants.EVENT_PARAM_CONTENT_ID))
    }

    @Test
    fun aScreenLogsItsScreenViewWhenItShows() {
        ARouter.getInstance().build("/common/web").withString("url", TestApp.server.url() + "h5/help.html").navigation(app)
        TestApp.startNext<android.app.Activity>()
        val view = LoggedEvents.firebase.last { it.first == "screen_view" }.second!!
        assertEquals("WebActivity", view.getString("screen_class"))
        assertEquals("WebActivity", view.getString("screenName"))
    }

    @Test
    fun theStartSetsTheClientIdFromTheInstallationId() {
        val installationId = FirebaseInstallations.getInstance().id
        // the client id is set, then handed to Firebase as the "cid" user property
        TestApp.waitFor { installationId.isComplete && LoggedEvents.userProperties["cid"] == installationId.result }
        assertEquals(installationId.result, BaseApplication.instance.getClientID())
    }
}
