package com.yz.bag

import com.yz.bag.BagTestShop.DRESS
import com.yz.base.bus.LiveDataBus
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BagViewTest {

    @Test
    fun bagShowsItsGoodsAndTotal() {
        BagTestShop.connect()
        BagTestShop.putInBag(BagTestShop.deviceOwner(), DRESS, "M", 2)

        val root = BagTestShop.openBag().requireView()
        TestApp.waitFor { BagTestShop.shownTexts(root).any { it.contains("Floral Wrap Maxi Dress") } }

        // Two dresses at $39.99: the total bar and the count that the cart badge reads.
        assertTrue(BagTestShop.shownTexts(root).contains("Subtotal: \$79.98"))
        assertEquals(2, LiveDataBus.with<Int>("cart").value)
    }
}
