package com.yz.goods

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.yz.goods.GoodsTestEnv.section
import com.yz.goods.copyright.CopyrightActivity
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.ShareActivity
import com.yz.goods.preorder.PreOrderIntroductionActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The intellectual-property notice (opened by its row of the goods detail's shipping section) and the
 * pre-order introduction pages show their text under their titles; the share page loads the url it is opened on.
 */
@RunWith(RobolectricTestRunner::class)
class PagesTest {
    @Before
    fun setUp() = TestApp.connect(RuntimeEnvironment.getApplication())

    @Test
    fun copyrightAndPreOrderPages() {
        val app = RuntimeEnvironment.getApplication()
        val detail = GoodsTestEnv.open<GoodsDetailActivity>("/goods/detail", "goodsId" to GoodsTestEnv.DRESS)
        // the row is tapped once its bindings ran
        section(detail.findViewById(R.id.recycler_view)) { it is TextView && it.text.toString() == "Read Notice" && it.hasOnClickListeners() }.tap()
        val copyright: CopyrightActivity = TestApp.startNext()
        assertTrue(texts(copyright.window.decorView).contains("Intellectual Property Notice"))
        assertTrue(texts(copyright.window.decorView).any { it.contains("intellectual property") })
        val preOrder = Robolectric.buildActivity(PreOrderIntroductionActivity::class.java, Intent(app, PreOrderIntroductionActivity::class.java)).setup().get()
        assertTrue(texts(preOrder.window.decorView).contains("PRE ORDER"))
        assertTrue(texts(preOrder.window.decorView).contains("What is Pre-order?"))
    }

    @Test
    fun sharePageLoadsItsUrl() {
        // no screen of the app routes to it: it is opened as its route is, with a url
        val url = "https://m.shop.example/floral-wrap-maxi-dress-g${GoodsTestEnv.DRESS}-set100.html"
        val share = GoodsTestEnv.open<ShareActivity>("/goods/share", "url" to url)
        assertEquals(url, shadowOf(share.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
