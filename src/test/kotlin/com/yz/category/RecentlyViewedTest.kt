/*
 * Checks the recently viewed section of the Category tab. Goods this device viewed, seeded in the
 * backend as 1004 then 1001, show as the last row in that order. The clear button empties the
 * backend record and removes the row, leaving the three roots.
 */
package com.yz.category

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.yz.category.binder.RecentlyViewedType
import com.yz.goods.adapter.GoodsAdapter
import com.yz.home.HomeTestEnv
import com.yz.home.HomeTestEnv.show
import com.yz.network.ApiService
import com.yz.testing.TestApp
import com.yz.testing.TestApp.views
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecentlyViewedTest {

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theCategoryPageListsRecentlyViewedGoodsAndClearsThem() {
        // this device looked at two dresses before
        val owner = "device:" + ApiService.getInstance().getHeaderMap()["clientid"]
        TestApp.server.state().viewed[owner] = mutableListOf(1004, 1001)

        val category = HomeTestEnv.startMain().openCategoryTab()
        // Read afresh on each call, since the adapter's rows change as data arrives.
        val rows = { (category.viewDataBinding.recyclerView.adapter as BaseBinderAdapter).data }
        waitFor { rows().lastOrNull() is RecentlyViewedType }
        val list = category.viewDataBinding.recyclerView
        // The last row is scrolled into view so its holder exists and its nested goods list can be
        // read.
        list.show(rows().size - 1)
        val section = list.findViewHolderForAdapterPosition(rows().size - 1)!!.itemView
        val goods = section.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter as GoodsAdapter
        waitFor { goods.data.map { it.goodsId } == listOf(1004, 1001) }

        section.findViewById<View>(R.id.clear_button).performClick()
        waitFor { rows().lastOrNull() !is RecentlyViewedType }
        assertNull(TestApp.server.state().viewed[owner])
        assertEquals(3, rows().size)
    }
}
