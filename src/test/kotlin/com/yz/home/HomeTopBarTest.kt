package com.yz.home

import com.yz.base.bus.LiveDataBus
import com.yz.home.HomeTestEnv.show
import com.yz.home.HomeTestEnv.tab
import com.yz.home.binder.HomeItemViewType
import com.yz.network.ApiService
import com.yz.testing.TestApp
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeTopBarTest {

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    @Test
    fun hotWordsRotateThePillOpensSearchWishlistChatAndTheCartBadge() {
        val owner = "device:" + ApiService.getInstance().getHeaderMap()["clientid"]
        val activity = HomeTestEnv.startMain()
        val home = activity.tab<HomeFragment>()
        val bar = home.viewDataBinding
        waitFor { bar.topBannerTextView.getCurrentItem() == "dress" }
        // the category page shows the same words
        assertEquals(listOf("dress", "blouse", "sandals", "sneakers"), LiveDataBus.with<List<String>>("banner_text").value)

        // scrolled down, the pill opens and carries the shown word to the search screen
        waitFor { (bar.parentRecyclerView.adapter?.itemCount ?: 0) > 3 }
        bar.parentRecyclerView.show(bar.parentRecyclerView.adapter!!.itemCount - 1)
        waitFor { bar.topBannerTextView.isShown }
        // the words take turns (ViewFlipper only turns them in a window the system shows, which Robolectric's are not)
        assertTrue(bar.topBannerTextView.isFlipping)
        bar.searchLayout.performClick()
        val search = TestApp.nextIntent()
        assertEquals("com.yz.home.search.SearchActivity", search.component!!.className)
        assertEquals("dress", search.getStringExtra("defaultWord"))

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
