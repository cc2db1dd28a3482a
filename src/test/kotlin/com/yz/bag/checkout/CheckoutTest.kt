/*
 * Robolectric tests drive the checkout screen through its information, shipping and payment steps,
 * opened from the bag's checkout button or by the /bag/checkout route. Each test first edits the
 * server state directly (bag rows, saved addresses, coupons, balance, flash stock) through helpers
 * keyed by the signed-in shopper, then taps views and waits with until, which on timeout reports
 * the toast, field errors, shown steps and total. Results are checked both on screen and in the
 * server's records: the per-owner checkout choices, orders and payments. signIn must run first,
 * because user, owner and choice all read the account it creates.
 */
package com.yz.bag.checkout

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.textfield.TextInputLayout
import com.yz.account.AccountTestEnv
import com.yz.address.region.RegionListActivity
import com.yz.bag.BagActivity
import com.yz.bag.R
import com.yz.common.view.web.WebActivity
import com.yz.pay.worldpay.WorldPaymentView
import com.yz.stubserver.ShopServer
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.adyen.checkout.card.R as CardR

/** Checkout: from the bag's checkout button or its route, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CheckoutTest {
    /**
     * Read from TestApp on each access rather than kept, so it is always the server that connect
     * set up for the current test.
     */
    private val server get() = TestApp.server
    private lateinit var email: String

    @Before
    fun signIn() {
        // connect has to come before signIn, which signs in against the connected app and answers
        // the new account's email.
        TestApp.connect(RuntimeEnvironment.getApplication())
        email = AccountTestEnv.signIn()
    }

    /**
     * Looked up again on each access, so writes such as user["balance"] go straight into the
     * server's own map; the !! fails the test if no account has this email.
     */
    @Suppress("UNCHECKED_CAST")
    private val user: MutableMap<String, Any?> get() = server.state().userByEmail(email)!! as MutableMap<String, Any?>

    /**
     * The live list from the user map: rows added here are the shopper's saved addresses as the
     * server sees them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun addresses() = user["addresses"] as MutableList<MutableMap<String, Any?>>

    /**
     * The key the server files bags and checkout choices under, for example "user:42" for user_id
     * 42.
     */
    private val owner get() = "user:" + user["user_id"]

    /**
     * Throws NoSuchElementException if no size has this label, so a missing size fails the test at
     * once.
     */
    private fun sizeId(label: String) = (server.state().all("sizes").first { it["label"] == label }["id"] as Number).toInt()

    /**
     * Writes a selected bag row in size M straight into the server's bag with a fresh id, without
     * going through the app.
     */
    private fun putInBag(goodsId: Int, number: Int = 1) {
        server.state().bag(owner).add(
            ShopServer.map("rec_id", server.state().id(), "goods_id", goodsId, "spec_id", sizeId("M"), "number", number, "selected", 1)
        )
    }

    /**
     * default is written as is_default, 1 for the default address and 0 otherwise; the returned id
     * is what the server later stores as the chosen address_id.
     */
    private fun saveAddress(line1: String, default: Int): Int {
        val id = server.state().id()
        addresses().add(
            ShopServer.map("address_id", id, "consignee", "Ann", "last_name", "Lee", "country", 1783, "province", 17831, "city", 0,
                "address", line1, "sign_building", "Los Angeles", "zipcode", "90001", "tel", "2135550100", "email", email, "is_default", default)
        )
        return id
    }

    /**
     * Reads what the server recorded for this shopper's checkout so far; answers null for a key it
     * has not recorded.
     */
    private fun choice(key: String) = server.state().choice(owner)[key]

    /** Opens checkout by its route with the extras the bag passes when nothing is redeemed there. */
    private fun openCheckout(): CheckoutActivity {
        // Both amounts are "0", as the bag sends when no points or balance are redeemed;
        // navigation only starts the intent, which startNext then turns into the activity.
        ARouter.getInstance().build("/bag/checkout").withString("useBalanceNumber", "0").withString("usePointsNumber", "0").navigation()
        return loaded(TestApp.startNext())
    }

    private fun loaded(activity: CheckoutActivity): CheckoutActivity {
        val goods = activity.viewDataBinding.goodsRecyclerView
        // A null adapter counts as zero rows, so the wait holds until the goods list has rows and
        // the loading dialog is gone.
        TestApp.waitFor { (goods.adapter?.itemCount ?: 0) > 0 && !activity.isLoadingDialogShown() }
        return activity
    }

    /** Waits for [done]; a timeout tells what the screen shows. */
    private fun CheckoutActivity.until(done: () -> Boolean) {
        try {
            TestApp.waitFor(done = done)
        } catch (e: AssertionError) {
            // Collects the error text of every input layout on screen; layouts with no error are
            // dropped by mapNotNull.
            val errors = TestApp.views(window.decorView).filterIsInstance<TextInputLayout>().mapNotNull { it.error }
            // Rethrows with the latest toast, the field errors, whether each of the information,
            // shipping and payment steps is shown, and the total, so a timeout says where checkout
            // stopped.
            throw AssertionError("${e.message}; toast: ${ShadowToast.getTextOfLatestToast()}; errors: $errors; " +
                "steps: ${viewDataBinding.includeLayoutInformation.root.isShown}/${viewDataBinding.includeLayoutShipping.root.isShown}/" +
                "${viewDataBinding.includeLayoutPayment.root.isShown}; total: ${viewDataBinding.orderAmountView.text}")
        }
    }

    /** From the information step (where a first checkout opens) on to shipping with the address the form holds. */
    private fun CheckoutActivity.continueToShipping() {
        // the saved address comes with the address list, which may answer after the information step shows
        until {
            viewDataBinding.includeLayoutInformation.root.isShown && viewDataBinding.includeLayoutInformation.addressView
                .findViewById<TextInputLayout>(com.yz.address.R.id.address_line1_view).editText!!.text.isNotEmpty()
        }
        viewDataBinding.includeLayoutInformation.continueButton.tap()
        // Also waits for the loading dialog to close, so later taps on the shipping step do not
        // land while it reloads.
        until { viewDataBinding.includeLayoutShipping.root.isShown && !isLoadingDialogShown() }
    }

    /** The payment step's place-order button: the limited offer's own while the offer shows. */
    private fun CheckoutActivity.placeOrderButton(): View =
        listOf(viewDataBinding.includeLayoutPayment.paymentButton, viewDataBinding.includeLayoutPayment.paymentButton2).single { it.isShown }

    /**
     * Finds the loading dialog by its class's simple name among the added fragments, without a
     * reference to its class.
     */
    private fun CheckoutActivity.isLoadingDialogShown() =
        supportFragmentManager.fragments.any { it.javaClass.simpleName == "AndroidLoadingDialog" && it.isAdded }

    private fun RecyclerView.rows(): List<View> {
        // Lays the list out 1080 px wide with unlimited height, so every adapter row gets a child
        // view; for example, six payment methods give six children.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.texts() = TestApp.texts(this)

    /** The shown view in this one that reads [text]. */
    private fun View.reading(text: String): View = TestApp.views(this).single { it is TextView && it.text.toString() == text && it.isShown }

    /** Each view is shown and none is drawn over another. */
    private fun assertApart(vararg views: View) {
        // Each view's box in screen coordinates, from getLocationOnScreen and its measured width
        // and height.
        val places = views.map { view ->
            assertTrue("$view shown", view.isShown)
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        }
        // Checks every pair once, j always after i; Rect.intersects uses strict comparisons, so
        // views that only share an edge still count as apart.
        for (i in places.indices) for (j in i + 1 until places.size)
            assertFalse("${views[i]} is drawn over ${views[j]}", Rect.intersects(places[i], places[j]))
    }

    private fun TextInputLayout.type(text: String) {
        // Sets the text directly; no key events are sent.
        editText!!.setText(text)
    }

    /** Picks the row of the region picker that the form opened. */
    private fun pickRegion(name: String) {
        // The form opens the picker by an intent; it is built from that intent, its matching row
        // is tapped once the list shows it, and the activity is taken down through pause, stop and
        // destroy.
        val controller = Robolectric.buildActivity(RegionListActivity::class.java, TestApp.nextIntent()).setup()
        val list = controller.get().viewDataBinding.recyclerView
        TestApp.waitFor { list.rows().any { name in it.texts() } }
        list.rows().first { name in it.texts() }.tap()
        controller.pause().stop().destroy()
    }

    @Test
    fun checkoutFromTheBag_showsItsLinesAndTakesANewAddress() {
        // Two of goods 1001 in one bag row.
        putInBag(1001, 2)
        val bag = TestApp.start(android.content.Intent(RuntimeEnvironment.getApplication(), BagActivity::class.java))
        val checkoutButton = bag.findViewById<View>(R.id.checkout_button)
        TestApp.waitFor { checkoutButton.isShown && checkoutButton.isEnabled }
        checkoutButton.tap()
        val intent = TestApp.nextIntent()
        assertEquals(CheckoutActivity::class.java.name, intent.component!!.className)
        // The bag passes the points amount as a string extra; "0" means no points are used.
        assertEquals("0", intent.getStringExtra("usePointsNumber"))
        val activity = loaded(TestApp.start(intent) as CheckoutActivity)
        assertEquals("0", activity.usePointsNumber)     // the route's extras reach the screen

        // two dresses at $39.99; no address yet, so the information step opens with an empty form
        assertTrue(activity.viewDataBinding.goodsRecyclerView.rows().any { "Floral Wrap Maxi Dress" in it.texts() })
        // Two dresses at $39.99 each: 2 × 39.99 = $79.98.
        assertEquals("(2 items \$79.98)", activity.viewDataBinding.topSummerView.text.toString())
        val information = activity.viewDataBinding.includeLayoutInformation
        TestApp.waitFor { information.root.isShown }

        val form = information.addressView
        // Country and province are picked in that order, each waiting until its field reads the
        // picked name before the next step.
        form.findViewById<View>(com.yz.address.R.id.country_text_edit_text).tap()
        pickRegion("United States")
        TestApp.waitFor { form.findViewById<TextInputLayout>(com.yz.address.R.id.country_text_view).editText!!.text.toString() == "United States" }
        form.findViewById<View>(com.yz.address.R.id.province_edit_text).tap()
        pickRegion("California")
        TestApp.waitFor { form.findViewById<TextInputLayout>(com.yz.address.R.id.province_view).editText!!.text.toString() == "California" }
        form.findViewById<TextInputLayout>(com.yz.address.R.id.email_view).type(email)
        form.findViewById<TextInputLayout>(com.yz.address.R.id.first_name_view).type("Ann")
        form.findViewById<TextInputLayout>(com.yz.address.R.id.last_name_view).type("Lee")
        form.findViewById<TextInputLayout>(com.yz.address.R.id.address_line1_view).type("9 Palm Road")
        form.findViewById<TextInputLayout>(com.yz.address.R.id.city_view).type("Los Angeles")
        form.findViewById<TextInputLayout>(com.yz.address.R.id.zip_code_view).type("90001")
        form.findViewById<TextInputLayout>(com.yz.address.R.id.phone_number_view).type("2135550100")
        information.continueButton.tap()

        // saved through the address repository; checkout reloads and moves on to shipping with it
        activity.until { activity.viewDataBinding.includeLayoutShipping.root.isShown }
        // single also proves that exactly one address was saved.
        assertEquals("9 Palm Road", addresses().single()["address"])
        assertTrue(activity.viewDataBinding.includeLayoutShipping.root.texts().any { "9 Palm Road" in it })
    }

    @Test
    fun addressList_picksAnotherSavedAddressToShipTo() {
        putInBag(1001)
        // The default address, so the form opens with it; the second address is saved as not
        // default.
        saveAddress("1 First Street", 1)
        val second = saveAddress("2 Second Avenue", 0)
        val activity = openCheckout()
        // a first checkout opens on the information step, its form holding the default address
        val information = activity.viewDataBinding.includeLayoutInformation
        val line1 = information.addressView.findViewById<TextInputLayout>(com.yz.address.R.id.address_line1_view).editText!!
        activity.until { information.root.isShown && line1.text.toString() == "1 First Street" }

        val change = information.addressView.findViewById<View>(com.yz.address.R.id.change_address_text_view)
        activity.until { change.isShown }
        change.tap()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView as RecyclerView
        // the two saved addresses and "use a new address"
        assertEquals(3, list.adapter!!.itemCount)
        list.rows().first { row -> row.texts().any { "2 Second Avenue" in it } }.tap()
        assertEquals("2 Second Avenue", line1.text.toString())
        information.continueButton.tap()

        val shipping = activity.viewDataBinding.includeLayoutShipping
        activity.until { shipping.root.isShown && shipping.root.texts().any { "2 Second Avenue" in it } }
        // The server stores the id of the picked address, not the default one.
        assertEquals(second, choice("address_id"))
    }

    @Test
    fun shippingStep_changesTheMethodAddsInsuranceAndUsesTheShippingCoupon() {
        putInBag(1001)
        saveAddress("1 First Street", 1)
        @Suppress("UNCHECKED_CAST")
        (user["coupons"] as MutableList<Any?>).add("FREESHIP")
        val activity = openCheckout()
        activity.continueToShipping()
        val shipping = activity.viewDataBinding.includeLayoutShipping
        val methods = shipping.shippingMethodRecyclerView
        // Exactly two shipping methods are offered.
        activity.until { methods.rows().size == 2 }
        // $39.99 for the dress plus $4.99 standard shipping; the coupon's saving below is that
        // same $4.99.
        assertEquals("\$44.98", activity.viewDataBinding.orderAmountView.text.toString())
        // nothing reads "null" (the goods' child size, the shipping coupon's saving) and the totals have no empty or zero rows
        val shown = TestApp.views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // The goods rows are read separately because rows() lays out every row; the message lists
        // the shown texts.
        assertTrue(shown.toString(), (shown + activity.viewDataBinding.goodsRecyclerView.rows().flatMap { it.texts() }).none { "null" in it })
        assertEquals("-\$4.99", shipping.saveShippingView.text.toString())
        val totals = activity.viewDataBinding.includeBaseInfoLayout
        // Of the eight total titles, only subtotal, shipping and total are shown; discount, first
        // order, coupon, points and balance stay hidden.
        assertEquals(listOf("Subtotal", "Shipping", "Total"), listOf(totals.titleSubtotalView, totals.titleCostView, totals.titleDiscountView,
            totals.titleFirstOrderView, totals.titleCouponView, totals.titlePointsView, totals.titleBalanceView, totals.titleTotalView)
            .filter { it.isShown }.map { it.text.toString() })
        // the address lines, the insurance and its price and the button each have a place of their own
        assertApart(shipping.root.reading("2135550100"), shipping.addressView, shipping.shippingInsuranceCheckBox,
            shipping.root.reading("\$1.99"), shipping.continuePaymentButton)

        methods.rows().first { row -> row.texts().any { "Express Shipping" in it } }.tap()
        // Express shipping adds $10 over standard: $44.98 becomes $54.98, and the server records
        // shipping_id 2.
        activity.until { choice("shipping_id") == 2 && activity.viewDataBinding.orderAmountView.text.toString() == "\$54.98" }
        // insurance not chosen is no line of the summary
        val insurance = activity.viewDataBinding.includeBaseInfoLayout.valueInsuraceView
        assertTrue(!insurance.isShown)

        shipping.shippingInsuranceCheckBox.tap()
        // Insurance adds $1.99: 54.98 + 1.99 = $56.97.
        activity.until { choice("insure") == 1 && activity.viewDataBinding.orderAmountView.text.toString() == "\$56.97" }
        assertEquals("\$1.99", insurance.text.toString())
        assertTrue(insurance.isShown)

        activity.until { shipping.useShippingCouponCheckBox.isShown }
        shipping.useShippingCouponCheckBox.tap()
        // 56.97 − 41.98 = 14.99, the whole express shipping charge; the insurance stays in the
        // total.
        activity.until { choice("shipping_coupon") == "FREESHIP" && activity.viewDataBinding.orderAmountView.text.toString() == "\$41.98" }
    }

    @Test
    fun discounts_applyACouponPointsAndBalance() {
        putInBag(1001, 2)
        saveAddress("1 First Street", 1)
        user["balance"] = 20.0
        val activity = openCheckout()
        activity.continueToShipping()
        val discount = activity.viewDataBinding.includeDiscountLayout
        val total = activity.viewDataBinding.orderAmountView
        // $79.98 with free standard shipping over $69
        activity.until { total.text.toString() == "\$79.98" }

        // a touch on the code field opens the shopper's coupons; the one tapped is applied
        discount.couponEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        discount.couponEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val coupons = discount.couponRecyclerView
        activity.until { coupons.visibility == View.VISIBLE && coupons.rows().isNotEmpty() }
        // single asserts the shopper has exactly one coupon to pick.
        coupons.rows().single().tap()
        // WELCOME10 takes $8 off: 79.98 − 8 = $71.98.
        activity.until { choice("coupon") == "WELCOME10" && total.text.toString() == "\$71.98" }

        discount.pointEditText.setText("200")
        discount.pointButton.tap()
        // 200 points take $2 off: $69.98.
        activity.until { choice("points") == 200 && total.text.toString() == "\$69.98" }

        discount.balanceEditText.setText("5")
        discount.balanceButton.tap()
        // $5 of the $20 balance: 69.98 − 5 = $64.98.
        activity.until { total.text.toString() == "\$64.98" }

        // the button now removes the points again
        discount.pointButton.tap()
        // The $2 the points took comes back: 64.98 + 2 = $66.98.
        activity.until { choice("points") == 0 && total.text.toString() == "\$66.98" }
    }

    @Test
    fun paymentStep_showsEveryMethodAndSelectsTheOneTapped() {
        putInBag(1001)
        saveAddress("1 First Street", 1)
        val activity = openCheckout()
        activity.continueToShipping()
        activity.viewDataBinding.includeLayoutShipping.continuePaymentButton.tap()
        val payment = activity.viewDataBinding.includeLayoutPayment
        val rows = payment.paymentMethodRecyclerView
        // Six methods are expected on the payment step.
        TestApp.waitFor { payment.root.isShown && rows.rows().size == 6 }
        // Each row's contentDescription holds its pay code, in this order.
        assertEquals(listOf("worldpay", "paypal", "klarna", "afterpay", "adyen", "paypal_later"), rows.rows().map { it.contentDescription })
        // each row reads its method's name beside a bare radio button; the Adyen card form and logos sit under its name
        assertTrue(rows.rows().all { row -> row.findViewById<CompoundButton>(R.id.payment_radio_button).text.isEmpty() })
        val adyen = rows.rows().single { it.contentDescription == "adyen" }
        assertApart(adyen.reading("Card (Adyen)"), adyen.findViewById(R.id.pay_layout))

        rows.rows().first { it.contentDescription == "paypal" }.findViewById<CompoundButton>(R.id.payment_radio_button).tap()
        // The server records pay_id 7 for paypal.
        TestApp.waitFor { choice("pay_id") == 7 }
        assertEquals("paypal", activity.getCurrentPayment()?.payCode)
    }

    @Test
    fun limitedOffer_isTakenInThePickedSizeAndDroppedOnThePaymentStep() {
        putInBag(1001)
        saveAddress("1 First Street", 1)
        val activity = openCheckout()
        activity.continueToShipping()
        activity.viewDataBinding.includeLayoutShipping.continuePaymentButton.tap()
        val payment = activity.viewDataBinding.includeLayoutPayment
        val total = activity.viewDataBinding.orderAmountView
        // The offer shows on the payment step while the total is still $44.98, the dress and
        // standard shipping.
        activity.until { payment.pickOneMoreLayout.isShown && total.text.toString() == "\$44.98" }
        assertTrue(payment.root.texts().contains("Basic Cotton Tee"))
        // The plain button is hidden while the offer shows, so placeOrderButton answers the
        // offer's own button.
        assertTrue(!payment.paymentButton.isShown)

        // the tee comes in sizes: the pick-one-more sheet asks for one
        payment.limitedOfferGoodsLayout.tap()
        // sheet is set inside the wait, so it holds the dialog's view once its "L" size shows.
        var sheet: View? = null
        activity.until { sheet = (activity.supportFragmentManager.findFragmentByTag("limited_offer") as? androidx.fragment.app.DialogFragment)?.view
            sheet?.let { root -> TestApp.views(root).any { it is TextView && it.text.toString() == "L" && it.isShown } } == true }
        TestApp.views(sheet!!).first { it is TextView && it.text.toString() == "L" && it.isShown }.tap()
        TestApp.views(sheet!!).first { it.id == com.yz.goods.R.id.add_cart_button }.tap()
        // The tee adds $4.99: 44.98 + 4.99 = $49.97, and the server records the id of size L.
        activity.until { choice("limited_offer") == sizeId("L") && payment.pickCheckBox.isChecked && total.text.toString() == "\$49.97" }

        payment.limitedOfferGoodsLayout.tap()
        // A second tap on the offer drops it: no choice recorded and the total back to $44.98.
        activity.until { choice("limited_offer") == null && !payment.pickCheckBox.isChecked && total.text.toString() == "\$44.98" }
    }

    /** Checks out the bag to a saved address with a balance that pays it all, so no payment method is needed. */
    private fun placeOrderPaidByBalance(balance: Double): CheckoutActivity {
        // The caller fills the bag first: openCheckout waits until the goods list has rows.
        saveAddress("1 First Street", 1)
        user["balance"] = balance
        val activity = openCheckout()
        activity.continueToShipping()
        // toInt drops the fraction, so a balance of 500.0 is typed as "500".
        activity.viewDataBinding.includeDiscountLayout.balanceEditText.setText(balance.toInt().toString())
        activity.viewDataBinding.includeDiscountLayout.balanceButton.tap()
        // With the whole total paid, no payment method is picked before placing the order.
        activity.until { activity.viewDataBinding.orderAmountView.text.toString() == "\$0.00" }
        activity.viewDataBinding.includeLayoutShipping.continuePaymentButton.tap()
        activity.placeOrderButton().tap()
        return activity
    }

    @Test
    fun placeOrder_offersToRemoveASoldOutFlashSaleItem() {
        @Suppress("UNCHECKED_CAST")
        val flash = server.state().section("flash")["goods"] as MutableMap<String, Any?>
        // Sets the flash section's entry for goods 1003 to 0, which the dialog below reports as
        // run out.
        flash["1003"] = 0
        putInBag(1001)
        putInBag(1003)
        val activity = placeOrderPaidByBalance(500.0)

        activity.until { activity.supportFragmentManager.findFragmentByTag("check_flash_failed") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("check_flash_failed") as androidx.fragment.app.DialogFragment
        assertTrue(dialog.requireView().texts().any { it.startsWith("Flash sale stock ran out for") })
        dialog.requireView().let { root -> TestApp.views(root).filterIsInstance<TextView>().first { it.text.toString() == "Remove" } }.tap()

        // Remove leaves one bag row on the server and on screen, and no order is created for this
        // shopper.
        activity.until { server.state().bag(owner).size == 1 && activity.viewDataBinding.goodsRecyclerView.rows().size == 1 }
        assertTrue(server.state().orders.none { it["user_id"] == user["user_id"] })
    }

    @Test
    fun placeOrder_aTotalTheBalancePaysNeedsNoMethodAndOpensTheOrderResult() {
        putInBag(1001)
        val activity = placeOrderPaidByBalance(100.0)

        val result = TestApp.nextIntent()
        // Matched by name as a string, without referring to the class itself.
        assertEquals("com.yz.bag.pay.result.PayResultActivity", result.component!!.className)
        val order = server.state().orders.last { it["user_id"] == user["user_id"] }
        assertEquals("processing", order["status"])
        // The result screen gets the order id as a string extra.
        assertEquals(order["order_id"].toString(), result.getStringExtra("orderId"))
        TestApp.waitFor { activity.isFinishing }
    }

    @Test
    fun placeOrder_paypalOpensThePaymentPageTheOrderReturns() {
        putInBag(1001)
        saveAddress("1 First Street", 1)
        val activity = openCheckout()
        activity.continueToShipping()
        activity.viewDataBinding.includeLayoutShipping.continuePaymentButton.tap()
        val rows = activity.viewDataBinding.includeLayoutPayment.paymentMethodRecyclerView
        TestApp.waitFor { rows.rows().size == 6 }
        rows.rows().first { it.contentDescription == "paypal" }.findViewById<CompoundButton>(R.id.payment_radio_button).tap()
        TestApp.waitFor { choice("pay_id") == 7 && !activity.isLoadingDialogShown() }

        assertEquals("Place order", (activity.placeOrderButton() as TextView).text.toString())
        activity.placeOrderButton().tap()

        val web = TestApp.nextIntent()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.startsWith(server.url()))
        val order = server.state().orders.last { it["user_id"] == user["user_id"] }
        // The order is created unpaid; paying is left to the web page opened above.
        assertEquals("unpaid", order["status"])
        // Checkout closes once the payment page has started.
        TestApp.waitFor { activity.isFinishing }
    }

    /** On from shipping to the payment step, where it picks the row of [payCode]; answers that row. */
    private fun CheckoutActivity.pickPayment(payCode: String, payId: Int): View {
        continueToShipping()
        viewDataBinding.includeLayoutShipping.continuePaymentButton.tap()
        val rows = viewDataBinding.includeLayoutPayment.paymentMethodRecyclerView
        until { rows.rows().size == 6 }
        rows.rows().first { it.contentDescription == payCode }.findViewById<CompoundButton>(R.id.payment_radio_button).tap()
        until { choice("pay_id") == payId && !isLoadingDialogShown() }
        // Finds the row again after the waits, by its pay code among the list's views.
        return TestApp.views(rows).first { it.contentDescription == payCode }
    }

    /** The order that placing the bag's checkout created, and the gateway's answers for it. */
    private fun placedOrder() = server.state().orders.last { it["user_id"] == user["user_id"] }

    /**
     * Every payment the server recorded against this order, in the server's order.
     */
    private fun paymentsOf(order: Map<String, Any?>) = server.state().payments.filter { it["order_id"] == order["order_id"] }

    @Test
    fun placeOrder_withANewCard_theCardFormLoadsBeforeTheOrderAndTheGatewayDeclinesIt() {
        putInBag(1001)
        saveAddress("1 First Street", 1)
        val activity = openCheckout()
        val row = activity.pickPayment("worldpay", 1)
        // no order yet: the card form loads with the configuration of the shopper's checkout
        activity.until { TestApp.views(row).any { it is WorldPaymentView && it.isShown } }
        val form = TestApp.views(row).first { it is WorldPaymentView }
        // Picks the shown EditText with this id inside the card form; the ids come from Adyen's
        // card library.
        fun field(id: Int) = TestApp.views(form).first { it.id == id && it.isShown } as EditText
        field(CardR.id.editText_cardNumber).setText("4111 1111 1111 1111")
        field(CardR.id.editText_expiryDate).setText("12/30")
        field(CardR.id.editText_securityCode).setText("737")
        field(CardR.id.editText_cardHolder).setText("Ann Lee")
        // Clears earlier toasts, so the wait below only matches a toast from placing this order.
        ShadowToast.reset()

        activity.placeOrderButton().tap()

        // the order is placed, then paid with the card: the gateway declines it and checkout stays open
        activity.until { ShadowToast.getTextOfLatestToast() == "The payment was declined" }
        val order = placedOrder()
        assertEquals("unpaid", order["status"])
        val payment = paymentsOf(order).single()
        assertEquals("worldpay", payment["gateway"])
        @Suppress("UNCHECKED_CAST")
        assertEquals("1111", (payment["card"] as Map<String, Any?>)["lastFour"])
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun placeOrder_withKlarna_itsViewLoadsBeforeTheOrderAndItsRefusalPaysNothing() {
        putInBag(1001)
        saveAddress("1 First Street", 1)
        val activity = openCheckout()
        val row = activity.pickPayment("klarna", 8)
        // no order yet: the view loads with the client token of the shopper's checkout
        val view = row.findViewById<View>(R.id.klarna_payment_view)
        // The view counts as loaded once its text reads "Pay later (pay_later)".
        activity.until { view.isShown && TestApp.texts(view).contains("Pay later (pay_later)") }

        activity.placeOrderButton().tap()

        // the order is placed and handed to the SDK, whose refusal leaves it unpaid with no payment taken
        activity.until { server.state().orders.any { it["user_id"] == user["user_id"] } && !activity.isLoadingDialogShown() }
        // Lets TestApp run a further 1000 before the order and its payments are read.
        TestApp.run(1000)
        val order = placedOrder()
        assertEquals("unpaid", order["status"])
        assertTrue(paymentsOf(order).isEmpty())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun buyAgainFromTheWebOrderPage_putsTheOrdersGoodsBackAndChecksThemOut() {
        putInBag(1001, 2)
        saveAddress("1 First Street", 1)
        // The session token the server issued to this shopper; first fails if none exists.
        val token = server.state().tokens.entries.first { it.value == user["user_id"] }.key
        (java.net.URL(server.url() + "checkout/pay").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("token", token)
            check(responseCode == 200)
        }
        val order = server.state().orders.last { it["user_id"] == user["user_id"] }
        // Placing the order emptied the bag, so what comes back below can only come from buy
        // again.
        assertTrue(server.state().bag(owner).isEmpty())

        // the order page on the web asks for the order again through the "control" bridge
        ARouter.getInstance().build("/common/web").withString("url", server.url() + "h5/help.html").navigation()
        val web: WebActivity = TestApp.startNext()
        val bridge = shadowOf(web.findViewById<android.webkit.WebView>(com.yz.common.R.id.web_view))
            .getJavascriptInterface("control") as WebActivity.ControllerInterface
        // The argument is JSON that names the order by its order_id.
        bridge.returnBuyAgainRotitaApp("{\"order_id\":${order["order_id"]}}")

        val activity = loaded(TestApp.startNext())
        assertTrue(activity.isRepurchase)
        // cart/buy_again put the two dresses back, and checkout lists them
        assertEquals(2, server.state().bag(owner).single()["number"])
        assertTrue(activity.viewDataBinding.goodsRecyclerView.rows().any { "Floral Wrap Maxi Dress" in it.texts() })
    }
}
