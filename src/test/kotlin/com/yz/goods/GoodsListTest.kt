package com.yz.goods

import android.view.View
import android.widget.TextView
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.base.view.recyclerview.ChildRecyclerView
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.list.GoodsListActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.texts
import com.yz.testing.TestApp.views
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 1: a list link opens the goods list of a category with its goods grid and filters, whose sort reorders the
 * grid; job 2: tapping a card opens that goods' detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GoodsListTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    private fun openDresses(): GoodsListActivity =
        GoodsTestEnv.open("/goods/activity_list", "params" to "{\"page_type\":1,\"id\":1,\"label\":\"Dresses\"}", "title" to "Dresses")

    /** The goods cards of the list's grids (the screen may hold several grids, some still empty). */
    private fun cards(root: View): List<View> =
        views(root).filterIsInstance<ChildRecyclerView>().flatMap { views(it) }.filter { it.id == R.id.goods_image_view && it.isShown }

    private fun cardTexts(root: View): List<String> = views(root).filterIsInstance<ChildRecyclerView>().flatMap { texts(it) }

    @Test
    fun listShowsTheCategoryGoods() {
        val activity = openDresses()
        val root = activity.window.decorView
        // dresses of the stand-in's Dresses category, drawn in the goods grid under the title
        waitFor { cardTexts(root).any { it.contains("Floral Wrap Maxi Dress") } && cardTexts(root).any { it.contains("Velvet Party Dress") } }
        assertTrue(texts(root).contains("Dresses"))
    }

    @Test
    fun tappingACardOpensItsDetail() {
        val activity = openDresses()
        val root = activity.window.decorView
        waitFor { cards(root).isNotEmpty() }
        cards(root).first().tap()
        val intent = TestApp.nextIntent()
        assertEquals(GoodsDetailActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.extras!!.getInt("goodsId") > 0)
    }

    @Test
    fun sortingByPriceReordersTheGrid() {
        val activity = openDresses()
        val root = activity.window.decorView
        waitFor { cards(root).isNotEmpty() }
        val grid = views(root).filterIsInstance<ChildRecyclerView>().firstNotNullOf { it.adapter as? GoodsAdapter }
        // the Sort tab over the grid opens its options; picking one reloads the grid in that order
        views(root).first { it is TextView && it.text.toString() == "Sort" && it.isShown }.tap()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.latestPopupWindow?.isShowing == true }
        views(app.latestPopupWindow.contentView).first { it.parent is CheckableFlowLayout && texts(it).any { label -> label.startsWith("Price High to Low") } }.tap()
        waitFor { grid.data.firstOrNull()?.goodsId == 1004 }
        assertEquals(setOf(1001, 1002, 1003, 1004), grid.data.map { it.goodsId }.toSet())
    }
}
