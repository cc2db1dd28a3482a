package com.yz.goods

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.TEE
import com.yz.goods.GoodsTestEnv.section
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 3: the goods detail opened from its route shows the goods' name, its price, and its reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GoodsDetailTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    @Test
    fun detailShowsNamePriceAndReviews() {
        val activity = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to DRESS)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // the user scrolls down through the sections: name and price, then the reviews
        section(list) { it is TextView && it.text.contains("Floral Wrap Maxi Dress") }
        section(list) { it is TextView && it.text.contains("39.99") }
        section(list) { it is TextView && it.text.contains("Lovely fit and colour.") }
    }

    @Test
    fun aFlashSaleGoodsNameStartsWithItsSaleTag() {
        val activity = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to TEE)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val name = section(list) { it is com.view.text.view.TagTextView && it.text.contains("Basic Cotton Tee") } as TextView
        // the tag image stands before the name
        val text = name.text as android.text.Spanned
        assertEquals(1, text.getSpans(0, 1, android.text.style.ReplacementSpan::class.java).size)
        assertTrue(text.getSpans(1, text.length, android.text.style.ReplacementSpan::class.java).isEmpty())
    }
}
