/*
 * Exercises the LoadSir state views on the similar-goods area of the low-stock notify sheet. The
 * first test checks how the convertor maps a response to a callback. The second walks through
 * loading, error, retry, empty and content by changing the in-memory shop the backend answers
 * from. Removing the dress gives the error, zeroing the similar goods' stock gives the empty view,
 * and restoring both gives the list. Each state is recognised by the texts of the one visible
 * state view.
 */
package com.yz.base.loadsir

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kingja.loadsir.callback.SuccessCallback
import com.yz.goods.GoodsTestEnv
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.section
import com.yz.goods.GoodsTestEnv.sizeChip
import com.yz.goods.R
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.stock.LowStockNotifyDialog
import com.yz.network.ResponseData
import com.yz.network.ResultData
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.texts
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's LoadSir state views (BaseApplication's defaults) on the notify-me sheet's similar goods. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoadSirStateViewsTest {

    /** The state view shown in place of the content (the load layout's first child), or "content". */
    private fun shown(layout: ViewGroup): View? =
        (1 until layout.childCount).map { layout.getChildAt(it) }.singleOrNull { it.visibility == View.VISIBLE }

    /**
     * When no state view, or more than one, is visible, shown returns null, and both cases read as
     * content here.
     */
    private fun state(layout: ViewGroup): String = shown(layout)?.let { texts(it).joinToString() } ?: "content"

    @Test
    fun theConvertorShowsTheErrorForAFailureTheEmptyViewForNoItemsElseTheContent() {
        val convertor = ResponseConvertor()
        // A response holding an exception maps to ErrorCallback, an empty info list to
        // EmptyCallback and a non-empty list to SuccessCallback.
        assertEquals(ErrorCallback::class.java, convertor.map(ResponseData<List<String>>(Exception("offline"))))
        assertEquals(EmptyCallback::class.java, convertor.map(ResponseData(ResultData<List<String>>(info = emptyList()))))
        assertEquals(SuccessCallback::class.java, convertor.map(ResponseData(ResultData(info = listOf("A100")))))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun loadingThenErrorWithRetryThenEmptyThenTheSimilarGoods() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        val shop = TestApp.server.state()
        val goods = shop.data["goods"] as MutableList<Any?>
        val dress = shop.goods(DRESS)!!
        // The other goods of category 1 are the similar goods; their live stock maps let the test
        // change what the backend answers.
        val similar = shop.categoryGoods(1).filter { it !== dress }.map { it["stock"] as MutableMap<String, Any> }
        // Copies taken before any change, used to put the real stock back later.
        val stocks = similar.map { LinkedHashMap(it) }

        val detail = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to DRESS)
        val sizeL = section(detail.findViewById<RecyclerView>(R.id.recycler_view)) { it.sizeChip("L") }
        var layout: ViewGroup? = null
        // While this block holds the shop's lock the answer waits, which lets the loading state be
        // asserted and the dress removed before the request is served.
        synchronized(shop) { // the backend answers once the sheet shows
            sizeL.tap()
            waitFor {
                val sheet = detail.supportFragmentManager.fragments.filterIsInstance<LowStockNotifyDialog>().firstOrNull()?.view
                // The load layout is the parent of similar_layout; its later children are the
                // state views that shown inspects.
                layout = sheet?.findViewById<View>(R.id.similar_layout)?.parent as? ViewGroup
                layout?.isAttachedToWindow == true
            }
            assertEquals("Loading…", state(layout!!))
            goods.remove(dress) // the item is taken down meanwhile
        }
        val similarGoods: ViewGroup = layout!!
        waitFor { state(similarGoods) == "Something went wrong. Tap to retry." }

        // With the dress back the retried request no longer fails; every similar good's stock is
        // then set to 0, so it finds nothing to list.
        goods.add(0, dress)
        similar.forEach { stock -> stock.replaceAll { _, _ -> 0 } }
        // Tapping the visible error view retries the load.
        shown(similarGoods)!!.tap()
        waitFor { state(similarGoods) == "Nothing here yet" }

        similar.zip(stocks).forEach { (stock, kept) -> stock.putAll(kept) }
        shown(similarGoods)!!.tap()
        val similarList = similarGoods.findViewById<RecyclerView>(R.id.similar_recycler_view)
        // The content state alone is not enough: the list must also hold one row per similar good.
        waitFor { state(similarGoods) == "content" && similarList.adapter?.itemCount == similar.size }
    }
}
