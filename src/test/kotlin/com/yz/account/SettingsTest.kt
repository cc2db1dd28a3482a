package com.yz.account

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.setting.SettingActivity
import com.yz.account.setting.currency.CurrencyActivity
import com.yz.address.region.RegionListActivity
import com.yz.network.ApiService
import com.yz.testing.TestApp
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 4: Settings of a signed-in user: currency (the prices follow) and sign-out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var email: String

    @Before
    fun setUp() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        email = AccountTestEnv.signIn()
    }

    @Test
    fun changesTheCurrencyAndSignsOut() {
        ARouter.getInstance().build("/account/setting").navigation()
        val settings: SettingActivity = TestApp.startNext()
        waitFor { !settings.viewDataBinding.hasPendingBindings() }
        val binding = settings.viewDataBinding

        // currency: the picker opens with the current one, and the choice goes to the backend
        binding.currencySettingView.performClick()
        val picker = AccountTestEnv.startNextController<CurrencyActivity>()
        val list = picker.get().viewDataBinding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        picker.pause().stop().destroy()
        waitFor { ApiService.getInstance().getHeaderMap()["currency"] == "EUR" }
        assertEquals("EUR", AccountTestEnv.user(email)?.get("currency"))

        // sign out
        binding.logoutButton.performClick()
        waitFor { binding.loginButton.visibility == View.VISIBLE }
        assertFalse(AccountTestEnv.userProvider.isLogin())
        assertEquals(View.GONE, binding.logoutButton.visibility)
    }

    @Test
    fun aPickedCountryIsSavedWithItsCurrency() {
        ARouter.getInstance().build("/account/setting").navigation()
        val settings: SettingActivity = TestApp.startNext()
        waitFor { !settings.viewDataBinding.hasPendingBindings() }
        val row = settings.viewDataBinding.countrySettingView

        row.performClick()
        val picker = AccountTestEnv.startNextController<RegionListActivity>()
        val list = picker.get().viewDataBinding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Germany" in TestApp.texts(it) }.tap()
        picker.pause().stop().destroy()

        waitFor { TestApp.texts(row).contains("DE") && TestApp.texts(settings.viewDataBinding.currencySettingView).contains("EUR") }
        assertEquals(1540, (AccountTestEnv.user(email)?.get("country") as Number).toInt())
        assertEquals("EUR", AccountTestEnv.user(email)?.get("currency"))
    }
}
