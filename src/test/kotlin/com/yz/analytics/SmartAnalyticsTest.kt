/*
 * Checks that a view-detail event sent through SmartAnalytics reaches the test server as a
 * recorded event. The recorded event must have kind view and page_url goods_detail, and its Base64
 * RecommenderEvent payload must name androidDetailView and item 12.
 */
package com.yz.analytics

import com.yz.analytics.smart.SmartAnalytics
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Base64

/** SmartAnalytics posts its events to the host of the serverURL setting. */
@RunWith(RobolectricTestRunner::class)
class SmartAnalyticsTest {

    @Test
    fun viewEventReachesTheServerUrlHost() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        val events = TestApp.server.state().events
        // Counting the events before sending lets the wait below spot a new event even when the
        // list already holds some.
        val before = events.size

        SmartAnalytics.getInstance().sendViewDetailEvent("goods_detail", 12)

        TestApp.waitFor(15000) { events.size > before }
        val event = events.last()
        assertEquals("view", event["kind"])
        assertEquals("goods_detail", event["page_url"])
        val content = String(Base64.getDecoder().decode(event["RecommenderEvent"] as String))
        assertTrue(content, content.contains("androidDetailView") && content.contains("\"item_id\":12"))
    }
}
