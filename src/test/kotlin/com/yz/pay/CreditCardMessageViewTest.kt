package com.yz.pay

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yz.config.RemoteConfigManager
import com.yz.goods.GoodsTestEnv
import com.yz.goods.GoodsTestEnv.DRESS
import com.yz.goods.GoodsTestEnv.section
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.main.MainActivity
import com.yz.testing.TestApp
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Goods detail's shipping section shows the purchase amount in the credit
 * messaging view, split in four instalments rounded to whole cents (the default US customer gets the Klarna-style
 * message). The main screen applies the remote switch's defaults first, as when the app starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreditCardMessageViewTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    @Test
    fun goodsDetailShowsThePriceInFourInstalments() {
        TestApp.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // the main screen sets up Remote Config once its thread first goes idle; its defaults turn the view on
        TestApp.waitFor { RemoteConfigManager.getInstance().isShowCreditCardMessageView() }
        val activity = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to DRESS)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // 39.99 / 4 = 9.9975, kept as 10.00 a payment
        section(list) { it is TextView && it.text.toString() == "4 interest-free payments of $10.00 with Klarna" }
    }
}
