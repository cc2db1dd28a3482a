/*
 * Starts the main screen and takes its HomeFragment, then waits for a HomeItemViewType.Bottom row
 * as the sign that the page's rows are built. It checks the rows by type in the
 * BaseBinderAdapter's data. Taps on views are checked through TestApp.nextIntent. The countdown is
 * read from the texts drawn on a Robolectric ShadowCanvas, which needs LEGACY graphics. Some tests
 * edit the "home" section's ads in the server's state before starting the page. Others edit them
 * before reloading it through autoRefresh, a "currency" LiveDataBus message or a second start of
 * the main screen.
 */
package com.yz.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.countdown.CountdownView
import com.yz.home.HomeTestEnv.show
import com.yz.home.HomeTestEnv.tab
import com.yz.home.binder.HomeItemViewType
import com.yz.testing.TestApp
import com.yz.testing.TestApp.views
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCanvas

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @Before
    fun setUp() {
        // Each test connects the app to a fresh server state before any screen starts.
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    /**
     * The rows are the HomeItemViewType items that the page's parent RecyclerView adapter holds,
     * in page order.
     */
    private fun HomeFragment.rows(): List<Any> =
        (viewDataBinding.parentRecyclerView.adapter as com.chad.library.adapter.base.BaseBinderAdapter).data

    /** The texts [view] draws, in the order it draws them. */
    private fun drawnTexts(view: View): List<String> {
        // maxOf(1) keeps the bitmap at least 1×1, because Bitmap.createBitmap rejects a zero width
        // or height, which a view not yet laid out has.
        val canvas = Canvas(Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        // In LEGACY graphics mode the shadow canvas keeps a history of drawn texts, which is why
        // this test is annotated with that mode.
        val drawn = Shadow.extract<ShadowCanvas>(canvas)
        return (0 until drawn.textHistoryCount).map { drawn.getDrawnTextEvent(it).text }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun showsAdsCategoriesFlashSaleAndMenuTabsAndAnAdTapOpensItsLink() {
        val home = HomeTestEnv.startMain().tab<HomeFragment>()
        // Tests start checking only once the Bottom row exists, since the rows arrive in several
        // steps.
        waitFor { home.rows().any { it is HomeItemViewType.Bottom } }

        val rows = home.rows()
        assertTrue(rows.first() is HomeItemViewType.TopPolicy)
        val category = rows.filterIsInstance<HomeItemViewType.Category>().single()
        // category.list[0] is the first page of category tiles.
        assertEquals(listOf("Dresses", "Tops", "Shoes"), category.list[0].map { it.mediaName })
        assertEquals("Velvet Party Dress", rows.filterIsInstance<HomeItemViewType.Ad>().single().imageSource.mediaName)
        assertEquals(listOf("Winter Sale", "New In"), rows.filterIsInstance<HomeItemViewType.Banner>().single().block.list!!.map { it.mediaName })
        waitFor { home.viewModel.flashSaleLiveData.value?.goodsList?.isNotEmpty() == true }

        // the flash sale's row counts down the time left of its 48 hours ("01D", "23H", "59M", ...)
        val list = home.viewDataBinding.parentRecyclerView
        // show scrolls until the row has a view holder, so the CountdownView exists before views()
        // is searched.
        list.show(home.rows().indexOfFirst { it is HomeItemViewType.FlashSale })
        val counter = views(list).filterIsInstance<CountdownView>().single()
        var left = -1
        // The first three drawn texts of the form number plus D, H or M become minutes; for "01D",
        // "23H", "59M" that is (1 × 24 + 23) × 60 + 59 = 2879. The destructuring fails on fewer
        // than three matches. Repeating until the result is positive skips draws made before the
        // sale's end time was bound.
        waitFor { left = drawnTexts(counter).filter { it.matches(Regex("\\d+[DHM]")) }.map { it.dropLast(1).toInt() }.let { (d, h, m) -> (d * 24 + h) * 60 + m }; left > 0 }
        // The range is 2820 to 2880 minutes, so up to an hour may pass between the sale starting
        // and this draw.
        assertTrue("$left minutes left", left in 47 * 60..48 * 60)

        // the menu tabs at the bottom of the page
        list.show(home.rows().indexOfFirst { it is HomeItemViewType.Bottom })
        val tabs = views(list).filterIsInstance<TabLayout>().single()
        // The tabs are added after the row binds, so their count is awaited before they are read.
        waitFor { tabs.tabCount == 3 }
        assertEquals(listOf("Dresses", "Tops", "Shoes"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })

        // tapping the "Tops" tile of the middle categories opens its goods list
        list.show(home.rows().indexOf(category))
        val pager = views(list).filterIsInstance<androidx.viewpager2.widget.ViewPager2>().first()
        waitFor { views(pager).filterIsInstance<com.yz.analytics.view.ExposureImageView>().size == 3 }
        // Index 1 of the three tiles is "Tops", in the order Dresses, Tops, Shoes asserted above.
        views(pager).filterIsInstance<com.yz.analytics.view.ExposureImageView>()[1].performClick()
        val intent = TestApp.nextIntent()
        assertEquals("com.yz.goods.list.GoodsListActivity", intent.component!!.className)
        // The params extra is a JSON string; the test only checks that it carries the tapped
        // tile's label.
        assertTrue(intent.getStringExtra("params")!!.contains("\"label\":\"Tops\""))
    }

    @Test
    fun theBuyerShowsUnderTheMenuGoodsShowTheirPictures() {
        // the shop has two buyer photos for the foot of the home page
        @Suppress("UNCHECKED_CAST")
        val ads = TestApp.server.state().section("home")["ads"] as MutableMap<String, Any?>
        // Two entries are set, so two child views are expected in the buyer shows layout below.
        ads["buyer_shows"] = listOf(mapOf("name" to "Ann", "colour" to "c0392b"), mapOf("name" to "Bea", "colour" to "2980b9"))
        val home = HomeTestEnv.startMain().tab<HomeFragment>()
        waitFor { home.rows().any { it is HomeItemViewType.Bottom } }
        home.viewDataBinding.parentRecyclerView.show(home.rows().indexOfFirst { it is HomeItemViewType.Bottom })

        // at the end of the first menu's goods, under "Load More"
        var page: com.yz.home.list.GoodsListFragment? = null
        // The menu's goods page is a child fragment added once the Bottom row binds, so it is
        // searched for until it has a view.
        waitFor { page = home.childFragmentManager.fragments.filterIsInstance<com.yz.home.list.GoodsListFragment>().firstOrNull(); page?.view != null }
        val goods = page!!.getCurrentChildRecyclerView()
        waitFor { (goods.adapter as com.yz.goods.adapter.GoodsAdapter).data.isNotEmpty() }
        // Scrolling to the last item brings the footer, with the buyer shows, into view.
        goods.show(goods.adapter!!.itemCount - 1)
        val shows = home.footerView.findViewById<android.view.ViewGroup>(R.id.buyer_shows_layout)
        // A height above 0 means each photo's view has been laid out, not merely added.
        waitFor { shows.isShown && shows.childCount == 2 && (0 until 2).all { shows.getChildAt(it).height > 0 } }
    }

    @Test
    fun theBannerTurnsToItsNextAdUnderItsIndicatorAndATapOpensThatAd() {
        val home = HomeTestEnv.startMain().tab<HomeFragment>()
        waitFor { home.rows().any { it is HomeItemViewType.Bottom } }
        val list = home.viewDataBinding.parentRecyclerView
        val row = home.rows().indexOfFirst { it is HomeItemViewType.Banner }
        list.show(row)
        // The banner row's itemView is the BannerViewPager itself.
        val banner = list.findViewHolderForAdapterPosition(row)!!.itemView as com.zhpan.bannerview.BannerViewPager<*>
        assertTrue(views(banner).any { it is com.zhpan.bannerview.indicator.DrawableIndicator && it.isShown })

        // the banner turns from "Winter Sale" to its second ad, "New In", by itself; a tap on it opens the new goods
        waitFor { banner.currentItem == 1 }
        // The pager shows its pages through one RecyclerView, where adapter position 1 is the
        // second ad.
        val pages = views(banner).filterIsInstance<RecyclerView>().single()
        var page: android.view.View? = null
        // The second page can be bound or shown slightly after currentItem changes, so it is
        // awaited.
        waitFor { page = pages.findViewHolderForAdapterPosition(1)?.itemView; page?.isShown == true }
        page!!.performClick()
        val intent = TestApp.nextIntent()
        assertEquals("com.yz.goods.list.GoodsListActivity", intent.component!!.className)
        // The label sent is "NEW IN", while the banner's own mediaName is "New In".
        assertTrue(intent.getStringExtra("params")!!.contains("\"label\":\"NEW IN\""))
    }

    @Test
    fun pullToRefreshAndACurrencyChangeReloadThePage() {
        val home = HomeTestEnv.startMain().tab<HomeFragment>()
        waitFor { home.rows().any { it is HomeItemViewType.Bottom } }
        // The baseline is one Ad row, so any change after a reload can be counted.
        assertEquals(1, home.rows().count { it is HomeItemViewType.Ad })

        // the shop adds a second bottom banner; a pull to refresh shows it
        @Suppress("UNCHECKED_CAST")
        val ads = TestApp.server.state().section("home")["ads"] as MutableMap<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val banners = ads["bottom_banner"] as MutableList<Any?>
        // Adding a copy of the first bottom banner makes two, which only a reload can show.
        banners.add(banners[0])
        // autoRefresh starts the same refresh that a pull gives.
        home.viewDataBinding.refreshLayout.autoRefresh()
        waitFor { home.rows().count { it is HomeItemViewType.Ad } == 2 }

        // ... and a currency change reloads the page again
        banners.removeAt(1)
        // The second banner was removed first, so the count falling back to 1 proves that this
        // message reloaded the page.
        LiveDataBus.with<String>("currency").setData("EUR")
        waitFor { home.rows().count { it is HomeItemViewType.Ad } == 1 }
    }

    @Test
    fun theCachedPageShowsFirstAndStaysWhenTheShopFails() {
        // The first start lets a full page load and be kept before the shop starts failing.
        val first = HomeTestEnv.startMain().tab<HomeFragment>()
        waitFor { first.rows().any { it is HomeItemViewType.Bottom } }

        // the shop now answers index/get_index_ad with an error, which loadData does not replace by its cache
        TestApp.server.state().section("home").remove("ads")
        // The second main screen still reaches the Bottom row and keeps the Category rows even
        // though the ads request fails.
        val home = HomeTestEnv.startMain().tab<HomeFragment>()
        waitFor { home.rows().any { it is HomeItemViewType.Bottom } }
        assertTrue(home.rows().any { it is HomeItemViewType.Category })
    }
}
