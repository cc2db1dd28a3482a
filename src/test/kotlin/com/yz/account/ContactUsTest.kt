/*
 * Checks that two rows of the Contact Us screen start the web page activity with the expected url,
 * and for Email Us the expected title. Setup signs in a new shopper, then loads the user-center
 * data from the repository into the provider, because the rows read their targets from it. The
 * test opens the route, takes the started activity from TestApp and clicks rows by their index in
 * the root layout.
 */
package com.yz.account

import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.setting.contact.ContactUsActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.waitFor
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Contact Us (/account/contact): its rows open the pages My Account's user-center data names. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {

    private lateinit var email: String

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        email = AccountTestEnv.signIn()
        // what My Account leaves in the provider once its user-center data has loaded
        AccountTestEnv.userProvider.setUserCenterInfo(runBlocking { AccountRepository().getUserCenterInfo().single().data })
    }

    @Test
    fun faqAndEmailRowsOpenTheirPages() {
        ARouter.getInstance().build("/account/contact").navigation()
        val activity: ContactUsActivity = TestApp.startNext()
        // Waits until data binding has been applied, so the rows are bound before they are
        // clicked.
        waitFor { !activity.viewDataBinding.hasPendingBindings() }
        val rows = activity.viewDataBinding.root as ViewGroup

        // Rows are found by child index of the root view, so reordering the layout changes which
        // row is clicked.
        rows.getChildAt(2).performClick() // FAQ
        val faq = TestApp.nextIntent()
        assertEquals("com.yz.common.view.web.WebActivity", faq.component?.className)
        assertTrue(faq.getStringExtra("url")!!.contains("web/faq.html"))

        rows.getChildAt(4).performClick() // Email Us
        val email = TestApp.nextIntent()
        assertTrue(email.getStringExtra("url")!!.contains("web/contact.html"))
        assertEquals("Send Email", email.getStringExtra("title"))
    }
}
