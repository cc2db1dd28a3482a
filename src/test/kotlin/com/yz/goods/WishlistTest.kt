package com.yz.goods

import android.widget.CheckBox
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.wishlist.WishlistActivity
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

    @Test
    fun wishlistListsAndUnheartsGoods() {
        val wishlist = GoodsTestEnv.signedInWishlist()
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
