package com.yz.bag

import com.yz.bag.BagTestShop.DRESS
import com.yz.base.bus.LiveDataBus
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.yz.account.livechat.ChatWindowActivity
import com.yz.bag.binder.BagItemViewType
import com.yz.goods.wishlist.WishlistActivity
import com.yz.testing.TestApp.tap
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

    @Test
    fun emptyBagOffersShoppingAndSignInAndTheTopBarOpensTheWishlistAndChat() {
        BagTestShop.connect()
        val fragment = BagTestShop.openBag()
        val empty = BagTestShop.row(fragment) { it is BagItemViewType.Empty }

        empty.findViewById<android.view.View>(R.id.shopping_button).tap()
        assertEquals("com.yz.goods.list.GoodsListActivity", TestApp.nextIntent().component!!.className)
        empty.findViewById<android.view.View>(R.id.sign_in_button).tap()
        BagTestShop.sheet(fragment, "login_guide")

        fragment.requireView().findViewById<android.view.View>(R.id.wishlist_button).tap()
        assertEquals(WishlistActivity::class.java.name, TestApp.nextIntent().component!!.className)
        fragment.requireView().findViewById<android.view.View>(R.id.livechat_button).tap()
        assertEquals(ChatWindowActivity::class.java.name, TestApp.nextIntent().component!!.className)
    }
}
