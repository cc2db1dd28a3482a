package com.yz.home

import android.widget.TextView
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.TextBannerView
import com.yz.home.HomeTestEnv.show
import com.yz.home.HomeTestEnv.tab
import com.yz.home.binder.HomeItemViewType
import com.yz.network.ApiService
import com.yz.testing.TestApp
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class HomeTopBarTest {

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    // ViewFlipper turns only in a window the system shows; Robolectric shows windows with real graphics
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun hotWordsRotateThePillOpensSearchWishlistChatAndTheCartBadge() {
        val owner = "device:" + ApiService.getInstance().getHeaderMap()["clientid"]
        val activity = HomeTestEnv.startMain()
        val home = activity.tab<HomeFragment>()
        val bar = home.viewDataBinding
        val words = listOf("dress", "blouse", "sandals", "sneakers")
        waitFor { bar.topBannerTextView.getCurrentItem() == "dress" }
        // the category page shows the same words
        assertEquals(words, LiveDataBus.with<List<String>>("banner_text").value)

        // scrolled down, the pill opens and carries the shown word to the search screen
        waitFor { (bar.parentRecyclerView.adapter?.itemCount ?: 0) > 3 }
        bar.parentRecyclerView.show(bar.parentRecyclerView.adapter!!.itemCount - 1)
        waitFor { bar.topBannerTextView.isShown }
        // the words take turns: one flip interval on, the next word shows
        val shown = { (bar.topBannerTextView.currentView as TextView).text.toString() }
        val first = shown()
        TestApp.run(TextBannerView.INTERVAL_MILLIS.toLong())
        val next = words[(words.indexOf(first) + 1) % words.size]
        assertEquals(next, shown())
        bar.searchLayout.performClick()
        val search = TestApp.nextIntent()
        assertEquals("com.yz.home.search.SearchActivity", search.component!!.className)
        assertEquals(next, search.getStringExtra("defaultWord"))

        bar.wishlistButton.performClick()
        assertEquals("com.yz.goods.wishlist.WishlistActivity", TestApp.nextIntent().component!!.className)

        bar.livechatButton.performClick()
        assertEquals("com.yz.account.livechat.ChatWindowActivity", TestApp.nextIntent().component!!.className)

        // two pieces in the bag: the badge follows on the next resume
        TestApp.server.state().bag(owner).add(linkedMapOf("goods_id" to 1001, "number" to 2))
        home.onPause()
        home.onResume()
        waitFor { LiveDataBus.with<Int>("cart").value == 2 }
    }
}
