package com.yz.base.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.bus.LiveDataBus
import com.yz.base.repository.BaseRepository
import com.yz.base.view.IBaseView
import com.yz.network.ResponseData
import com.yz.network.ResultCode
import com.yz.network.ResultData
import com.yz.router.bean.UserCenterInfo
import com.yz.router.bean.UserInfo
import com.yz.router.providers.IUserProvider
import com.yz.router.providers.LoginCallback
import com.yz.router.providers.LoginType
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    /** The page: records what the view model asks it to show. */
    class Page : IBaseView {
        val shown = mutableListOf<String>()
        override val lifecycleOwner: LifecycleOwner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        override fun showWithConvertor(responseData: ResponseData<*>?) { shown.add("convert:${responseData?.code}") }
        override fun showLoadingDialog() { shown.add("dialog") }
        override fun dismissLoadingDialog() { shown.add("dismiss") }
        override fun showLoading() { shown.add("loading") }
        override fun showFailure(message: String?) { shown.add("failure") }
        override fun showEmpty() { shown.add("empty") }
        override fun showContent() { shown.add("content") }
        override fun finishRefresh() { shown.add("refreshed") }
    }

    class OrdersRepository : BaseRepository() {
        var answer: ResultData<List<String>> = ResultData(info = listOf())
        suspend fun orders(): Flow<ResponseData<List<String>>> = loadData { answer }
    }

    class OrdersViewModel : BaseViewModel<Page, OrdersRepository>() {
        var style = LoadingStyle.STYLE_NONE
        var orders: List<String>? = null
        var error: String? = null
        var loads = 0

        override fun initRepository() {
            repository = OrdersRepository()
        }

        override fun loadData() {
            loads++
            launch({ repository.orders() }, onSuccess = { orders = it }, onError = { msg, _ -> error = msg }, loadingStyle = style)
        }
    }

    /** The account module's provider, reduced to what a token expiry asks of it. */
    class SignIn : IUserProvider {
        override fun init(context: Context?) {}
        override fun login(activity: Activity, isFullscreen: Boolean, loginCallback: LoginCallback?) {}
        override fun login(fragment: Fragment, isFullscreen: Boolean, loginCallback: LoginCallback?) {}
        override fun login(isFullscreen: Boolean, loginCallback: LoginCallback?) { logins++ }
        override fun isLogin() = false
        override fun autoLoginGoogle(activity: Activity) {}
        override fun getUserInfo(): UserInfo? = null
        override fun setUserInfo(userInfo: UserInfo?) {}
        override suspend fun loadUserInfo(): UserInfo? = null
        override fun getCID() = ""
        override fun getSingleID() = ""
        override fun getUserCenterInfo(): UserCenterInfo? = null
        override fun getEncryptUID(): String? = null
        override fun getLastLoginType() = LoginType.values()[0]
        override fun getCurrencyKey() = 0
        override fun getCurrency(): String = ""
        override fun getCountryId() = 0
        override fun getCookieCurrency(): String? = null
        override fun getCountryCode(): String? = null
        override fun observerLoginState(owner: LifecycleOwner, observer: Observer<Int>) {}
        override fun notify(state: Int) {}
        override fun startChatWindow() {}

        companion object {
            var logins = 0
        }
    }

    @Before
    fun routes() {
        ARouter.init(ApplicationProvider.getApplicationContext())
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/account/provider"] = RouteMeta.build(RouteType.PROVIDER, SignIn::class.java, "/account/provider", "account", null, -1, Int.MIN_VALUE)
        }
    }

    private val page = Page()
    private val viewModel = OrdersViewModel().apply { attachUi(page) }

    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dialogStyleShowsAndDismissesTheLoadingDialogAroundASuccess() {
        viewModel.repository.answer = ResultData(info = listOf("A100"))
        viewModel.style = BaseViewModel.LoadingStyle.STYLE_DIALOG
        viewModel.loadData()
        runUntil { viewModel.orders != null }

        assertEquals(listOf("A100"), viewModel.orders)
        assertEquals(listOf("dialog", "dismiss"), page.shown)
    }

    @Test
    fun viewStyleShowsLoadingThenTheStateOfAFailedAnswer() {
        viewModel.repository.answer = ResultData(code = ResultCode.ERROR_BUSINESS, msg = "Out of stock")
        viewModel.style = BaseViewModel.LoadingStyle.STYLE_VIEW
        viewModel.loadData()
        runUntil { viewModel.error != null }

        assertEquals("Out of stock", viewModel.error)
        assertEquals(listOf("loading", "convert:${ResultCode.ERROR_UNKNOWN}"), page.shown)
    }

    @Test
    fun expiredTokenAsksForSignInAndReloadsOnceSignedIn() {
        SignIn.logins = 0
        viewModel.repository.answer = ResultData(code = ResultCode.ERROR_TOKEN_EXPIRED, msg = "Please sign in")
        viewModel.loadData()
        runUntil { viewModel.error != null }
        assertEquals(1, SignIn.logins)

        viewModel.repository.answer = ResultData(info = listOf("A100"))
        LiveDataBus.with("LoginState").setData(1)
        runUntil { viewModel.orders != null }

        assertEquals(2, viewModel.loads)
        assertEquals(listOf("A100"), viewModel.orders)
        LiveDataBus.with("LoginState").setData(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.loads == 2)
    }
}
