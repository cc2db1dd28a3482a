/*
 * Builds AboutActivity under Robolectric and clicks each direct child of its binding root. For
 * each click it reads the intent that was started and checks that every row opens WebActivity with
 * an http url.
 */
package com.yz.account

import android.content.Intent
import android.view.ViewGroup
import com.yz.account.setting.about.AboutActivity
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** About: each row opens its fixed web page. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    @Test
    fun rowsOpenTheirPages() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AboutActivity::class.java)).setup().get()
        val rows = activity.viewDataBinding.root as ViewGroup
        val urls = (0 until rows.childCount).map { i ->
            rows.getChildAt(i).performClick()
            val intent = TestApp.nextIntent()
            assertEquals("com.yz.common.view.web.WebActivity", intent.component?.className)
            // The !! fails the test if a row starts WebActivity without a url extra.
            intent.getStringExtra("url")!!
        }
        // Counts distinct urls, so two rows sharing one page drop the count below seven.
        assertEquals(7, urls.toSet().size)
        assertTrue(urls.all { it.startsWith("http") })
    }
}
