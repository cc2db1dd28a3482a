package com.yz.bag.pay.result

import android.os.Bundle
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.facebook.appevents.AppEventsConstants
import com.yz.account.AccountTestEnv
import com.yz.analytics.LoggedEvents
import com.yz.base.application.BaseApplication
import com.yz.common.link.DynamicLink
import com.yz.common.view.web.WebActivity
import com.yz.goods.list.GoodsListActivity
import com.yz.router.bean.DynamicURL
import com.yz.stubserver.ShopServer
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The pay result: the respond link that a finished payment opens, against the backend stand-in; the
 * paid order's purchase is logged to Firebase and to Facebook's app events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp", shadows = [LoggedEvents.Firebase::class, LoggedEvents.Facebook::class])
class PayResultTest {
    private val server get() = TestApp.server

    @Test
    fun respondLink_showsTheOrderResultItsLinkAndContinuesShopping() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        LoggedEvents.clear()
        val email = AccountTestEnv.signIn()
        @Suppress("UNCHECKED_CAST")
        val user = server.state().userByEmail(email)!! as MutableMap<String, Any?>
        val owner = "user:" + user["user_id"]
        @Suppress("UNCHECKED_CAST")
        (user["addresses"] as MutableList<Any?>).add(
            ShopServer.map("address_id", server.state().id(), "consignee", "Ann", "last_name", "Lee", "country", 1783, "province", 17831,
                "address", "1 First Street", "zipcode", "90001", "tel", "2135550100", "email", email, "is_default", 1)
        )
        val size = (server.state().all("sizes").first { it["label"] == "M" }["id"] as Number).toInt()
        server.state().bag(owner).add(ShopServer.map("rec_id", server.state().id(), "goods_id", 1001, "spec_id", size, "number", 1, "selected", 1))
        // the balance pays the whole order, so it is placed paid
        user["balance"] = 100.0
        server.state().choice(owner)["balance"] = 100.0
        val token = server.state().tokens.entries.first { it.value == user["user_id"] }.key
        (URL(server.url() + "checkout/pay").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("token", token)
            check(responseCode == 200)
        }
        val order = server.state().orders.last()
        assertEquals("processing", order["status"])
        val id = order["order_id"] as Int

        // the app's start has its client id, then starts Facebook's app events
        TestApp.waitFor(15000) { BaseApplication.instance.getClientID() != null }
        // as the app opens a payment's respond link: the ids arrive as JSON numbers
        DynamicLink.open(DynamicURL("Order", pageGroup = "respond", params = mapOf("order_id" to id.toDouble(), "pre_order_id" to 0.0)))
        val activity = TestApp.startNext<PayResultActivity>()
        assertEquals(id.toString(), activity.orderId)
        val root = activity.window.decorView
        // the result shows, not the loading view in its place
        val shown = { TestApp.views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
        TestApp.waitFor { shown().any { it == "In stock item(s): ${order["order_sn"]}" } }
        assertEquals("Order Completed", activity.title.toString())
        @Suppress("UNCHECKED_CAST")
        val totals = order["totals"] as Map<String, Any?>
        // under the title, not the title again: the points the order earns
        assertTrue(shown().contains("You will get ${totals["will_get_points"]} points for this order"))
        assertTrue(activity.viewDataBinding.shippingContentView.text.contains("1 First Street"))
        // the processing time, the shipping and delivery dates and the address's country line come with the result
        val result = activity.viewDataBinding
        assertEquals("1-3 business days", result.processingTimeView.text.toString())
        assertTrue(result.shippingContentView.text.contains("California, 90001, United States"))
        assertTrue(listOf(result.shippingDateView, result.deliveryDateView, result.shippingContentView).all { it.text.isNotEmpty() && "null" !in it.text })
        // paid with the balance, all of the order
        val paid = totals["balance"] as Double
        assertEquals("Balance", result.paymentMethodView.text.toString())
        assertEquals("$" + String.format(java.util.Locale.US, "%.2f", paid), result.paymentAmountView.text.toString())

        // the purchase, with its goods, reaches Firebase and Facebook
        val purchase = LoggedEvents.firebase.single { it.first == "purchase" }.second!!
        assertEquals(order["order_sn"], purchase.getString("transaction_id"))
        assertEquals(paid, purchase.getDouble("value"), 0.001)
        @Suppress("DEPRECATION")
        val item = (purchase.get("items") as Array<*>).single() as Bundle
        assertEquals("1001", item.getString("item_id"))
        assertEquals(1, item.getInt("quantity"))
        val (_, amount, params) = LoggedEvents.facebook.single { it.first == AppEventsConstants.EVENT_NAME_PURCHASED }
        assertEquals(paid, amount, 0.001)
        assertEquals(order["order_sn"], params!!.getString(AppEventsConstants.EVENT_PARAM_ORDER_ID))
        // the order has no pre-order part: its section stays hidden
        assertTrue(TestApp.views(root).none { it is TextView && it.isShown && it.text.toString().let { t -> t.startsWith("Pre-order") || t == "View pre-order" } })

        // the paid order is thanked with the shop's coupon banner, which leads to the shopper's coupons
        var coupon: androidx.fragment.app.DialogFragment? = null
        TestApp.waitFor(15000) { coupon = activity.supportFragmentManager.findFragmentByTag("shopping_coupon") as? androidx.fragment.app.DialogFragment
            coupon?.view != null }
        coupon!!.requireView().findViewById<android.view.View>(com.yz.common.R.id.image_view).tap()
        val coupons = TestApp.nextIntent()
        assertEquals(WebActivity::class.java.name, coupons.component!!.className)
        assertTrue(coupons.getStringExtra("url")!!.contains("act=coupon"))

        TestApp.views(root).filterIsInstance<TextView>().single { it.text.toString() == "View order" }.tap()
        val detail = TestApp.nextIntent()
        assertEquals(WebActivity::class.java.name, detail.component!!.className)
        assertTrue(detail.getStringExtra("url")!!.contains("act=order_detail&order_id=$id"))

        TestApp.views(root).filterIsInstance<TextView>().single { it.text.toString() == "Continue shopping" }.tap()
        val list = TestApp.nextIntent()
        assertEquals(GoodsListActivity::class.java.name, list.component!!.className)
        assertTrue(activity.isFinishing)

        // the points the order earns, asked for on its result screen, still show once the screen is re-created (rotated)
        DynamicLink.open(DynamicURL("Order", pageGroup = "respond", params = mapOf("order_id" to id.toDouble(), "pre_order_id" to 0.0)))
        val again = TestApp.startNext<PayResultActivity>()
        again.getPoints(DynamicURL("Points"))
        TestApp.waitFor { again.supportFragmentManager.findFragmentByTag("get_points_result")?.view != null }
        // Robolectric's re-creation needs the new window's first frame drawn as the looper idles, which TestApp's paused frames hold back
        ShadowChoreographer.setPaused(false)
        again.recreate()
        TestApp.waitFor { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<PayResultActivity>()
            .singleOrNull { it !== again }?.supportFragmentManager?.findFragmentByTag("get_points_result")?.view
            ?.let { TestApp.texts(it).contains("Points added") } == true }
        ShadowChoreographer.setPaused(true)
    }
}
