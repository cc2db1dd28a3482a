package com.yz.bag

import android.view.View
import com.yz.common.view.web.WebActivity
import com.yz.stubserver.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PaypalButtonTest {

    @Test
    fun paypalButtonOpensThePaymentPageThatCartPayReturns() {
        val server = BagTestShop.start()
        val size = server.state().all("sizes").first { it["label"] == "S" }["id"] as Number
        server.state().bag(BagTestShop.deviceOwner()).add(
            ShopServer.map("rec_id", server.state().id(), "goods_id", 1001, "spec_id", size.toInt(), "number", 1, "selected", 1)
        )
        val activity = Robolectric.buildActivity(BagActivity::class.java).setup().get()
        val paypalButton = activity.findViewById<View>(R.id.paypal_button)
        BagTestShop.idleUntil { paypalButton.isShown && paypalButton.isEnabled }

        paypalButton.performClick()
        val shadow = shadowOf(activity.application)
        var started = shadow.nextStartedActivity
        BagTestShop.idleUntil {
            started = started ?: shadow.nextStartedActivity
            started != null
        }

        assertEquals(WebActivity::class.java.name, started!!.component?.className)
        assertTrue(started!!.getStringExtra("url")!!.startsWith(server.url()))
    }
}
