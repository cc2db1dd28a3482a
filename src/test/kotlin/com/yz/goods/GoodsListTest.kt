package com.yz.goods

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.common.link.DynamicLink
import com.yz.base.view.recyclerview.ChildRecyclerView
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.list.GoodsListActivity
import com.yz.router.bean.DynamicURL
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
 * A list link or a category's web address opens the goods list of a category with its goods grid and
 * filters, whose sort reorders the grid, whose filter drawer narrows it by a colour or a price range, and which a
 * pull reloads and a scroll to its end extends by its next page; the flash-sale list switches sessions by its tabs.
 * Tapping a card opens that goods' detail.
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

    private fun grid(root: View): GoodsAdapter = views(root).filterIsInstance<ChildRecyclerView>().firstNotNullOf { it.adapter as? GoodsAdapter }

    /** Taps the Filter button over the grid and waits for the filter drawer to have slid open. */
    private fun openFilterDrawer(root: View): RecyclerView {
        waitFor { cards(root).isNotEmpty() }
        root.findViewById<View>(R.id.filter_button).tap()
        // the drawer slides as frames are drawn, which the test host does not do: draw them as the screen would
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        waitFor { root.draw(frame); root.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.END) }
        return root.findViewById(R.id.filter_recycler_view)
    }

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
        val grid = grid(root)
        // the Sort tab over the grid opens its options; picking one reloads the grid in that order
        views(root).first { it is TextView && it.text.toString() == "Sort" && it.isShown }.tap()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.latestPopupWindow?.isShowing == true }
        views(app.latestPopupWindow.contentView).first { it.parent is CheckableFlowLayout && texts(it).any { label -> label.startsWith("Price High to Low") } }.tap()
        waitFor { grid.data.firstOrNull()?.goodsId == 1004 }
        assertEquals(setOf(1001, 1002, 1003, 1004), grid.data.map { it.goodsId }.toSet())
    }

    @Test
    fun aWebLinkToACategoryOpensItsList() {
        // a banner linking to a category's web address opens the app's own list of that category
        DynamicLink.open(DynamicURL("Maxi Dresses", pageGroup = "h5", params = mapOf("url" to "https://m.shop.example/maxi-dresses-c11.html")))
        val root = TestApp.startNext<GoodsListActivity>().window.decorView
        waitFor { cards(root).isNotEmpty() }
        assertEquals(setOf(1001, 1002), grid(root).data.map { it.goodsId }.toSet())
        assertTrue(texts(root).contains("Maxi Dresses"))
    }

    @Test
    fun pickingAColourInTheFilterDrawerReloadsTheGrid() {
        val root = openDresses().window.decorView
        val drawer = openFilterDrawer(root)
        val grid = grid(root)
        GoodsTestEnv.section(drawer) { it.parent is CheckableFlowLayout && texts(it).any { label -> label.startsWith("Black") } }.tap()
        root.findViewById<View>(R.id.button_down).tap()
        waitFor { grid.data.map { it.goodsId } == listOf(1004) }
        assertEquals("Filter (1)", root.findViewById<TextView>(R.id.filter_button).text.toString())
    }

    @Test
    fun aPriceRangeInTheFilterDrawerKeepsTheGoodsInIt() {
        val root = openDresses().window.decorView
        val drawer = openFilterDrawer(root)
        val grid = grid(root)
        GoodsTestEnv.section(drawer) { it.id == R.id.header_view && texts(it).contains("Price") }.tap()
        val price = GoodsTestEnv.section(drawer) { it.id == R.id.layout_price }
        price.findViewById<EditText>(R.id.min_price_view).setText("30")
        price.findViewById<EditText>(R.id.max_price_view).setText("45")
        price.findViewById<View>(R.id.button_go).tap()
        root.findViewById<View>(R.id.button_down).tap()
        // the two $39.99 maxi dresses; the $24.99 mini dress and the $49.99 velvet dress fall outside
        waitFor { grid.data.map { it.goodsId }.toSet() == setOf(1001, 1002) }
    }

    @Test
    fun aFlashSaleTabLoadsItsSessionsGoods() {
        val activity: GoodsListActivity = GoodsTestEnv.open("/goods/activity_list", "params" to "{\"page_type\":7,\"label\":\"Flash Sale\"}")
        val root = activity.window.decorView
        fun tabs() = views(root).filter { it is TextView && it.text.contains("ENDS IN") && it.isShown }
        waitFor { tabs().size == 2 && cards(root).isNotEmpty() }
        val grid = grid(root)
        assertEquals(setOf(1003, 2003), grid.data.map { it.goodsId }.toSet())
        assertTrue(tabs()[0].isSelected && !tabs()[1].isSelected)
        // the next session's tab shows the goods of that session
        tabs()[1].tap()
        waitFor { grid.data.map { it.goodsId }.toSet() == setOf(1002, 3001) }
        waitFor { !tabs()[0].isSelected && tabs()[1].isSelected }
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPagesWithNoGoodsSkippedOrRepeated() {
        // the shop stocks 110 more maxi dresses: the Dresses list runs to three pages of 50
        val shop = TestApp.server.state()
        for (i in 1..110) shop.all("goods").add(LinkedHashMap(shop.goods(1001)!!).apply { put("id", 7000 + i) })
        val dresses = shop.categoryGoods(1).map { (it["id"] as Number).toInt() }
        val root = openDresses().window.decorView
        waitFor { cards(root).isNotEmpty() }
        val grid = views(root).filterIsInstance<ChildRecyclerView>().first { it.adapter is GoodsAdapter }
        val goods = grid.adapter as GoodsAdapter
        waitFor { goods.data.size == 50 }
        for (shown in listOf(100, dresses.size)) {
            grid.scrollToPosition(goods.itemCount - 1)
            waitFor { goods.data.size == shown }
        }
        assertEquals(dresses.sorted(), goods.data.map { it.goodsId }.sorted())
    }

    @Test
    fun pullingTheListDownReloadsIt() {
        val root = openDresses().window.decorView
        waitFor { cards(root).isNotEmpty() }
        val grid = grid(root)
        // a new best-selling dress arrives in the category after the list was shown
        val shop = TestApp.server.state()
        shop.all("goods").add(LinkedHashMap(shop.goods(1004)!!).apply { put("id", 1005); put("sales", 900) })
        val layout = root.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        fun touch(action: Int, y: Float) = layout.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, layout.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 100f)
        for (step in 1..30) { TestApp.run(16); touch(MotionEvent.ACTION_MOVE, 100f + step * 30) }
        touch(MotionEvent.ACTION_UP, 1000f)
        // the grid reloads with it first, and the refresh header goes away
        waitFor { grid.data.firstOrNull()?.goodsId == 1005 && layout.state == RefreshState.None }
    }
}
