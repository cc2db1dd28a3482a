/*
 * Drives the bag screen's discount controls against the test server and checks what each control
 * changed by reading the shopper's stored choice there. Each test calls shopper() first: it
 * connects, signs in a new user, gives them points, balance and one coupon, and puts a dress in
 * size S into their bag; openBag then shows that bag. The helpers find the discount row by its
 * DeductInfo item, wait until a button carries the wanted label, and type into a field before
 * tapping Apply. Results are awaited by polling, because the app's requests finish asynchronously.
 */
package com.yz.bag

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.bag.BagTestShop.DRESS
import com.yz.bag.bean.CouponInfo
import com.yz.bag.bean.DeductInfo
import com.yz.bag.coupon.CouponActivity
import com.yz.router.bean.PaidMemberInfo
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The bag's discounts: coupons (the bag's coupon field and the coupon screen), points and balance, the paid member. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BagDiscountTest {

    /** A new shopper with a dress in the bag, 500 points, a $20 balance and the WELCOME10 coupon. */
    private fun shopper(): MutableMap<String, Any?> {
        // The user map is the server's own record, so the points, balance and coupons set on it
        // are what the bag will be offered.
        BagTestShop.connect()
        val user = BagTestShop.signIn()
        user["points"] = 500
        user["balance"] = 20.0
        @Suppress("UNCHECKED_CAST")
        (user["coupons"] as MutableList<Any?>).apply { clear(); add("WELCOME10") }
        BagTestShop.putInBag(BagTestShop.owner(user), DRESS, "S")
        return user
    }

    /**
     * Reads this owner's chosen discounts from the server state; a removed coupon disappears as a
     * key, while removed points and balance stay as zero, as the tests below expect.
     */
    private fun choice(user: Map<String, Any?>) = BagTestShop.server.state().choice(BagTestShop.owner(user))

    private fun discounts(fragment: BagFragment) = BagTestShop.row(fragment) { it is DeductInfo }

    private fun button(fragment: BagFragment, id: Int, text: String): View {
        // The row is rebuilt after each change, so this waits until a shown view with this id
        // carries the label (for example Remove after a coupon was applied) and then looks it up
        // again rather than keeping an old view.
        TestApp.waitFor { BagTestShop.shown(discounts(fragment), id, text) != null }
        return BagTestShop.shown(discounts(fragment), id, text)!!
    }

    /** Types [text] into the field [field] once the row offers to apply, and taps [button] (Apply). */
    private fun apply(fragment: BagFragment, field: Int, button: Int, text: String) {
        // Waiting for Apply first makes sure the row is bound before the text is typed; the field
        // is then found in the current row view.
        val apply = button(fragment, button, "Apply")
        discounts(fragment).findViewById<EditText>(field).setText(text)
        apply.tap()
    }

    @Test
    fun theCouponFieldAppliesACodeRemovesItAndShowsTheBackendsMessageForABadOne() {
        val user = shopper()
        val fragment = BagTestShop.openBag()

        apply(fragment, R.id.coupon_edit_text, R.id.coupon_button, "WELCOME10")
        TestApp.waitFor { choice(user)["coupon"] == "WELCOME10" }

        button(fragment, R.id.coupon_button, "Remove").tap()
        TestApp.waitFor { !choice(user).containsKey("coupon") }

        apply(fragment, R.id.coupon_edit_text, R.id.coupon_button, "NOPE")
        TestApp.waitFor { BagTestShop.shownTexts(discounts(fragment)).contains("This coupon is not valid") }
        // The rejected code must leave no coupon stored.
        assertNull(choice(user)["coupon"])
    }

    @Test
    fun theCouponScreenAppliesAndRemovesACouponAndShowsTheBackendsMessageForABadCode() {
        val user = shopper()
        fun open(selected: Int): CouponActivity {
            // selected = 0 opens the list with the coupon not applied, so tapping it applies;
            // selected = 1 opens it as the applied one, so the button reads REMOVE.
            val coupon = CouponInfo(value = "WELCOME10", hbSn = "WELCOME10", selected = selected)
            ARouter.getInstance().build("/bag/coupon").withParcelableArrayList("couponList", arrayListOf(coupon)).navigation()
            return TestApp.startNext()
        }

        // a coupon of the list: applied, and the screen closes
        var screen = open(0)
        val row = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // The list binds its rows after layout, so the first holder is awaited before it is
        // tapped.
        TestApp.waitFor { row.findViewHolderForAdapterPosition(0) != null }
        row.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        TestApp.waitFor { choice(user)["coupon"] == "WELCOME10" && screen.isFinishing }

        // the applied coupon: removed
        screen = open(1)
        val button = screen.findViewById<TextView>(R.id.button)
        assertEquals("REMOVE", button.text.toString())
        button.tap()
        // Both sides are awaited: the stored coupon must be gone and the button label must be back
        // to APPLY.
        TestApp.waitFor { !choice(user).containsKey("coupon") && button.text.toString() == "APPLY" }

        // a code that is no coupon: the backend's message
        screen.findViewById<EditText>(R.id.select_coupon_code_view).setText("NOPE")
        button.tap()
        // On this screen the backend's message comes as a toast, which toast() reads.
        TestApp.waitFor { toast()?.contains("This coupon is not valid") == true }
        assertNull(choice(user)["coupon"])
    }

    @Test
    fun pointsAndBalanceAreAppliedAndZeroRemovesThem() {
        val user = shopper()
        val fragment = BagTestShop.openBag()

        apply(fragment, R.id.point_edit_text, R.id.point_button, "100")
        TestApp.waitFor { choice(user)["points"] == 100 }
        button(fragment, R.id.point_button, "Remove").tap()
        // Remove stores points as 0 rather than deleting the key.
        TestApp.waitFor { choice(user)["points"] == 0 }

        // Waiting for the points button to read Apply again lets the rebuilt row settle before the
        // balance field is used.
        button(fragment, R.id.point_button, "Apply")
        apply(fragment, R.id.balance_edit_text, R.id.balance_button, "5")
        // Balance is stored as a Double, so the typed 5 arrives as 5.0.
        TestApp.waitFor { choice(user)["balance"] == 5.0 }
        button(fragment, R.id.balance_button, "Remove").tap()
        TestApp.waitFor { choice(user)["balance"] == 0.0 }
    }

    @Test
    fun joiningThePaidMemberAddsItToTheBagAndItsRowShowsWhatItSaves() {
        val user = shopper()
        val fragment = BagTestShop.openBag()

        val member = BagTestShop.row(fragment) { it is PaidMemberInfo }
        // A shown switch means the paid-member row is bound, so its offer text can be read.
        TestApp.waitFor { BagTestShop.shown(member, R.id.switch_button) != null }
        // under the free-shipping line the club saves the dress's $4.99 shipping and its 5%, before and after it is chosen
        assertTrue(BagTestShop.shownTexts(member).contains("Join the club and save \$6.99 on this order"))
        BagTestShop.shown(member, R.id.switch_button)!!.tap()

        // paid_member == 1 is the server's mark that the shopper joined.
        TestApp.waitFor { choice(user)["paid_member"] == 1 }
        // the member's fee is in the bag's total, its shipping is free, and its 5% is off the items ($39.99 - $2.00 + $9.99)
        TestApp.waitFor { BagTestShop.shownTexts(BagTestShop.row(fragment) { it is com.yz.bag.bean.BagBaseInfo }).any { it.contains("\$47.98") } }
        // The member's 5% shows as its own line: 5% of 39.99 is 1.9995, shown as -$2.00.
        assertTrue(BagTestShop.shownTexts(BagTestShop.row(fragment) { it is com.yz.bag.bean.BagBaseInfo }).contains("-\$2.00"))
        // Each check looks the row up again, because the bag rebuilds its rows after the change.
        assertTrue(BagTestShop.row(fragment) { it is PaidMemberInfo }.findViewById<View>(R.id.switch_button).isSelected)
        assertTrue(BagTestShop.shownTexts(BagTestShop.row(fragment) { it is PaidMemberInfo }).contains("You saved \$6.99 with the club"))

        // leaving the club asks first, with the shipping fee it saves
        BagTestShop.row(fragment) { it is PaidMemberInfo }.findViewById<View>(R.id.switch_button).tap()
        // The test ends with the confirm_paid_member sheet open and unanswered, so it only checks
        // the sheet's text.
        assertTrue(TestApp.texts(BagTestShop.sheet(fragment, "confirm_paid_member").requireView()).contains("\$4.99 off shipping fee*1"))
    }

    private fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // A toast made with text is read directly; a toast with a custom view has no plain text,
        // so the texts of its views are joined instead.
        return ShadowToast.getTextOfLatestToast() ?: toast.view?.let { BagTestShop.shownTexts(it).joinToString() + TestApp.texts(it).joinToString() }
    }
}
