/*
 * Makes the dress sold out in size L while the velvet dress, goods 1004, has stock in S, then puts
 * the dress in L into this device's bag. The line lands in the sold-out row, whose Find Similar
 * button opens the find_similar sheet. The test finds the velvet dress in that sheet's list,
 * scrolls to it and checks that its name, the sheet title and an Add to Bag button are shown.
 */
package com.yz.bag

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yz.bag.BagTestShop.DRESS
import com.yz.bag.bean.RestockingList
import com.yz.goods.adapter.GoodsAdapter
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** "Find similar" on an item sold out in its size shows goods of its kind that are in stock. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BagFindSimilarTest {

    @Test
    fun findSimilarOfASoldOutItemShowsOtherGoodsOfItsKind() {
        BagTestShop.connect()
        val owner = BagTestShop.deviceOwner()
        BagTestShop.stock(DRESS)["L"] = 0
        BagTestShop.stock(1004)["S"] = 2
        BagTestShop.putInBag(owner, DRESS, "L")
        val fragment = BagTestShop.openBag()

        val soldOut = BagTestShop.row(fragment) { it is RestockingList }
        TestApp.waitFor { BagTestShop.shown(soldOut, R.id.find_similar_button) != null }
        BagTestShop.shown(soldOut, R.id.find_similar_button)!!.tap()

        val sheet = BagTestShop.sheet(fragment, "find_similar").requireView()
        // goods/get_book_recommend_list: the other dresses in stock; the user scrolls down the sheet to the velvet one
        val similar = sheet.findViewById<RecyclerView>(R.id.recycler_view)
        var velvet = -1
        // The adapter data is searched rather than the views, because a RecyclerView only binds
        // rows near the screen; velvet keeps the index found, for the scroll.
        TestApp.waitFor(15_000) { velvet = (similar.adapter as GoodsAdapter).data.indexOfFirst { it.goodsId == 1004 }; velvet >= 0 }
        similar.scrollToPosition(velvet)
        TestApp.waitFor { BagTestShop.shownTexts(sheet).contains("Velvet Party Dress") }
        assertTrue(BagTestShop.shownTexts(sheet).contains("Find Similar"))
        assertTrue(BagTestShop.shown(sheet, R.id.goods_add_shopping_cart_button, "Add to Bag") != null)
    }
}
