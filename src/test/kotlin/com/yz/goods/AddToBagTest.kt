package com.yz.goods

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.tap
import com.yz.goods.GoodsTestEnv.views
import com.yz.goods.GoodsTestEnv.waitFor
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.dialog.AddToCartSuccessDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 4: with a size picked on the detail, the bag button puts the goods into the bag on the backend and the
 * added-to-bag sheet shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AddToBagTest {
    @Before
    fun setUp() = GoodsTestEnv.connect()

    @Test
    fun pickedSizeGoesIntoTheBag() {
        val activity = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to DRESS)
        val root = activity.window.decorView
        waitFor { views(root).any { it.id == R.id.add_cart_button && it.isShown } }
        val list = views(root).filterIsInstance<RecyclerView>().first { it.id == R.id.recycler_view }
        // the user scrolls to the size row and picks M
        var size: TextView? = null
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            waitFor { true }
            size = views(list).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "M" && it.isShown }
            if (size != null) break
        }
        size!!.tap()
        views(root).first { it.id == R.id.add_cart_button }.tap()

        waitFor { GoodsTestEnv.server.state().bags.values.any { bag -> bag.any { (it["goods_id"] as Number).toInt() == DRESS } } }
        waitFor { activity.supportFragmentManager.fragments.any { it is AddToCartSuccessDialog } }
    }
}
