package com.yz.goods

import androidx.recyclerview.widget.RecyclerView
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.texts
import com.yz.goods.GoodsTestEnv.views
import com.yz.goods.GoodsTestEnv.waitFor
import com.yz.goods.detail.GoodsDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 3: the goods detail opened from its route shows the goods' name, its price in the bag bar, and its reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GoodsDetailTest {
    @Before
    fun setUp() = GoodsTestEnv.connect()

    @Test
    fun detailShowsNamePriceAndReviews() {
        val activity = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to DRESS)
        val root = activity.window.decorView
        waitFor { texts(root).any { it.contains("39.99") } }
        val list = views(root).filterIsInstance<RecyclerView>().first { it.id == R.id.recycler_view }
        // the user scrolls down through the sections: name and price, then the reviews
        val seen = mutableSetOf<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            waitFor { true }
            seen += texts(root)
        }
        assertTrue(seen.toString(), seen.any { it.contains("Floral Wrap Maxi Dress") })
        assertTrue(seen.toString(), seen.any { it.contains("Lovely fit and colour.") })
    }
}
