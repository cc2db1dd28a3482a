package com.yz.bag

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yz.stubserver.ShopServer
import com.yz.base.bus.LiveDataBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BagViewTest {

    @Test
    fun bagShowsItsGoodsAndTotal() {
        val server = BagTestShop.start()
        val size = server.state().all("sizes").first { it["label"] == "M" }["id"] as Number
        server.state().bag(BagTestShop.deviceOwner()).add(
            ShopServer.map("rec_id", server.state().id(), "goods_id", 1001, "spec_id", size.toInt(), "number", 2, "selected", 1)
        )

        val activity = Robolectric.buildActivity(BagActivity::class.java).setup().get()
        val root = activity.window.decorView
        BagTestShop.idleUntil { texts(root).any { it.contains("Floral Wrap Maxi Dress") } }

        // Two dresses at $39.99: the total bar and the count that the cart badge reads.
        assertTrue(texts(root).contains("Subtotal: \$79.98"))
        assertEquals(2, LiveDataBus.with<Int>("cart").value)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
