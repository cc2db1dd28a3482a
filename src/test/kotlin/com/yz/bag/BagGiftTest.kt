package com.yz.bag

import android.view.View
import android.widget.TextView
import com.yz.bag.BagTestShop.DRESS
import com.yz.bag.BagTestShop.TEE
import com.yz.bag.bean.BagTopData
import com.yz.goods.bean.GoodsInfo
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A bag over the free-gift threshold offers a free gift; the one picked, in the size picked, joins the bag free. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BagGiftTest {

    @Test
    fun aPickedFreeGiftIsAddedToTheBagAtNoCost() {
        BagTestShop.connect()
        val owner = BagTestShop.deviceOwner()
        BagTestShop.putInBag(owner, DRESS, "S")
        val fragment = BagTestShop.openBag()

        val top = BagTestShop.row(fragment) { it is BagTopData }
        TestApp.waitFor { BagTestShop.shown(top, R.id.free_gift_setting_view) != null }
        BagTestShop.shown(top, R.id.free_gift_setting_view)!!.tap()

        // cart/free_gift_list: the tee, in the size the user picks
        val sheet = BagTestShop.sheet(fragment, "free_gift").requireView()
        TestApp.waitFor { BagTestShop.shownTexts(sheet).contains("Basic Cotton Tee") }
        BagTestShop.shown(sheet, R.id.add_cart_button)!!.tap()
        var sizes: View? = null
        TestApp.waitFor {
            sizes = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView
            sizes != null && TestApp.views(sizes!!).any { it is TextView && it.text.toString() == "M" }
        }
        TestApp.views(sizes!!).first { it is TextView && it.text.toString() == "M" }.tap()

        TestApp.waitFor { BagTestShop.lines(owner, TEE).isNotEmpty() }
        val gift = BagTestShop.lines(owner, TEE).single()
        assertEquals(1, gift["is_gift"])
        assertEquals(BagTestShop.sizeId("M"), gift["spec_id"])
        // the gift costs nothing: the dress and its shipping make the total
        BagTestShop.row(fragment) { it is GoodsInfo && it.goodsId == TEE }
        val total = fragment.requireView().findViewById<TextView>(R.id.total_view)
        TestApp.waitFor { total.text.toString() == "Subtotal: \$44.98" }
        // the reload has ended (its loading dialog closed), so it does not run on into the next test's app
        TestApp.waitFor { fragment.childFragmentManager.findFragmentByTag("BagFragment") == null }
    }
}
