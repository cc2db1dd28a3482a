package com.yz.goods

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.tap
import com.yz.goods.GoodsTestEnv.views
import com.yz.goods.GoodsTestEnv.waitFor
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.stock.LowStockNotifyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 4 and 5: with an out-of-stock size picked, the bag button offers notify-me; a bad email shows the sheet's
 * error, a good one is sent to the backend for that size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GoodsTestApplication::class, qualifiers = "w411dp-h891dp")
class NotifyMeTest {
    @Before
    fun setUp() = GoodsTestEnv.connect()

    @Test
    fun outOfStockSizeOffersNotifyMe() {
        val activity = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to DRESS)
        val root = activity.window.decorView
        waitFor { views(root).any { it.id == R.id.add_cart_button && it.isShown } }
        val list = views(root).filterIsInstance<RecyclerView>().first { it.id == R.id.recycler_view }
        // size L of the dress has no stock on the stand-in
        var size: View? = null
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            waitFor { true }
            size = views(list).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "L" && it.isShown }
            if (size != null) break
        }
        size!!.tap()
        views(root).first { it.id == R.id.add_cart_button }.tap()

        waitFor { activity.supportFragmentManager.fragments.any { it is LowStockNotifyDialog && it.dialog?.isShowing == true } }
        val sheet = activity.supportFragmentManager.fragments.first { it is LowStockNotifyDialog } as LowStockNotifyDialog
        val sheetRoot = sheet.dialog!!.window!!.decorView
        val email = views(sheetRoot).first { it.id == R.id.input_email_view } as EditText
        email.setText("not-an-email")
        views(sheetRoot).first { it.id == R.id.notify_button }.tap()
        assertEquals(View.VISIBLE, views(sheetRoot).first { it.id == R.id.email_error_text_view }.visibility)

        email.setText("shopper@example.com")
        views(sheetRoot).first { it.id == R.id.notify_button }.tap()
        waitFor { GoodsTestEnv.server.state().stockNotices.any { it["email"] == "shopper@example.com" } }
        val notice = GoodsTestEnv.server.state().stockNotices.first { it["email"] == "shopper@example.com" }
        assertEquals(DRESS, (notice["goods_id"] as Number).toInt())
        assertTrue(notice["spec"] != null)
    }
}
