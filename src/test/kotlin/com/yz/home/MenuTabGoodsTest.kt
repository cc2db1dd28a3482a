/*
 * Gives the "Dresses" menu more goods than one page by adding 100 copies of goods 1001 to the
 * shop, with ids 7001 to 7100. The expected list is categories 11 and 12 in that order. It then
 * opens home, scrolls to the Bottom row and finds the GoodsListFragment with menuId 1. Its
 * GoodsAdapter must show 45 goods, then 90 after one "Load More", then all of them after a second.
 * At the end the footer holds no button.
 */
package com.yz.home

import android.view.View
import com.yz.goods.adapter.GoodsAdapter
import com.yz.home.HomeTestEnv.show
import com.yz.home.HomeTestEnv.tab
import com.yz.home.binder.HomeItemViewType
import com.yz.home.list.GoodsListFragment
import com.yz.testing.TestApp
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MenuTabGoodsTest {

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aMenuTabListsItsGoodsAPageAtATimeAndLoadsMore() {
        // the shop stocks a hundred more maxi dresses, so the "Dresses" menu has more than a page
        val shop = TestApp.server.state()
        val dress = shop.goods(1001)
        @Suppress("UNCHECKED_CAST")
        val goods = shop.data["goods"] as MutableList<Any?>
        // Each copy is a new LinkedHashMap, so setting id and name leaves the original dress as it
        // was; i = 1 gives id 7001 and "Maxi Dress 1".
        for (i in 1..100) goods.add(LinkedHashMap(dress).apply { put("id", 7000 + i); put("name", "Maxi Dress $i") })
        // Computed after the copies are added, so it includes those that fall in categories 11 and
        // 12.
        val menuGoods = (shop.categoryGoods(11) + shop.categoryGoods(12)).map { (it["id"] as Number).toInt() }

        val home = HomeTestEnv.startMain().tab<HomeFragment>()
        val rows = { (home.viewDataBinding.parentRecyclerView.adapter as com.chad.library.adapter.base.BaseBinderAdapter).data }
        waitFor { rows().any { it is HomeItemViewType.Bottom } }
        home.viewDataBinding.parentRecyclerView.show(rows().indexOfFirst { it is HomeItemViewType.Bottom })

        var page: GoodsListFragment? = null
        waitFor {
            // menuId 1 picks the menu tab whose goods the test expects; other menu tabs may have
            // their own fragments.
            page = home.childFragmentManager.fragments.filterIsInstance<GoodsListFragment>().firstOrNull { it.menuId == 1 }
            page?.view != null
        }
        val adapter = page!!.getCurrentChildRecyclerView().adapter as GoodsAdapter
        // 45 is the page size: the first page, then 45 more on each click.
        waitFor { adapter.data.size == 45 }
        assertEquals("Floral Wrap Maxi Dress", adapter.data[0].goodsName)

        // "Load More" goes on right after the last goods shown, a page at a time, up to the last page
        for (shown in listOf(90, menuGoods.size)) {
            // The button is in the adapter's footer, not in the goods rows. The first click
            // expects 90; the second expects every goods of the menu.
            adapter.footerLayout!!.findViewById<View>(R.id.load_more_button).performClick()
            waitFor { adapter.data.size == shown }
        }
        assertEquals(menuGoods, adapter.data.map { it.goodsId })
        // After the last page, the footer no longer contains the button.
        assertNull(adapter.footerLayout!!.findViewById<View>(R.id.load_more_button))
    }
}
