package com.yz.goods

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.TEE
import com.yz.goods.GoodsTestEnv.section
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The goods detail opened from its route shows the goods' pictures, name, price, and its reviews; goods with
 * reviews and questions offer no "Write a Review" or "Ask a Question" (those work only where there are none yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GoodsDetailTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    @Test
    fun detailShowsNamePriceAndReviews() {
        val activity = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to DRESS)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // the user scrolls down through the sections: the pictures, name and price, then the reviews
        val gallery = section(list) { it.id == R.id.image_recycler_view } as RecyclerView
        waitFor { (gallery.getChildAt(0) as? ImageView)?.let { it.height > 0 && it.drawable != null } == true }
        section(list) { it is TextView && it.text.contains("Floral Wrap Maxi Dress") }
        section(list) { it is TextView && it.text.contains("39.99") }
        section(list) { it is TextView && it.text.contains("Lovely fit and colour.") }
        waitFor { !activity.findViewById<View>(R.id.write_review_button).isShown && !activity.findViewById<View>(R.id.ask_question_button).isShown }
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
