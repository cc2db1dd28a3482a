/*
 * Drives each payment method from an unpaid order to the app's answer when nothing gets paid. Each
 * test signs in and places one order in setUp, and closeAll in tearDown ends every activity it
 * started. openPaymentStep walks order detail's pay button through checkout's first steps to the
 * payment list. Rows are found by the pay code in their content description, then selected, and
 * pay is tapped with the toast record cleared. Tests then check the toast, the server's payment
 * records for this order, and the order's status.
 */
package com.yz.pay

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.yz.bag.checkout.CheckoutActivity
import com.yz.order.OrderShop
import com.yz.order.OrderShop.DRESS
import com.yz.order.OrderShop.SIZE_M
import com.yz.order.OrderShop.orderOf
import com.yz.pay.store.StorePaymentView
import com.yz.pay.worldpay.WorldPaymentView
import com.yz.testing.TestApp
import com.yz.testing.TestApp.server
import com.yz.testing.TestApp.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.adyen.checkout.card.R as CardR
import com.yz.bag.R as BagR

/**
 * The payment jobs, each started as a user starts it: an unpaid order on the backend stand-in, order
 * detail's "pay now", then checkout's payment step. The gateways' stand-ins never pay: each flow ends in the app's
 * own answer to a refusal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class PaymentFlowTest {

    /**
     * Set fresh for each test in setUp; payments() matches on it, so records left by other tests'
     * orders never count.
     */
    private var orderId = 0

    @Before
    fun setUp() {
        // Must come first: placeOrder posts with the signed-in token and clears the bag and the
        // pay_id choice of that user.
        OrderShop.signIn()
        // One dress line in size M, so each test starts from a single-line unpaid order and the
        // shop's first method.
        orderId = OrderShop.placeOrder(DRESS to SIZE_M)
    }

    @After
    fun tearDown() {
        // Without this, checkout and detail activities from this test would stay alive into the
        // next one.
        OrderShop.closeAll()
    }

    /** Order detail's pay button, then checkout's information and shipping steps, to its payment step. */
    private fun openPaymentStep(): CheckoutActivity {
        val detail = OrderShop.openOrderDetail(orderId)
        detail.findViewById<View>(com.yz.order.R.id.pay_now_button).performClick()
        // The checkout started from the pay button's intent; toPaymentStep then needs its binding
        // and address form.
        val checkout = TestApp.startNext<CheckoutActivity>()
        OrderShop.toPaymentStep(checkout)
        // row() answers null until the method list is bound, and every test looks rows up by pay
        // code, so the adyen row is the sign that the list has arrived.
        TestApp.waitFor { row(checkout, "adyen") != null }
        return checkout
    }

    private fun methods(checkout: Activity) = checkout.findViewById<RecyclerView>(BagR.id.payment_method_recycler_view)

    /** The payment method's row, marked by its pay code. */
    private fun row(checkout: Activity, payCode: String): View? =
        TestApp.views(methods(checkout)).firstOrNull { it.contentDescription == payCode }

    private fun choose(checkout: Activity, payCode: String) {
        // row(...)!! throws if the pay code has no row, and first throws if the row has no radio
        // button, so a missing method fails here.
        TestApp.views(row(checkout, payCode)!!).first { it.id == BagR.id.payment_radio_button }.tap()
    }

    private fun tapPay(checkout: Activity) {
        // Clears earlier toasts so waitForToast can only match one raised by this tap.
        ShadowToast.reset()
        // Looked up inside the payment step's include, so the click goes to that step's pay
        // button.
        checkout.findViewById<View>(BagR.id.include_layout_payment).findViewById<View>(BagR.id.payment_button).performClick()
    }

    private fun waitForToast(text: String) {
        try {
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == text }
        } catch (e: AssertionError) {
            // Rethrows with the last toast and this order's payment records, so a failure shows
            // whether the server was reached.
            throw AssertionError("no toast \"$text\" (last: ${ShadowToast.getTextOfLatestToast()}); payments: ${payments()}")
        }
    }

    private fun payments() = server.state().payments.filter { it["order_id"] == orderId }

    /**
     * Only shown views match, and the first wins; if none is shown this throws
     * NoSuchElementException before the unchecked cast.
     */
    private fun <T : View> View.find(id: Int): T = TestApp.views(this).first { it.id == id && it.isShown } as T

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun worldpayCard_configurationFillsTheForm_eachFieldIsChecked_thenTheGatewayDeclines() {
        val checkout = openPaymentStep()
        // the order's method is the card; its configuration (payments/paymentMethods) brings up the card form
        TestApp.waitFor { TestApp.views(row(checkout, "worldpay")!!).any { it is WorldPaymentView && it.isShown } }
        val form = TestApp.views(row(checkout, "worldpay")!!).first { it is WorldPaymentView }
        // on a 360dp-wide screen the save-card label reads in full beside its switch
        val save = form.find<SwitchCompat>(CardR.id.switch_storePaymentMethod).layout
        // With native graphics, each laid-out line's drawn width must fit the layout's width, so
        // no part of the label is cut off.
        assertTrue((0 until save.lineCount).all { save.getLineWidth(it) <= save.width })

        // a field is checked as the user leaves it, and typing clears its error
        val number = form.find<EditText>(CardR.id.editText_cardNumber)
        val expiry = form.find<EditText>(CardR.id.editText_expiryDate)
        val code = form.find<EditText>(CardR.id.editText_securityCode)
        val holder = form.find<EditText>(CardR.id.editText_cardHolder)
        number.requestFocus()
        // Changing the last digit of 4111 1111 1111 1111 to 2 breaks the Luhn check digit, so the
        // number is invalid.
        number.setText("4111 1111 1111 1112")
        // Moving focus away from the number field is what triggers its check.
        expiry.requestFocus()
        assertNotNull(form.find<TextInputLayout>(CardR.id.textInputLayout_cardNumber).error)
        expiry.setText("12/30")
        code.requestFocus()
        // Two digits, one short of a three-digit card code.
        code.setText("12")
        holder.requestFocus()
        assertNotNull(form.find<TextInputLayout>(CardR.id.textInputLayout_securityCode).error)

        tapPay(checkout)
        // Fields still in error stop payment in the app: the toast appears and no payment record
        // is sent.
        waitForToast("Please complete the payment information!")
        assertTrue(payments().isEmpty())

        number.requestFocus()
        number.setText("4111 1111 1111 1111")
        // Typing a valid number clears the error straight away, before focus leaves the field.
        assertNull(form.find<TextInputLayout>(CardR.id.textInputLayout_cardNumber).error)
        code.requestFocus()
        code.setText("737")
        holder.requestFocus()
        holder.setText("Demo User")
        tapPay(checkout)

        waitForToast("The payment was declined")
        // single() also proves the earlier failed tap sent nothing.
        val payment = payments().single()
        assertEquals("worldpay", payment["gateway"])
        assertEquals("refused", payment["status"])
        @Suppress("UNCHECKED_CAST")
        assertEquals("1111", (payment["card"] as Map<String, Any?>)["lastFour"])
        assertEquals("unpaid", orderOf(orderId)["status"])
        // Checkout stays open after the decline.
        assertTrue(!checkout.isFinishing)
    }

    @Test
    fun storedCard_paysWithItsSecurityCode() {
        // Stored on the user record before checkout opens, so the payment step offers this card
        // instead of the blank form.
        server.state().userByEmail("demo@example.com")!!["stored_card"] = mutableMapOf<String, Any?>(
            "tokenReference" to "card-token-1", "Bin" to "411111", "lastFour" to "4242", "brand" to "visa",
            "expiryMonth" to "12", "expiryYear" to "2030")
        val checkout = openPaymentStep()
        TestApp.waitFor { TestApp.views(row(checkout, "worldpay")!!).any { it is StorePaymentView && it.isShown } }
        val stored = TestApp.views(row(checkout, "worldpay")!!).first { it is StorePaymentView }
        // The stored view shows the card's last four digits, 4242.
        assertTrue(TestApp.texts(stored).any { it.contains("4242") })

        // For a stored card, only the security code is typed.
        stored.find<EditText>(CardR.id.editText_securityCode).setText("737")
        tapPay(checkout)

        waitForToast("The payment was declined")
        @Suppress("UNCHECKED_CAST")
        val card = payments().single()["card"] as Map<String, Any?>
        assertEquals("4242", card["lastFour"])
        // The payment record carries the stored tokenReference under the key token_reference.
        assertEquals("card-token-1", card["token_reference"])
        // leaving checkout takes the card's payment view off the screen, its security-code dialog never shown
        checkout.windowManager.removeViewImmediate(checkout.window.decorView)
    }

    @Test
    fun storedCard_removedAtTheBackend_givesWayToTheCardForm() {
        // This card has no expiry fields; the test only needs it to exist until removed.
        server.state().userByEmail("demo@example.com")!!["stored_card"] = mutableMapOf<String, Any?>(
            "tokenReference" to "card-token-2", "Bin" to "555555", "lastFour" to "4444", "brand" to "mc")
        val checkout = openPaymentStep()
        TestApp.waitFor { TestApp.views(row(checkout, "worldpay")!!).any { it is StorePaymentView && it.isShown } }
        val stored = TestApp.views(row(checkout, "worldpay")!!).first { it is StorePaymentView }

        // Removal goes to the server first; the next two waits check the record, then the screen.
        stored.find<View>(R.id.remove_button).performClick()

        TestApp.waitFor { server.state().userByEmail("demo@example.com")!!["stored_card"] == null }
        // The same worldpay row switches to the card form and hides the stored-card view.
        TestApp.waitFor { TestApp.views(row(checkout, "worldpay")!!).any { it is WorldPaymentView && it.isShown } }
        assertTrue(!stored.isShown)
    }

    @Test
    fun klarna_loadsWithItsClientToken_andARefusedAuthorizationPaysNothing() {
        val checkout = openPaymentStep()
        choose(checkout, "klarna")
        val view = TestApp.views(row(checkout, "klarna")!!)
        // The row's label confirms the klarna method has loaded before paying.
        TestApp.waitFor { view.any { it is TextView && it.text == "Pay later (pay_later)" } }

        tapPay(checkout)
        // checkout/pay for the order, then the SDK's authorization, which the stand-in refuses: no token, no payment
        TestApp.run(1500)
        assertTrue(payments().isEmpty())
        assertEquals("unpaid", orderOf(orderId)["status"])
        assertTrue(!checkout.isFinishing)
    }

    @Test
    fun afterpay_tokenStartsItsCheckout_whichEndsWithoutPayment() {
        val checkout = openPaymentStep()
        choose(checkout, "afterpay")

        tapPay(checkout)

        val app = shadowOf(checkout)
        val seen = mutableListOf<android.content.Intent>()
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        try {
            TestApp.waitFor {
                // nextStartedActivityForResult takes one started activity per poll; any without
                // CODE_AFTERPAY goes into seen for the failure message.
                app.nextStartedActivityForResult?.let { if (it.requestCode == com.yz.pay.afterpay.AfterPaymentHelper.CODE_AFTERPAY) started = it else seen += it.intent }
                started != null
            }
        } catch (e: AssertionError) {
            throw AssertionError("Afterpay's checkout not started; started instead: $seen; toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        val checkoutIntent = started!!
        // The afterpay payment is already recorded before the library's activity runs.
        assertEquals("afterpay", payments().single()["gateway"])
        // Runs the library's own checkout activity on the captured intent until it finishes by
        // itself.
        val afterpay = Robolectric.buildActivity(
            com.afterpay.android.internal.AfterpayCheckoutV2Activity::class.java, checkoutIntent.intent).setup().get()
        TestApp.waitFor { afterpay.isFinishing }
        val result = shadowOf(afterpay)
        // Hands that activity's result code and data back to checkout, the way the system returns
        // a result.
        app.receiveResult(checkoutIntent.intent, result.resultCode, result.resultIntent)

        // The app shows REQUEST_ERROR for that result and the order stays unpaid.
        waitForToast("REQUEST_ERROR")
        assertEquals("unpaid", orderOf(orderId)["status"])
    }

    @Test
    fun adyenCard_placeholderClientKeyIsRefusedByTheLibrary_soNoCardIsSent() {
        val checkout = openPaymentStep()
        choose(checkout, "adyen")
        // the configuration arrives and the Adyen card view is set up, but Adyen's library refuses the placeholder key
        TestApp.waitFor { TestApp.views(row(checkout, "adyen")!!).any { it is com.adyen.checkout.card.CardView } }

        tapPay(checkout)

        // Even with the card view set up, paying stops at the incomplete-form toast and no payment
        // is recorded.
        waitForToast("Please complete the payment information!")
        assertTrue(payments().isEmpty())
    }

    /** PayPal, done with its page, sends the shopper back to the app's own paypalpay address: the web page catches it. */
    private fun payPalReturns(page: android.content.Intent, query: String): Activity {
        // Starts the web page the app opened for PayPal, then finds its WebView.
        val web = TestApp.start(page)
        val webView = TestApp.views(web.window.decorView).first { it is android.webkit.WebView } as android.webkit.WebView
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "${web.packageName}://paypalpay?$query")
        return web
    }

    @Test
    fun paypal_opensItsPageForTheOrder_andItsReturnComesBackToCheckout() {
        val checkout = openPaymentStep()
        choose(checkout, "paypal")

        tapPay(checkout)

        val page = TestApp.nextIntent()
        assertEquals(com.yz.common.view.web.WebActivity::class.java.name, page.component!!.className)
        // The page is loaded from the test server's address.
        assertTrue(page.getStringExtra("url")!!.startsWith(server.url()))
        // Checkout closes while the page is open, and the order is still unpaid.
        TestApp.waitFor { checkout.isFinishing }
        assertEquals("unpaid", orderOf(orderId)["status"])

        val web = payPalReturns(page, "token=EC-1&PayerID=P-1")

        val next = TestApp.nextIntent()
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        // The web page passes the whole return address, query included, to a new checkout under
        // paypalReturnUrl.
        assertEquals("${web.packageName}://paypalpay?token=EC-1&PayerID=P-1", next.getStringExtra("paypalReturnUrl"))
        assertTrue(web.isFinishing)
    }

    @Test
    fun payLater_isAWebPaymentOfItsOwn_andPayPalsReturnPaysTheOrderWithPayPal() {
        val checkout = openPaymentStep()
        TestApp.waitFor { row(checkout, "paypal_later") != null }
        assertTrue(TestApp.texts(row(checkout, "paypal_later")!!).contains("PayPal Pay Later"))
        choose(checkout, "paypal_later")
        // Choosing Pay Later gives checkout a web payment binder instead of an in-app form.
        assertTrue(checkout.getCurrentPaymentItemBinder() is com.yz.bag.checkout.binder.WebPayItemBinder<*>)
        // The choice is saved on the server before paying; the order then carries the same pay_id.
        TestApp.waitFor { server.state().choice("user:${OrderShop.userId}")["pay_id"] == 11 }

        tapPay(checkout)

        // checkout/pay approves Pay Later for the web: the order's PayPal page opens and checkout closes
        val page = TestApp.nextIntent()
        assertEquals(com.yz.common.view.web.WebActivity::class.java.name, page.component!!.className)
        val url = android.net.Uri.parse(page.getStringExtra("url"))
        // The page's address names this order in its order_id query parameter.
        assertEquals("$orderId", url.getQueryParameter("order_id"))
        assertEquals(11, orderOf(orderId)["pay_id"])
        TestApp.waitFor { checkout.isFinishing }

        // PayPal comes back with its page's token and the payer: checkout opens on its payment step with PayPal,
        // and paying the order there is refused by the gateway
        payPalReturns(page, "token=${url.getQueryParameter("token")}&PayerID=P-1")
        // The return from PayPal reopens checkout with the intent the web page sent.
        val back = TestApp.startNext<CheckoutActivity>()
        // The reopened checkout shows its payment step with paypal as the current method, not
        // paypal_later.
        TestApp.waitFor { back.findViewById<View>(BagR.id.include_layout_payment).isShown && back.getCurrentPayment()?.payCode == "paypal" }
        tapPay(back)

        waitForToast("The payment was declined")
        // The payment goes through the paypal gateway, which declines it, so the order stays
        // unpaid.
        assertEquals("paypal", payments().single()["gateway"])
        assertEquals("unpaid", orderOf(orderId)["status"])
    }
}
