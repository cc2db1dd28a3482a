/*
 * Robolectric test that puts a size S dress in the device owner's bag, opens the bag, taps its
 * PayPal button and checks that a WebActivity starts with a URL on the test shop server.
 */
package com.yz.bag

import android.view.View
import com.yz.bag.BagTestShop.DRESS
import com.yz.common.view.web.WebActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PaypalButtonTest {

    @Test
    fun paypalButtonOpensThePaymentPageThatCartPayReturns() {
        BagTestShop.connect()
        BagTestShop.putInBag(BagTestShop.deviceOwner(), DRESS, "S")
        val fragment = BagTestShop.openBag()
        val paypalButton = fragment.requireView().findViewById<View>(R.id.paypal_button)
        // Waits until the button is both shown and enabled, so that nextIntent below reads the
        // intent this tap started.
        TestApp.waitFor { paypalButton.isShown && paypalButton.isEnabled }

        paypalButton.tap()
        val started = TestApp.nextIntent()

        assertEquals(WebActivity::class.java.name, started.component?.className)
        assertTrue(started.getStringExtra("url")!!.startsWith(BagTestShop.server.url()))
    }
}
