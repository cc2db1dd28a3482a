package com.yz.goods

import android.content.Intent
import com.yz.goods.copyright.CopyrightActivity
import com.yz.goods.preorder.PreOrderIntroductionActivity
import com.yz.testing.TestApp.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 8: the intellectual-property notice and the pre-order introduction pages show their text under their titles. */
@RunWith(RobolectricTestRunner::class)
class PagesTest {
    @Test
    fun copyrightAndPreOrderPages() {
        val app = RuntimeEnvironment.getApplication()
        val copyright = Robolectric.buildActivity(CopyrightActivity::class.java, Intent(app, CopyrightActivity::class.java)).setup().get()
        assertTrue(texts(copyright.window.decorView).contains("Intellectual Property Notice"))
        assertTrue(texts(copyright.window.decorView).any { it.contains("intellectual property") })
        val preOrder = Robolectric.buildActivity(PreOrderIntroductionActivity::class.java, Intent(app, PreOrderIntroductionActivity::class.java)).setup().get()
        assertTrue(texts(preOrder.window.decorView).contains("PRE ORDER"))
        assertTrue(texts(preOrder.window.decorView).contains("What is Pre-order?"))
    }
}
