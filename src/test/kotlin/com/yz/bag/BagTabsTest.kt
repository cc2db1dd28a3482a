package com.yz.bag

import com.yz.bag.BagTestShop.DRESS
import com.yz.goods.bean.GoodsListWrapper
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Recommended and My Favorites tabs under the bag. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BagTabsTest {

    @Test
    fun recommendedGoodsShowAndMyFavoritesShowsTheShoppersWishlist() {
        BagTestShop.connect()
        val user = BagTestShop.signIn()
        BagTestShop.putInBag(BagTestShop.owner(user), DRESS, "S")
        @Suppress("UNCHECKED_CAST")
        (user["wishlist"] as MutableList<Int>).add(3002)

        val fragment = BagTestShop.openBag()
        val goods = BagTestShop.row(fragment) { it is GoodsListWrapper }
        // cart/recommend: the other dresses first, such as the velvet one at $49.99, which the shopper scrolls down to
        TestApp.waitFor { BagTestShop.shownTexts(goods).any { it.contains("49.99") }.also { if (!it) goods.scrollBy(0, goods.height / 4) } }

        BagTestShop.row(fragment) { it is com.yz.bag.binder.BagItemViewType.Recommend }.findViewById<android.view.View>(R.id.my_favorites_text_view).tap()

        val favorites = BagTestShop.row(fragment) { it is GoodsListWrapper }
        // the sneakers at $44.99, and nothing else
        TestApp.waitFor { BagTestShop.shownTexts(favorites).any { it.contains("44.99") } }
        assertFalse(BagTestShop.shownTexts(favorites).any { it.contains("49.99") })
    }
}
