/*
 * Drives the Category tab of the main screen against the in-memory backend. The three roots list
 * first. A root with children inserts them below it and folds them on a second tap. A leaf or a
 * childless root opens the goods list. The top bar opens search, the wishlist and the bag tab. The
 * roots come from the cache when the server cannot be reached. Rows are read straight from the
 * tab's BaseBinderAdapter, and started activities from TestApp.nextIntent.
 */
package com.yz.category

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.yz.category.bean.CategoryInfo
import com.yz.category.bean.FirstMenuInfo
import com.yz.category.bean.MenuInfo
import com.yz.home.HomeTestEnv
import com.yz.home.HomeTestEnv.show
import com.yz.network.ApiService
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CategoryTreeTest {

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    /**
     * One list holds every row type: CategoryInfo roots, FirstMenuInfo for a root's first child
     * and MenuInfo for the later ones.
     */
    private fun CategoryFragment.rows(): List<Any> = (viewDataBinding.recyclerView.adapter as BaseBinderAdapter).data

    /** A tap as a finger does it: the row is pressed while it is clicked. */
    private fun RecyclerView.tap(position: Int) {
        // The row is brought into view first, because findViewHolderForAdapterPosition returns
        // null for a row that has no view holder.
        show(position)
        findViewHolderForAdapterPosition(position)!!.itemView.tap()
    }

    @Test
    fun rootsExpandToTheirChildrenAndALeafOpensItsGoods() {
        val category = HomeTestEnv.startMain().openCategoryTab()
        waitFor { category.rows().filterIsInstance<CategoryInfo>().size == 3 }
        assertEquals(listOf("Dresses", "Tops", "Shoes"), category.rows().filterIsInstance<CategoryInfo>().map { it.name })

        // expanding "Tops" loads its children right below it
        val list = category.viewDataBinding.recyclerView
        // Position 1 is Tops; its two children take positions 2 and 3, making five rows.
        list.tap(1)
        waitFor { category.rows().size == 5 }
        val first = category.rows()[2] as FirstMenuInfo
        assertEquals("Blouses", first.menuInfo.name)
        assertEquals("T-Shirts", (category.rows()[3] as MenuInfo).name)

        // a leaf opens the goods list of its category
        list.show(3)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // The click's activity start is read back, so its target class and extras can be checked.
        val intent = TestApp.nextIntent()
        assertEquals("com.yz.goods.list.GoodsListActivity", intent.component!!.className)
        // The params extra carries the leaf's name among the goods-list parameters.
        assertTrue(intent.getStringExtra("params")!!.contains("T-Shirts"))

        // tapping "Tops" again folds its children away
        list.tap(1)
        waitFor { category.rows().size == 3 }
    }

    @Test
    fun aRootWithoutChildrenOpensItsGoodsAtOnce() {
        // A fourth root, Sale, with an empty children list, is added to the backend before the tab
        // opens.
        @Suppress("UNCHECKED_CAST")
        (TestApp.server.state().data["categories"] as MutableList<Any?>)
            .add(linkedMapOf("id" to 4, "name" to "Sale", "colour" to "cc3333", "children" to mutableListOf<Any?>()))
        val category = HomeTestEnv.startMain().openCategoryTab()
        waitFor { category.rows().filterIsInstance<CategoryInfo>().size == 4 }

        category.viewDataBinding.recyclerView.tap(3)
        val intent = TestApp.nextIntent()
        assertEquals("com.yz.goods.list.GoodsListActivity", intent.component!!.className)
        assertTrue(intent.getStringExtra("params")!!.contains("Sale"))
        // The row count staying at 4 shows the childless root opened its goods instead of
        // expanding.
        assertEquals(4, category.rows().size)
    }

    @Test
    fun topBarOpensSearchAndWishlistAndItsBagShowsTheBagTabWithTheCount() {
        // two pieces in this device's bag
        val owner = "device:" + ApiService.getInstance().getHeaderMap()["clientid"]
        // The bag is keyed as device: plus the clientid header the app sends; one line of 2
        // pieces.
        TestApp.server.state().bag(owner).add(linkedMapOf("goods_id" to 1001, "number" to 2))
        val main = HomeTestEnv.startMain()
        val bar = main.openCategoryTab().viewDataBinding
        // The badge is any visible TextView inside the bag button reading 2, the piece count of
        // the one bag line.
        waitFor { TestApp.views(bar.bagButton).any { it is android.widget.TextView && it.isShown && it.text.toString() == "2" } }

        bar.searchLayout.performClick()
        assertEquals("com.yz.home.search.SearchActivity", TestApp.nextIntent().component!!.className)
        bar.wishlistButton.performClick()
        assertEquals("com.yz.goods.wishlist.WishlistActivity", TestApp.nextIntent().component!!.className)
        bar.bagButton.performClick()
        // The bag button switches the main pager rather than starting an activity, so the wait is
        // on the current page.
        waitFor { main.getCurrentItem() == com.yz.main.MainActivity.PAGE_BAG }
    }

    @Test
    fun theCachedRootListShowsWhileTheNetworkIsDown() {
        val first = HomeTestEnv.startMain().openCategoryTab()
        waitFor { first.rows().filterIsInstance<CategoryInfo>().size == 3 }

        // Requests to this local port fail, so the second screen's roots can only come from the
        // cache the first screen filled.
        ApiService.getInstance().serverURL = "http://127.0.0.1:9/"
        val category = HomeTestEnv.startMain().openCategoryTab()
        waitFor { category.rows().filterIsInstance<CategoryInfo>().size == 3 }
    }
}
