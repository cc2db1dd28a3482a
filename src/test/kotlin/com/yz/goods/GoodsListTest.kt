package com.yz.goods

import android.view.View
import com.yz.base.view.recyclerview.ChildRecyclerView
import com.yz.goods.GoodsTestEnv.tap
import com.yz.goods.GoodsTestEnv.texts
import com.yz.goods.GoodsTestEnv.views
import com.yz.goods.GoodsTestEnv.waitFor
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.list.GoodsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 1: a list link opens the goods list of a category with its goods grid and filters; job 2: tapping a card
 * opens that goods' detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GoodsListTest {
    @Before
    fun setUp() = GoodsTestEnv.connect()

    private fun openDresses(): GoodsListActivity =
        GoodsTestEnv.open("/goods/activity_list", "params" to "{\"page_type\":1,\"id\":1,\"label\":\"Dresses\"}", "title" to "Dresses")

    /** The goods cards of the list's grids (the screen may hold several grids, some still empty). */
    private fun cards(root: View): List<View> =
        views(root).filterIsInstance<ChildRecyclerView>().flatMap { views(it) }.filter { it.id == R.id.goods_image_view && it.isShown }

    @Test
    fun listShowsTheCategoryGoods() {
        val activity = openDresses()
        val root = activity.window.decorView
        waitFor { views(root).filterIsInstance<ChildRecyclerView>().any { (it.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(texts(root).contains("Dresses"))
        // the four dresses of the stand-in's Dresses category, plus the adapter's load-more footer
        val shown = texts(root)
        assertTrue(shown.toString(), shown.any { it.contains("Floral Wrap Maxi Dress") })
        assertTrue(shown.toString(), shown.any { it.contains("Velvet Party Dress") })
    }

    @Test
    fun tappingACardOpensItsDetail() {
        val activity = openDresses()
        val root = activity.window.decorView
        waitFor { cards(root).isNotEmpty() }
        cards(root).first().tap()
        val intent = GoodsTestEnv.nextIntent()
        assertEquals(GoodsDetailActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.extras!!.getInt("goodsId") > 0)
    }
}
