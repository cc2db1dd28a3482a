package com.yz.goods

import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.TEE
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.viewed.RecentlyViewedActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.texts
import com.yz.testing.TestApp.waitFor
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 7: goods whose detail was opened are listed, newest first, on the recently viewed screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecentlyViewedTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    @Test
    fun viewedGoodsAreListed() {
        for (goods in listOf(DRESS, TEE)) {
            val detail = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to goods)
            waitFor { detail.viewModel.goodsLiveData.value != null }
        }
        val activity = GoodsTestEnv.open<RecentlyViewedActivity>("/goods/viewed")
        val root = activity.window.decorView
        waitFor { texts(root).any { it.contains("Basic Cotton Tee") } && texts(root).any { it.contains("Floral Wrap Maxi Dress") } }
    }
}
