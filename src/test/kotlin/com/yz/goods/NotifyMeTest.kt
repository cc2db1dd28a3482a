package com.yz.goods

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.section
import com.yz.goods.GoodsTestEnv.sizeChip
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.stock.LowStockNotifyDialog
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Picking a size that is out of stock on the detail offers notify-me; the
 * sheet refuses a bad email with its message, and a good one is sent to the backend for the picked size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotifyMeTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    @Suppress("UNCHECKED_CAST")
    @Test
    fun outOfStockSizeOffersNotifyMeSentPerSpec() {
        val shop = TestApp.server.state()
        val stock = shop.goods(DRESS)!!["stock"] as MutableMap<String, Any>
        stock["M"] = 5
        stock["L"] = 0
        val sizeL = (shop.all("sizes").first { it["label"] == "L" }["id"] as Number).toInt()

        val activity = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to DRESS)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        section(list) { it.sizeChip("L") }.tap()

        var dialog: LowStockNotifyDialog? = null
        waitFor {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<LowStockNotifyDialog>().firstOrNull()
            dialog?.view?.findViewById<View>(R.id.notify_button)?.isAttachedToWindow == true
        }
        val sheet = dialog!!.requireView()
        // the goods' picture heads the sheet
        val picture = sheet.findViewById<android.widget.ImageView>(R.id.goods_image_view)
        waitFor { picture.height > 0 && picture.drawable is android.graphics.drawable.BitmapDrawable }
        val email = sheet.findViewById<EditText>(R.id.input_email_view)
        val notify = sheet.findViewById<View>(R.id.notify_button)
        val error = sheet.findViewById<TextView>(R.id.email_error_text_view)

        // a bad email: the sheet says so, and sends nothing
        email.setText("not-an-email")
        notify.tap()
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Please enter a valid email address.", error.text.toString())
        assertFalse(notify.isEnabled)

        // a good one is sent for the picked size
        val address = "notify-${System.nanoTime()}@example.com"
        email.setText(address)
        notify.tap()
        waitFor { shop.stockNotices.any { it["email"] == address } }
        val sent = shop.stockNotices.filter { it["email"] == address }
        assertEquals(1, sent.size)
        assertEquals(DRESS, (sent[0]["goods_id"] as Number).toInt())
        assertEquals(sizeL, sent[0]["spec"].toString().toDouble().toInt())
    }
}
