package com.yz.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.textfield.TextInputLayout
import com.squareup.moshi.Moshi
import com.yz.bag.checkout.CheckoutActivity
import com.yz.network.ApiService
import com.yz.order.detail.OrderDetailActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.server
import com.yz.testing.TestApp.tap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * What the order tests add to TestApp: the demo user signed in, orders placed through the backend stand-in's own
 * checkout, order detail opened from its route, and the activities a test started ended after it.
 */
object OrderShop {
    const val TOKEN = "order-test-token"
    const val DRESS = 1001
    const val SIZE_S = 2
    const val SIZE_M = 3

    val userId: Int get() = server.state().userByEmail("demo@example.com")!!["user_id"] as Int

    /** Points the app at the stand-in and signs the demo user in, as the app keeps it: a token header. */
    fun signIn() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        server.state().tokens[TOKEN] = userId
        ApiService.instance.saveHeader("token", TOKEN)
    }

    /** Places an unpaid order of the given lines (goods id to size id) and answers its id. */
    fun placeOrder(vararg lines: Pair<Int, Int>): Int {
        server.state().bag("user:$userId").clear()
        server.state().choice("user:$userId").remove("pay_id") // the shop's first method, whatever a test chose before
        for ((goods, size) in lines) post("cart/add_to_cart", "goods_id" to goods, "spec_id" to size, "number" to 1)
        post("checkout/pay")
        return order(server.state().orders.size - 1)["order_id"] as Int
    }

    fun order(index: Int): MutableMap<String, Any?> = server.state().orders[index]

    fun orderOf(id: Int): MutableMap<String, Any?> = server.state().orders.first { it["order_id"] == id }

    @Suppress("UNCHECKED_CAST")
    fun stock(goods: Int): MutableMap<String, Any?> = server.state().goods(goods)!!["stock"] as MutableMap<String, Any?>

    @Suppress("UNCHECKED_CAST")
    fun post(path: String, vararg params: Pair<String, Any>): Map<String, Any?> {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("token", TOKEN)
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { out ->
            out.write(params.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }.toByteArray())
        }
        val reply = connection.inputStream.bufferedReader().readText()
        val json = Moshi.Builder().build().adapter(Map::class.java).fromJson(reply) as Map<String, Any?>
        check((json["code"] as Number).toInt() == 0) { "$path: ${json["msg"]}" }
        return json
    }

    /** Opens order detail through its route, as the app's links do, and starts the activity it names. */
    fun openOrderDetail(orderId: Int): OrderDetailActivity {
        ARouter.getInstance().build("/order/detail").withInt("orderId", orderId).navigation()
        val intent = TestApp.nextIntent()
        check(intent.component?.className == OrderDetailActivity::class.java.name) { "route opened $intent" }
        val activity = start(intent) as OrderDetailActivity
        val rows = activity.findViewById<RecyclerView>(R.id.parent_recycler_view)
        TestApp.waitFor {
            activity.findViewById<View>(R.id.payment_info_title_view) != null && !rows.isLayoutRequested &&
                rows.childCount == rows.adapter!!.itemCount
        }
        return activity
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /**
     * Starts the activity the intent names, as TestApp.start does, keeping its controller: the app-wide bus
     * outlives a test, and an activity left running would still take the next test's events.
     */
    @Suppress("UNCHECKED_CAST")
    /** Checkout's information and shipping steps, once the order's address fills the form, on to its payment step. */
    fun toPaymentStep(checkout: CheckoutActivity) {
        val steps = checkout.viewDataBinding
        // the order's address comes with the address list, which may answer after the information step shows
        TestApp.waitFor {
            steps.includeLayoutInformation.root.isShown &&
                checkout.findViewById<TextInputLayout>(com.yz.address.R.id.address_line1_view).editText!!.text.isNotEmpty()
        }
        steps.includeLayoutInformation.continueButton.tap()
        TestApp.waitFor { steps.includeLayoutShipping.root.isShown }
        steps.includeLayoutShipping.continuePaymentButton.tap()
        TestApp.waitFor { steps.includeLayoutPayment.root.isShown }
    }

    fun start(intent: Intent): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        started.add(controller)
        return controller.setup().get()
    }

    /** Ends the activities a test started: their observers of the app-wide bus go with them. */
    fun closeAll() {
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started.clear()
    }

    fun views(root: View, id: Int): List<View> = TestApp.views(root).filter { it.id == id }

    fun Activity.shown(id: Int): View? = views(window.decorView, id).firstOrNull { it.isShown }

    fun FragmentActivity.dialog(tag: String): DialogFragment? =
        supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
}
