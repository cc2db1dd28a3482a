/*
 * Opens the currency picker with USD as the current code and checks that the first row is marked
 * selected. It then clicks the third row and expects the picker to finish and publish GBP on the
 * bus key current_currency. The observer is registered before the picker opens so the result
 * cannot be missed.
 */
package com.yz.account

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.bean.Currency
import com.yz.account.setting.currency.CurrencyActivity
import com.yz.base.bus.LiveDataBus
import com.yz.testing.TestApp
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The currency picker (/account/currency) marks the current one and hands back the one picked. */
@RunWith(RobolectricTestRunner::class)
class CurrencyPickerTest {

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    @Test
    fun marksTheCurrentCurrencyAndReturnsThePickedOne() {
        var picked: Currency? = null
        // observeForever needs no lifecycle owner, and the value arrives asynchronously, hence the
        // later waitFor.
        LiveDataBus.with<Currency>("current_currency").observeForever { picked = it }

        ARouter.getInstance().build("/account/currency").withString("currency", "USD").navigation()
        val controller = AccountTestEnv.startNextController<CurrencyActivity>()
        val list = controller.get().viewDataBinding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        // The manual measure and layout give the RecyclerView child views, without which
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        waitFor { picked != null }
        assertEquals("GBP", picked!!.code)
    }
}
