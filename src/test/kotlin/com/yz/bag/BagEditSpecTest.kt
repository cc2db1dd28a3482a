/*
 * Opens this device's bag holding two dresses in size S, gives size M stock, taps the line's spec
 * text to open the goods_update sheet, picks M and confirms with the sheet's add-to-cart button.
 * It checks that the server keeps a single line, now with M's size id and still quantity 2, and
 * that the reloaded row shows Red | M.
 */
package com.yz.bag

import android.view.View
import android.widget.TextView
import com.yz.bag.BagTestShop.DRESS
import com.yz.goods.bean.GoodsInfo
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The edit sheet of a bag item saves the size picked there to the bag. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BagEditSpecTest {

    @Test
    fun pickingAnotherSizeInTheEditSheetChangesTheBagLine() {
        BagTestShop.connect()
        val owner = BagTestShop.deviceOwner()
        BagTestShop.putInBag(owner, DRESS, "S", 2)
        // Five in stock lets the sheet offer M as a choice.
        BagTestShop.stock(DRESS)["M"] = 5
        val fragment = BagTestShop.openBag()

        val spec = BagTestShop.row(fragment) { it is GoodsInfo && it.goodsId == DRESS }.findViewById<TextView>(R.id.spec_text_view)
        TestApp.waitFor { spec.isShown && spec.text.toString().contains("Red | S") }
        spec.tap()
        val sheet = BagTestShop.sheet(fragment, "goods_update").requireView()
        TestApp.waitFor { TestApp.views(sheet).any { it is TextView && it.text.toString() == "M" && it.isShown } }
        TestApp.views(sheet).first { it is TextView && it.text.toString() == "M" && it.isShown }.tap()
        TestApp.views(sheet).first { it.id == com.yz.goods.R.id.add_cart_button }.tap()

        // singleOrNull only matches once the bag holds one changed line, not a second line added
        // beside the old one.
        TestApp.waitFor { BagTestShop.lines(owner, DRESS).singleOrNull()?.get("spec_id") == BagTestShop.sizeId("M") }
        assertEquals(2, BagTestShop.lines(owner, DRESS).single()["number"])
        TestApp.waitFor {
            BagTestShop.row(fragment) { it is GoodsInfo && it.goodsId == DRESS }.findViewById<TextView>(R.id.spec_text_view).text.toString().contains("Red | M")
        }
    }
}
