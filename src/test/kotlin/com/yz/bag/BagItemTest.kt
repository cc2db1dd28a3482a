/*
 * Exercises the controls on a bag line against the test server; each test connects, fills a bag
 * and opens the bag screen first. Quantity goes through the counter's plus child. Removal and
 * moving to the wishlist go through the confirm sheet that the line's remove button opens,
 * sold-out lines are removed together through their radio buttons, and the heart adds to the
 * wishlist without removing. Results are read back from the server's bag lines and user record,
 * polled because requests finish asynchronously.
 */
package com.yz.bag

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.yz.bag.BagTestShop.DRESS
import com.yz.bag.BagTestShop.TEE
import com.yz.base.application.AppManager
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.dialog.AddToCartFailDialog
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Changing an item of the bag: its quantity, removing, moving to the wishlist, the heart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BagItemTest {

    /**
     * Finds the line of one goods by its GoodsInfo item and scrolls it into view; it is called
     * again after each reload because rows are rebuilt.
     */
    private fun goodsRow(fragment: BagFragment, goods: Int) = BagTestShop.row(fragment) { it is GoodsInfo && it.goodsId == goods }

    @Test
    fun plusRaisesTheQuantityAndAStockErrorOpensTheFailDialog() {
        BagTestShop.connect()
        val owner = BagTestShop.deviceOwner()
        // line is the server's own map, so its number is the quantity the server saved.
        val line = BagTestShop.putInBag(owner, DRESS, "S")
        val stock = BagTestShop.stock(DRESS)
        stock["S"] = 8
        val fragment = BagTestShop.openBag()
        // Child 2 of the counter is the plus control, as the tap raising number from 1 to 2 shows.
        val plus = (goodsRow(fragment, DRESS).findViewById<ViewGroup>(R.id.counter_view)).getChildAt(2)
        plus.tap()
        TestApp.waitFor { line["number"] == 2 }

        // the bag reloaded shows two (its rows are bound anew, so the row is looked up again until it does)
        TestApp.waitFor { BagTestShop.shownTexts(goodsRow(fragment, DRESS).findViewById(R.id.counter_view)).contains("2") }
        val counter = goodsRow(fragment, DRESS).findViewById<ViewGroup>(R.id.counter_view)

        // someone else buys all but two while the bag is open: three are more than the stock
        stock["S"] = 2
        // The stored quantity must stay 2 after this refused tap, as asserted below.
        counter.getChildAt(2).tap()
        var dialog: AddToCartFailDialog? = null
        TestApp.waitFor {
            // The fail dialog is looked up on the top activity under the tag add_failed, and it
            // counts only once its view is shown.
            dialog = (AppManager.topActivity as AppCompatActivity).supportFragmentManager.findFragmentByTag("add_failed") as AddToCartFailDialog?
            dialog?.view?.isShown == true
        }
        assertTrue(BagTestShop.shownTexts(dialog!!.requireView()).any { it.contains("not enough stock") })
        // Besides the stock message, the dialog view must have a background.
        assertNotNull(dialog!!.requireView().background)
        assertEquals(2, line["number"])
    }

    @Test
    fun removeAsksFirstThenTakesTheItemOut() {
        BagTestShop.connect()
        val owner = BagTestShop.deviceOwner()
        BagTestShop.putInBag(owner, DRESS, "S")
        BagTestShop.putInBag(owner, TEE, "M")
        val fragment = BagTestShop.openBag()

        // Remove does not delete at once: it opens the confirm sheet, whose own remove button
        // does.
        goodsRow(fragment, DRESS).findViewById<View>(R.id.remove_button).tap()
        BagTestShop.sheet(fragment, "confirm").requireView().findViewById<View>(R.id.remove_button).tap()

        TestApp.waitFor { BagTestShop.lines(owner, DRESS).isEmpty() }
        val root = fragment.requireView()
        // The server change is awaited first, then the screen, since the bag reloads after the
        // request.
        TestApp.waitFor { !BagTestShop.shownTexts(root).contains("Floral Wrap Maxi Dress") }
        assertEquals(1, BagTestShop.lines(owner, TEE).size)
    }

    @Test
    fun removingSeveralOutOfStockItemsTakesThemAllOut() {
        BagTestShop.connect()
        val owner = BagTestShop.deviceOwner()
        // sold out in these sizes
        BagTestShop.putInBag(owner, DRESS, "L")
        // Two sold-out lines share the restocking row; the tee line is the one that must remain.
        BagTestShop.putInBag(owner, 1004, "L")
        BagTestShop.putInBag(owner, TEE, "M")
        val fragment = BagTestShop.openBag()

        val soldOut = BagTestShop.row(fragment) { it is com.yz.bag.bean.RestockingList }
        // Two shown radio buttons confirm that both lines are in the row before each one is
        // selected.
        TestApp.waitFor { TestApp.views(soldOut).count { it.id == R.id.radio_button && it.isShown } == 2 }
        TestApp.views(soldOut).filter { it.id == R.id.radio_button }.forEach { it.tap() }
        soldOut.findViewById<View>(R.id.remove_button).tap()

        // One line must be left, and the next check makes sure it is the tee.
        TestApp.waitFor { BagTestShop.server.state().bag(owner).size == 1 }
        assertEquals(1, BagTestShop.lines(owner, TEE).size)
    }

    @Test
    fun moveToWishlistTakesTheItemFromTheBagIntoTheWishlist() {
        BagTestShop.connect()
        val user = BagTestShop.signIn()
        BagTestShop.putInBag(BagTestShop.owner(user), DRESS, "S")
        val fragment = BagTestShop.openBag()

        goodsRow(fragment, DRESS).findViewById<View>(R.id.remove_button).tap()
        BagTestShop.sheet(fragment, "confirm").requireView().findViewById<View>(R.id.move_favorite_button).tap()

        TestApp.waitFor { BagTestShop.lines(BagTestShop.owner(user), DRESS).isEmpty() }
        // The wishlist holds goods ids, so moving the dress makes it exactly [DRESS].
        assertEquals(listOf(DRESS), user["wishlist"])
    }

    @Test
    fun theHeartAddsTheItemToTheWishlist() {
        BagTestShop.connect()
        val user = BagTestShop.signIn()
        BagTestShop.putInBag(BagTestShop.owner(user), DRESS, "S")
        val fragment = BagTestShop.openBag()

        goodsRow(fragment, DRESS).findViewById<View>(R.id.collect_check_box).tap()

        // The wishlist is read under the lock on the server state, the same object lines() locks
        // on.
        TestApp.waitFor { synchronized(TestApp.server.state()) { user["wishlist"] == listOf(DRESS) } }
        // The heart leaves the line in the bag.
        assertEquals(1, BagTestShop.lines(BagTestShop.owner(user), DRESS).size)
    }
}
