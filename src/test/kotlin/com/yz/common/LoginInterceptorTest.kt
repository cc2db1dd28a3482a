package com.yz.common

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.common.view.web.WebActivity
import com.yz.testing.TestApp
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-out user who opens a page that needs an account is asked to sign in instead. */
@RunWith(RobolectricTestRunner::class)
class LoginInterceptorTest {

    @Test
    fun guardedPageAsksASignedOutUserToSignIn() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        ARouter.getInstance().build("/common/web").withString("url", TestApp.server.url() + "h5/help.html").navigation()
        val screen: FragmentActivity = TestApp.startNext<WebActivity>()

        ARouter.getInstance().build("/account/contact").navigation(screen)
        TestApp.waitFor(15000) { screen.supportFragmentManager.findFragmentByTag("login_guide") != null }
        // the contact page itself was held back
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
