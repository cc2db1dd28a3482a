package com.yz.common

import android.view.View
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.common.activity.ImageDialogFragmentManager
import com.yz.common.view.web.WebActivity
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The backend's surprise popup shows over the current screen, and a tap follows its link. */
@RunWith(RobolectricTestRunner::class)
class SurprisePopupTest {

    @Test
    fun popupShowsAndItsTapFollowsTheLink() {
        CommonTestEnv.assumeBuilt("com.yz.account.UserProvider")
        CommonTestEnv.assumeBuilt("com.yz.goods.list.GoodsListActivity")
        TestApp.connect(RuntimeEnvironment.getApplication())
        ARouter.getInstance().build("/common/web").withString("url", TestApp.server.url() + "h5/help.html").navigation()
        val screen: WebActivity = CommonTestEnv.startNext()

        ImageDialogFragmentManager.getInstance().checkActivity(0)
        CommonTestEnv.waitFor(15000) { screen.supportFragmentManager.findFragmentByTag("shopping_coupon") != null }
        val popup = screen.supportFragmentManager.findFragmentByTag("shopping_coupon") as DialogFragment
        CommonTestEnv.frame()
        popup.requireView().findViewById<View>(R.id.image_view).performClick()

        val list = CommonTestEnv.nextStarted()
        assertEquals("com.yz.goods.list.GoodsListActivity", list.component!!.className)
        assertEquals("NEW IN", list.getStringExtra("title") ?: org.json.JSONObject(list.getStringExtra("params")!!).getString("label"))
    }
}
