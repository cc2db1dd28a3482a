/*
 * Checks what the bag screen shows in three cases. A device bag with two dresses must show their
 * total, and the cart count must be 2. A signed-in shopper who picked EUR in settings must see
 * euro prices and no dollar sign. An empty bag must offer shopping and sign-in, and its top bar
 * must open the wishlist and chat. Each test connects first; the currency test waits for the
 * currency header before opening the bag.
 */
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
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.AccountTestEnv
import com.yz.account.setting.SettingActivity
import com.yz.network.ApiService
import java.math.BigDecimal
import java.math.RoundingMode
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
        // The cart value counts pieces, not lines: one line of number 2 gives 2.
        assertEquals(2, LiveDataBus.with<Int>("cart").value)
    }

    @Test
    fun bagShowsItsPricesAndTotalInTheCurrencyPickedInSettings() {
        BagTestShop.connect()
        val user = BagTestShop.signIn()
        BagTestShop.putInBag(BagTestShop.owner(user), DRESS, "M", 2)
        ARouter.getInstance().build("/account/setting").navigation()
        val settings: SettingActivity = TestApp.startNext()
        // Waiting for pending bindings lets the settings screen fill its views before the currency
        // is picked.
        TestApp.waitFor { !settings.viewDataBinding.hasPendingBindings() }
        AccountTestEnv.pickCurrency(settings, "EUR")
        // The bag opens only after ApiService carries EUR in its header map, so its requests go
        // out with that currency.
        TestApp.waitFor { ApiService.getInstance().getHeaderMap()["currency"] == "EUR" }

        val root = BagTestShop.openBag().requireView()
        TestApp.waitFor { BagTestShop.shownTexts(root).any { it.contains("Floral Wrap Maxi Dress") } }

        // The seed's price of the two dresses at the seed's euro rate, on their line and in the total bar; nothing in dollars.
        val euro = BagTestShop.server.state().all("currencies").first { it["code"] == "EUR" }
        val price = (BagTestShop.server.state().goods(DRESS)!!["price"] as Number).toDouble()
        // Converts with BigDecimal to two places, rounding HALF_UP: with a rate of 0.9, 79.98
        // gives 71.982, shown after the symbol as 71.98.
        fun inEuro(usd: Double) = euro["symbol"].toString() +
            BigDecimal.valueOf(usd).multiply(BigDecimal.valueOf((euro["rate"] as Number).toDouble())).setScale(2, RoundingMode.HALF_UP)
        val texts = BagTestShop.shownTexts(root)
        assertTrue(texts.toString(), texts.contains("Subtotal: " + inEuro(price * 2)))
        // The same converted amount must also appear on its own, as the line's price.
        assertTrue(texts.toString(), texts.contains(inEuro(price * 2)))
        // No text on screen may contain a dollar sign.
        assertTrue(texts.toString(), texts.none { '$' in it })
    }

    @Test
    fun emptyBagOffersShoppingAndSignInAndTheTopBarOpensTheWishlistAndChat() {
        BagTestShop.connect()
        val fragment = BagTestShop.openBag()
        // With no lines the list holds the Empty item, which offers shopping and sign-in.
        val empty = BagTestShop.row(fragment) { it is BagItemViewType.Empty }
        assertTrue(BagTestShop.shownTexts(empty).containsAll(listOf("Your bag is empty", "Sign in to see the items in your bag.")))

        empty.findViewById<android.view.View>(R.id.shopping_button).tap()
        // Only the target class of the next started intent is checked; the goods list class is
        // named by string.
        assertEquals("com.yz.goods.list.GoodsListActivity", TestApp.nextIntent().component!!.className)
        empty.findViewById<android.view.View>(R.id.sign_in_button).tap()
        // sheet() waits for the login_guide sheet that sign-in opens to be shown.
        BagTestShop.sheet(fragment, "login_guide")

        fragment.requireView().findViewById<android.view.View>(R.id.wishlist_button).tap()
        assertEquals(WishlistActivity::class.java.name, TestApp.nextIntent().component!!.className)
        fragment.requireView().findViewById<android.view.View>(R.id.livechat_button).tap()
        assertEquals(ChatWindowActivity::class.java.name, TestApp.nextIntent().component!!.className)
    }
}
