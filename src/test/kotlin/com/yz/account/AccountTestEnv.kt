package com.yz.account

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.home.HomeTestEnv
import com.yz.home.HomeTestEnv.tab
import com.yz.main.MainActivity
import com.yz.network.ApiService
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * What the account tests add to [TestApp]'s steps: a new shopper of their own signed in, the session provider, the
 * started activity's controller and a fragment route hosted in an activity.
 */
object AccountTestEnv {
    const val EMAIL = "demo@example.com"
    const val PASSWORD = "secret123"

    val userProvider: UserProvider
        get() = ARouter.getInstance().build("/account/provider").navigation() as UserProvider

    private var serial = 0

    /** A new shopper's email, so that each test has its own account on the shared backend stand-in. */
    fun newEmail(): String = "shopper${System.nanoTime()}.${++serial}@example.com"

    /** Registers a new shopper and signs in as a finished sign-in leaves the app: token header, provider's user. */
    fun signIn(email: String = newEmail(), password: String = PASSWORD): String {
        val response = runBlocking { AccountRepository().register(email, password, true).single() }
        val user = response.data ?: throw AssertionError("sign-in failed: ${response.message}")
        ApiService.getInstance().saveHeader("token", user.token)
        userProvider.setUserInfo(user)
        return email
    }

    fun user(email: String): Map<String, Any?>? = TestApp.server.state().users.firstOrNull { it["email"] == email }

    /** The My Account tab of [main], opened from its bottom bar as a user does. */
    fun accountTab(main: MainActivity = HomeTestEnv.startMain()): AccountFragment {
        (main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_ACCOUNT).performClick()
        return main.tab<AccountFragment>()
    }

    /** The next activity the app started, created and resumed, with its controller to pause and stop it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNextController(): ActivityController<T> {
        val intent = TestApp.nextIntent()
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** In the region picker the app just opened, taps the row of [name]; the picker then closes. */
    fun pickRegion(name: String) {
        val picker = startNextController<com.yz.address.region.RegionListActivity>()
        val list = picker.get().viewDataBinding.recyclerView
        TestApp.waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in TestApp.texts(it) }.tap()
        picker.pause().stop().destroy()
    }

    /** In [settings], taps the currency row and, in the picker it opens, the currency [code]; the picker then closes. */
    fun pickCurrency(settings: com.yz.account.setting.SettingActivity, code: String) {
        settings.viewDataBinding.currencySettingView.performClick()
        val picker = startNextController<com.yz.account.setting.currency.CurrencyActivity>()
        val list = picker.get().viewDataBinding.recyclerView
        TestApp.waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val position = (list.adapter as com.yz.account.setting.currency.CurrencyAdapter).data.indexOfFirst { it.code == code }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        picker.pause().stop().destroy()
    }

    /** A fragment route (such as "/account/account") shown in an activity, as the main screen hosts its tabs. */
    fun <T : Fragment> host(path: String): Pair<HostActivity, T> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val fragment = ARouter.getInstance().build(path).navigation(activity) as T
        activity.supportFragmentManager.beginTransaction().replace(HostActivity.CONTAINER, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return activity to fragment
    }
}

/** A plain activity that holds one fragment, as the main screen holds the My Account tab. */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(android.widget.FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        const val CONTAINER = 0x7f0a_fff0
    }
}
