/*
 * Opens the recently viewed screen through its route and checks its GoodsAdapter against the
 * viewing history held in TestApp.server's state. The first test builds that history by opening
 * two goods' details; the other two write it directly into shop.viewed under this device's key.
 * The paging tests rely on a first page of 20 goods, then a second of 5 once the grid is scrolled
 * to its last item. The failure test breaks the 21st record, waits for the error toast, restores
 * the record and asks for the page again.
 */
package com.yz.goods

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.TEE
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.viewed.RecentlyViewedActivity
import com.yz.network.ApiService
import com.yz.testing.TestApp
import com.yz.testing.TestApp.texts
import com.yz.testing.TestApp.views
import com.yz.testing.TestApp.waitFor
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Goods whose detail was opened are listed on the recently viewed screen; scrolling to the end loads more. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecentlyViewedTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    @Test
    fun viewedGoodsAreListed() {
        for (goods in listOf(DRESS, TEE)) {
            val detail = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to goods)
            // The next detail is opened only once this one's view model holds its goods, so each
            // detail has fully loaded before the screen that lists them is opened.
            waitFor { detail.viewModel.goodsLiveData.value != null }
        }
        val activity = GoodsTestEnv.open<RecentlyViewedActivity>("/goods/viewed")
        val root = activity.window.decorView
        waitFor { texts(root).any { it.contains("Basic Cotton Tee") } && texts(root).any { it.contains("Floral Wrap Maxi Dress") } }
        // a grid's card, with the swatches of the dress's colours
        val name = views(root).first { it is TextView && it.text.toString() == "Floral Wrap Maxi Dress" }
        // The swatch row is looked up under the name's parent, so it must belong to the same card
        // as the name, not to some other card.
        waitFor { (name.parent as View).findViewById<View>(R.id.goods_color_style_scroll_view)?.isShown == true }
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // this device viewed 25 goods (the catalogue's, over again): a page of 20, then 5 more
        val shop = TestApp.server.state()
        val catalogue = shop.all("goods").map { (it["id"] as Number).toInt() }
        // "device:" plus the clientid header that ApiService sends is the key for this device's
        // history, so the seeded list applies to the guest that the screen asks for.
        val owner = "device:" + ApiService.getInstance().getHeaderMap()["clientid"]
        // Entry i is catalogue[i % size]; with a catalogue of 3 goods, entry 24 is catalogue[0],
        // so 25 entries exist whatever the catalogue's size.
        shop.viewed[owner] = MutableList(25) { catalogue[it % catalogue.size] }

        val activity = GoodsTestEnv.open<RecentlyViewedActivity>("/goods/viewed")
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val goods = grid.adapter as GoodsAdapter
        waitFor { goods.data.size == 20 }
        // Scrolling to the last laid-out goods is what makes the grid ask for the next page.
        grid.scrollToPosition(goods.itemCount - 1)
        waitFor { goods.data.size == 25 }
    }

    @Test
    fun aNextPageThatFailedIsLoadedWhenAskedForAgain() {
        val shop = TestApp.server.state()
        val catalogue = shop.all("goods").map { (it["id"] as Number).toInt() }
        val owner = "device:" + ApiService.getInstance().getHeaderMap()["clientid"]
        // Typed Int? so that one record can be set to null below.
        val seen = MutableList<Int?>(25) { catalogue[it % catalogue.size] }
        shop.viewed[owner] = seen

        val activity = GoodsTestEnv.open<RecentlyViewedActivity>("/goods/viewed")
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val goods = grid.adapter as GoodsAdapter
        waitFor { goods.data.size == 20 }
        // a bad record makes the shop fail the next page once
        val kept = seen[20]
        // Index 20 is the first record after the 20 already shown, so only the second page's
        // request hits it.
        seen[20] = null
        // Cleared so that the toast awaited next can only come from this failed page.
        ShadowToast.reset()
        grid.scrollToPosition(goods.itemCount - 1)
        waitFor { ShadowToast.getLatestToast() != null }
        // Restored before the retry, so the second request can succeed.
        seen[20] = kept
        // asked again, as the grid's load-more listener asks
        activity.viewModel.loadMoreData()
        // Reaching 25, not 20 or 30, shows the failed page was not counted as loaded: the retry
        // brings exactly the 5 missing goods.
        waitFor { goods.data.size == 25 }
    }
}
