/*
 * Drives OrderDetailActivity through OrderShop. placeOrder creates an order for the signed-in
 * user, and orderOf and stock return the server's mutable records, so a test can change status,
 * stock or address before opening the screen or while it is open. Buttons either start another
 * screen, read with nextIntent and sometimes started with OrderShop.start, or show a dialog looked
 * up by its tag. waitFor polls until the server records and the screen agree. The tall screen
 * qualifier lets more of the page's list rows be laid out at once.
 */
package com.yz.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.suke.widget.SwitchButton
import com.yz.address.add.AddAddressActivity
import com.yz.address.select.SelectAddressActivity
import com.yz.base.bus.LiveDataBus
import com.yz.bag.checkout.CheckoutActivity
import com.yz.order.OrderShop.DRESS
import com.yz.order.OrderShop.SIZE_M
import com.yz.order.OrderShop.SIZE_S
import com.yz.order.OrderShop.dialog
import com.yz.order.OrderShop.openOrderDetail
import com.yz.order.OrderShop.orderOf
import com.yz.order.OrderShop.placeOrder
import com.yz.order.OrderShop.shown
import com.yz.order.OrderShop.stock
import com.yz.order.OrderShop.views
import com.yz.testing.TestApp
import com.yz.testing.TestApp.nextIntent
import com.yz.testing.TestApp.server
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.texts
import com.yz.testing.TestApp.waitFor
import com.yz.order.detail.OrderDetailActivity
import com.yz.pay.bean.PaymentMethod
import com.yz.pay.select.SelectPaymentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The jobs of order detail, driven from its route against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class OrderDetailTest {

    @Before
    fun setUp() {
        // Every test signs in first, and the orders it places belong to that user.
        OrderShop.signIn()
    }

    @After
    fun tearDown() {
        // Closing every screen after each test keeps one test's activities out of the next one's
        // intents.
        OrderShop.closeAll()
    }

    /**
     * Casts whatever shown returns, so it fails on a hidden view; use it only for views expected
     * on screen.
     */
    private fun OrderDetailActivity.text(id: Int) = (shown(id) as TextView).text.toString()

    /**
     * Taps through TestApp's tap rather than performClick.
     */
    private fun OrderDetailActivity.click(id: Int) = shown(id)!!.tap()

    @Suppress("UNCHECKED_CAST")
    private fun shipsTo(order: Int) = orderOf(order)["address"] as MutableMap<String, Any?>

    /** The list row that holds the given view. */
    private fun rowOf(view: View): View {
        var row = view
        // Climbs the parents until one is a RecyclerView and returns the child just below it; the
        // view must lie inside such a list.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    @Test
    fun viewAnOrder_showsItsRowsAndCountsDownToThePaymentDeadline() {
        val id = placeOrder(DRESS to SIZE_M)
        val activity = openOrderDetail(id)

        assertEquals(orderOf(id)["order_sn"], activity.text(R.id.order_sn_view))
        @Suppress("UNCHECKED_CAST")
        assertTrue(activity.text(R.id.address_view).contains((orderOf(id)["address"] as Map<String, Any?>)["address"] as String))
        assertEquals("Awaiting payment", activity.text(R.id.status_text_view))
        assertEquals("Floral Wrap Maxi Dress", activity.text(R.id.goods_name_view))
        assertTrue(activity.shown(R.id.cancel_button) != null)
        assertTrue(activity.text(R.id.payment_method_text_view).endsWith("Credit / Debit Card"))
        assertTrue(activity.shown(R.id.bottom_layout) != null)
        // the payment summary: no row without its label (nothing was taken off this order)
        val summary = rowOf(activity.shown(R.id.payment_info_title_view)!!)
        // Only visible TextViews whose id names start with title_ count. A row without its amount,
        // such as a discount here, is hidden rather than shown empty.
        assertEquals(listOf("Subtotal", "Shipping", "Total"), TestApp.views(summary)
            .filter { it is TextView && it.isShown && it.id != View.NO_ID && it.resources.getResourceEntryName(it.id).startsWith("title_") }
            .map { (it as TextView).text.toString() })
        // a whole day to pay, or less as the seconds pass
        assertTrue(activity.text(R.id.remaining_timer_view).matches(Regex("1d 00:00:00|2[0-3]:[0-5]\\d:[0-5]\\d")))
    }

    @Test
    fun viewAnOrder_showsFourRecommendationsThenLoadsTheRest() {
        val id = placeOrder(DRESS to SIZE_M)
        val activity = openOrderDetail(id)
        val list = activity.shown(R.id.recommend_recycler_view) as RecyclerView
        // Five items at first, eight after loading more, and then the button is gone.
        waitFor { list.adapter!!.itemCount == 5 }

        activity.click(R.id.load_more_button)

        waitFor { list.adapter!!.itemCount == 8 }
        assertNull(activity.shown(R.id.load_more_button))
        // the order reloads (as when checkout pays it): each recommendation is still shown once
        LiveDataBus.with<Int>("refresh_order_detail").setData(id)
        TestApp.run(1000)
        assertEquals(8, list.adapter!!.itemCount)
    }

    @Test
    fun payNow_opensCheckoutForTheOrder_andPlacingItThereReloadsTheDetail() {
        val id = placeOrder(DRESS to SIZE_M)
        server.state().choice("user:${OrderShop.userId}")["pay_id"] = 7 // PayPal: a web page, no card to fill in
        val activity = openOrderDetail(id)

        activity.findViewById<View>(R.id.pay_now_button).performClick()
        val intent = nextIntent()
        assertEquals("com.yz.bag.checkout.CheckoutActivity", intent.component!!.className)
        // The order id is passed as exact JSON, not as a substring.
        assertEquals("{\"order_id\":$id}", intent.getStringExtra("params"))

        // checkout tells the detail of the order it places to reload ("refresh_order_detail")
        val checkout = TestApp.start(intent) as CheckoutActivity
        // The address changes on the server after the detail loaded, so only a reload can show the
        // new one.
        OrderShop.toPaymentStep(checkout)
        val steps = checkout.viewDataBinding
        shipsTo(id)["address"] = "8 Reload Road"
        // single requires exactly one of the two payment buttons to be shown.
        listOf(steps.includeLayoutPayment.paymentButton, steps.includeLayoutPayment.paymentButton2).single { it.isShown }.tap()
        waitFor { activity.text(R.id.address_view).contains("8 Reload Road") }
    }

    @Test
    fun payNow_withSomeGoodsOutOfStock_removesThemFirst() {
        val id = placeOrder(DRESS to SIZE_M, DRESS to SIZE_S)
        // Only size M runs out, so one of the two lines is out of stock.
        stock(DRESS)["M"] = 0
        val activity = openOrderDetail(id)

        activity.findViewById<View>(R.id.pay_now_button).performClick()
        waitFor { activity.dialog("out_of_stock")?.view != null }
        val dialog = activity.dialog("out_of_stock")!!.requireView()
        assertEquals("Some items are out of stock", (views(dialog, R.id.title_view)[0] as TextView).text)
        val goods = views(dialog, R.id.recycler_view)[0] as RecyclerView
        // The dialog lists the one M line.
        assertEquals(1, goods.adapter!!.itemCount)
        waitFor { texts(goods).containsAll(listOf("Floral Wrap Maxi Dress", "Red/M")) }

        // The action removes the out-of-stock line and then opens checkout; the order drops from
        // two lines to one.
        views(dialog, R.id.action_button)[0].performClick()
        assertEquals("com.yz.bag.checkout.CheckoutActivity", nextIntent().component!!.className)
        @Suppress("UNCHECKED_CAST")
        assertEquals(1, (orderOf(id)["lines"] as List<Any>).size)
    }

    @Test
    fun payNow_withAllGoodsOutOfStock_saysSoAndReloads() {
        val id = placeOrder(DRESS to SIZE_M)
        stock(DRESS)["M"] = 0
        val activity = openOrderDetail(id)
        // The address is changed before the click, so the reload after the toast shows it.
        shipsTo(id)["address"] = "8 Reload Road"

        activity.findViewById<View>(R.id.pay_now_button).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "All items of this order are out of stock" }

        waitFor { activity.text(R.id.address_view).contains("8 Reload Road") }
        assertNull(activity.dialog("out_of_stock"))
        // No dialog and no started screen: all-out-of-stock only informs and reloads.
        assertNull(shadowOf(activity.application).peekNextStartedActivity())
    }

    @Test
    fun findSimilar_forGoodsOutOfStock_showsSimilarGoods() {
        val id = placeOrder(DRESS to SIZE_M)
        // A processing order shows the repurchase button in place of payment.
        orderOf(id)["status"] = "processing"
        stock(DRESS)["M"] = 0
        val activity = openOrderDetail(id)

        activity.click(R.id.repurchase_button)
        waitFor { activity.dialog("out_of_stock")?.view != null }
        val action = views(activity.dialog("out_of_stock")!!.requireView(), R.id.action_button)[0] as TextView
        assertEquals("Find Similar", action.text)
        action.performClick()

        waitFor { activity.dialog("similar_goods")?.view != null }
    }

    @Test
    fun findSimilar_passesTheOtherGoodsByTheirIds() {
        val id = placeOrder(DRESS to SIZE_M, DRESS to SIZE_S)
        orderOf(id)["status"] = "processing"
        stock(DRESS)["M"] = 0
        stock(DRESS)["S"] = 0
        val activity = openOrderDetail(id)
        activity.click(R.id.repurchase_button)
        waitFor { activity.dialog("out_of_stock")?.view != null }
        // The "none" marker tells apart "listener never called" from "called with null".
        var passed: String? = "none"
        (activity.dialog("out_of_stock") as com.yz.order.detail.OutOfStockDialog).onClickActionButtonListener =
            object : com.yz.order.detail.OutOfStockDialog.OnClickActionButtonListener {
                override fun onAction(isPayNow: Boolean) {}
                override fun onFindSimilar(item: com.yz.goods.bean.GoodsInfo, additionalGoodsIds: String?) {
                    passed = additionalGoodsIds
                }
            }

        views(activity.dialog("out_of_stock")!!.requireView(), R.id.action_button)[0].performClick()

        assertEquals("$DRESS", passed)
    }

    @Test
    fun cancel_withAnOtherReasonThatNeedsText_cancelsAndPutsTheGoodsBackInTheBag() {
        val id = placeOrder(DRESS to SIZE_M)
        val activity = openOrderDetail(id)

        activity.click(R.id.cancel_button)
        waitFor { activity.dialog("confirm_cancel_order")?.view != null }
        val confirm = activity.dialog("confirm_cancel_order")!!.requireView()
        assertEquals("Do you want to cancel this order?", (views(confirm, R.id.message_view)[0] as TextView).text.toString())
        // This dialog's cancel_button goes ahead with cancelling; it does not close the dialog.
        views(confirm, R.id.cancel_button)[0].performClick()
        waitFor { activity.dialog("cancel_order")?.view != null }
        val reasons = activity.dialog("cancel_order")!!.requireView()
        val list = views(reasons, R.id.recycler_view)[0] as RecyclerView
        // Four reasons are offered, and "Other" is found by its label.
        assertEquals(4, list.adapter!!.itemCount)

        val other = views(list, R.id.radio_button).map { it as AppCompatRadioButton }.first { it.text == "Other" }
        other.tap()
        val submit = views(reasons, R.id.submit_button)[0]
        // Submitting Other with no text shows the error, disables submit and leaves the order
        // unpaid.
        submit.performClick()
        val error = views(other.parent as View, R.id.error_write_message_view).single() as TextView
        assertTrue(error.isShown)
        assertEquals("Please write your reason.", error.text.toString())
        assertFalse(submit.isEnabled)
        assertEquals("unpaid", orderOf(id)["status"])

        (views(other.parent as View, R.id.other_reason_edit_text).single() as TextView).text = "Found it cheaper"
        assertTrue(submit.isEnabled)
        (views(reasons, R.id.switch_button)[0] as SwitchButton).toggle(false)
        submit.performClick()

        // Both must hold: the order is cancelled and the user's bag is no longer empty.
        waitFor { orderOf(id)["status"] == "cancelled" && server.state().bag("user:${OrderShop.userId}").isNotEmpty() }
        assertEquals("Found it cheaper", orderOf(id)["cancel_reason"])
        waitFor { activity.shown(R.id.status_text_view).let { it is TextView && it.text == "Cancelled" } }
    }

    @Test
    fun buyAgain_putsTheGoodsInTheBagAndOffersIt() {
        val id = placeOrder(DRESS to SIZE_M)
        orderOf(id)["status"] = "processing"
        val activity = openOrderDetail(id)

        // With stock available the dialog offers the bag instead of similar goods.
        activity.click(R.id.repurchase_button)
        waitFor { activity.dialog("out_of_stock")?.view != null }
        val action = views(activity.dialog("out_of_stock")!!.requireView(), R.id.action_button)[0] as TextView
        assertEquals("Check My Bag", action.text)
        action.performClick()

        assertEquals("com.yz.bag.BagActivity", nextIntent().component!!.className)
        // The bag holds exactly one line, the dress.
        assertEquals(DRESS, server.state().bag("user:${OrderShop.userId}").single()["goods_id"])
    }

    @Test
    fun changeShippingMethod_savesTheChosenMethod() {
        val id = placeOrder(DRESS to SIZE_M, DRESS to SIZE_S)
        val activity = openOrderDetail(id)

        // The change button in the row that holds the order number is the shipping one.
        views(rowOf(activity.shown(R.id.order_sn_view)!!), R.id.change_button)[0].tap()
        waitFor { activity.dialog("change_shipping_method")?.view != null }
        val dialog = activity.dialog("change_shipping_method")!!.requireView()
        val methods = views(dialog, R.id.recycler_view)[0] as RecyclerView
        // each method tells its delivery time and the dates it arrives between
        assertTrue(TestApp.views(methods).filterIsInstance<TextView>().none { it.isShown && "null" in it.text })
        // the insurance is offered at its fee
        assertEquals("Shipping Insurance: \$1.99", (views(dialog, R.id.shipping_insurance_check_box)[0] as TextView).text.toString())
        // Standard ships this order (over its threshold) free, as the order's own shipping line does
        assertEquals("Free", (views(methods.getChildAt(0), R.id.shipping_fee_view)[0] as TextView).text.toString())
        val express = methods.getChildAt(1)
        // The second method is Express; the server then saves shipping_id 2.
        express.tap()
        views(dialog, R.id.confirm_button)[0].performClick()

        waitFor { orderOf(id)["shipping_id"] == 2 }
        waitFor { texts(rowOf(activity.shown(R.id.order_sn_view)!!)).contains("Express Shipping") }
    }

    @Test
    fun changeAddress_byEditingIt_savesTheEditedAddress() {
        val id = placeOrder(DRESS to SIZE_M)
        val activity = openOrderDetail(id)

        views(rowOf(activity.shown(R.id.address_view)!!), R.id.change_button)[0].performClick()
        val intent = nextIntent()
        assertEquals(AddAddressActivity::class.java.name, intent.component!!.className)
        // The flag tells the address form that it is editing this order's address.
        assertTrue(intent.getBooleanExtra("isOrderDetail", false))
        val form = OrderShop.start(intent)
        (form.findViewById<View>(com.yz.address.R.id.address_line1_edit_text) as TextView).text = "9 Harbour Road"
        form.findViewById<View>(com.yz.address.R.id.save_button).performClick()

        @Suppress("UNCHECKED_CAST")
        waitFor { (orderOf(id)["address"] as Map<String, Any?>)["address"] == "9 Harbour Road" }
        waitFor { activity.text(R.id.address_view).contains("9 Harbour Road") }
    }

    @Test
    fun changeAddress_bySelectingAnother_movesTheOrderToIt() {
        @Suppress("UNCHECKED_CAST")
        val addresses = server.state().userByEmail("demo@example.com")!!["addresses"] as MutableList<MutableMap<String, Any?>>
        // The second address is added only when it is missing, so the user's address list never
        // holds two copies.
        if (addresses.none { it["address"] == "5 Garden Lane" }) {
            addresses.add(LinkedHashMap(addresses[0]).apply {
                put("address_id", server.state().id()); put("address", "5 Garden Lane"); put("is_default", 0)
            })
        }
        val id = placeOrder(DRESS to SIZE_M)
        // A second order, used to check that moving this order leaves it on its old address.
        val other = placeOrder(DRESS to SIZE_S)
        val otherAddress = shipsTo(other)["address"]
        val activity = openOrderDetail(id)

        activity.shown(R.id.address_view)!!.tap()
        val intent = nextIntent()
        assertEquals(SelectAddressActivity::class.java.name, intent.component!!.className)
        assertEquals(shipsTo(id)["address_id"], intent.getIntExtra("addressId", 0))
        val picker = OrderShop.start(intent)
        val rows = picker.findViewById<RecyclerView>(com.yz.address.R.id.recycler_view)
        // Every address must be laid out as a row before the one to pick is searched for.
        waitFor { rows.childCount == addresses.size }
        val garden = (0 until rows.childCount).map { rows.getChildAt(it) }.single { texts(it).any { t -> t.contains("5 Garden Lane") } }
        views(garden, com.yz.address.R.id.check_box)[0].tap()
        picker.findViewById<View>(com.yz.address.R.id.confirm_button).tap()

        waitFor { shipsTo(id)["address"] == "5 Garden Lane" }
        waitFor { activity.text(R.id.address_view).contains("5 Garden Lane") }
        assertTrue(picker.isFinishing)

        // Reopening the other order and letting it load shows its address has not changed.
        openOrderDetail(other)
        TestApp.run(300)
        assertEquals(otherAddress, shipsTo(other)["address"])
    }

    @Test
    fun changePayment_throughPaySelect_changesOnlyThisOrder() {
        val id = placeOrder(DRESS to SIZE_M)
        val other = placeOrder(DRESS to SIZE_S)
        val otherPayment = orderOf(other)["pay_id"]
        val activity = openOrderDetail(id)

        activity.click(R.id.change_payment_method_button)
        val intent: Intent = nextIntent()
        assertEquals(SelectPaymentActivity::class.java.name, intent.component!!.className)
        assertEquals(id, intent.getIntExtra("orderId", 0))
        val picker = OrderShop.start(intent)
        val methods = picker.findViewById<RecyclerView>(com.yz.pay.R.id.recycler_view)
        // Waits for more than one method, both in the adapter and laid out as rows.
        waitFor { methods.adapter!!.itemCount > 1 && methods.childCount > 1 }
        val choices = (methods.adapter as BaseQuickAdapter<*, *>).data.map { it as PaymentMethod }
        // The first method other than the order's current one; its adapter index is used as a
        // child index, so the list must not have scrolled.
        val index = choices.indexOfFirst { it.payId != orderOf(id)["pay_id"] }
        methods.getChildAt(index).performClick()
        picker.findViewById<View>(com.yz.pay.R.id.confirm_button).performClick()

        waitFor { orderOf(id)["pay_id"] == choices[index].payId }
        waitFor { activity.text(R.id.payment_method_text_view).endsWith(choices[index].payName!!) }

        openOrderDetail(other)
        TestApp.run(300)
        // The other order keeps its payment method.
        assertEquals(otherPayment, orderOf(other)["pay_id"])
    }

    @Test
    fun urgeShipment_remindsTheShopOnce() {
        val id = placeOrder(DRESS to SIZE_M)
        orderOf(id)["status"] = "processing"
        val activity = openOrderDetail(id)

        activity.click(R.id.urgent_shipment_button)

        // The server marks the order urged, and the screen shows its confirmation dialog.
        waitFor { orderOf(id)["urged"] == true && activity.dialog("urging_shipment") != null }
        // The urge button is replaced by the urged one, so the shop can be reminded only once.
        waitFor { activity.shown(R.id.urged_button) != null && activity.shown(R.id.urgent_shipment_button) == null }
    }

    @Test
    fun linkButtons_openTheirPages() {
        val id = placeOrder(DRESS to SIZE_M)
        orderOf(id)["status"] = "shipped"
        val activity = openOrderDetail(id)

        // Each link button opens WebActivity with a URL whose act parameter names the page.
        for ((button, page) in listOf(
            R.id.track_button to "act=track", R.id.review_button to "act=review_goods",
            R.id.return_exchange_button to "act=return", R.id.order_history_button to "act=order_history"
        )) {
            activity.click(button)
            val web = nextIntent()
            assertEquals("com.yz.common.view.web.WebActivity", web.component!!.className)
            assertTrue(web.getStringExtra("url")!!.contains(page))
        }

        // Customer service leaves the app with an ACTION_VIEW intent for the contact page.
        activity.click(R.id.customer_service_button)
        val service = nextIntent()
        assertEquals(Intent.ACTION_VIEW, service.action)
        assertTrue(service.dataString!!.contains("contact.html"))
    }
}
