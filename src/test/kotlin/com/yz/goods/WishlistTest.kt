package com.yz.goods

import android.widget.CheckBox
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.wishlist.WishlistActivity
import com.yz.network.ApiService
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.texts
import com.yz.testing.TestApp.views
import com.yz.testing.TestApp.waitFor
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 6: a signed-in user's wishlist lists the goods saved on the backend; un-hearting one removes it there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WishlistTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    @Suppress("UNCHECKED_CAST")
    @Test
    fun wishlistListsAndUnheartsGoods() {
        val shop = TestApp.server.state()
        val user = shop.userByEmail("demo@example.com")!!
        // signed in as the app keeps it: the token header the backend issued
        shop.tokens["wishlist-test-token"] = user["user_id"] as Int
        ApiService.getInstance().saveHeader("token", "wishlist-test-token")
        val wishlist = user["wishlist"] as MutableList<Int>
        wishlist.clear()
        wishlist.add(DRESS)

        val activity = GoodsTestEnv.open<WishlistActivity>("/goods/wishlist")
        val root = activity.window.decorView
        waitFor { texts(root).any { it.contains("Floral Wrap Maxi Dress") } }

        val heart = views(root).first { it.id == R.id.goods_collect_check_box && it.isShown } as CheckBox
        heart.tap()
        waitFor { !wishlist.contains(DRESS) }
    }
}
