/*
 * Tests BaseViewModel.launch through a fake page that logs each view call as a string and a
 * repository whose answer each test sets. The loading style decides which page calls happen.
 * STYLE_DIALOG shows and dismisses the loading dialog around a success. STYLE_VIEW shows the
 * loading view, then hands the failed response to the convertor. The last test runs the real app
 * against the in-memory backend. An expired session brings up the sign-in guide, and the wishlist
 * loads once the user signs in.
 */
package com.yz.base.viewmodel

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.yz.account.AccountTestEnv
import com.yz.account.databinding.AccountLayoutSignInBinding
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.base.repository.BaseRepository
import com.yz.base.view.IBaseView
import com.yz.goods.GoodsTestEnv
import com.yz.goods.wishlist.WishlistActivity
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.ResultCode
import com.yz.network.ResultData
import com.yz.testing.TestApp
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /** The page: records what the view model asks it to show. */
    class Page : IBaseView {
        /**
         * Every page call is recorded in order, so an assertion checks both which states were
         * shown and their sequence.
         */
        val shown = mutableListOf<String>()
        override val lifecycleOwner: LifecycleOwner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        /**
         * Only the code of the handed response is logged, which is enough to see what reached the
         * convertor.
         */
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
        /**
         * The answer is returned as set, so a failure can only come from the ResultData code the
         * test puts in it.
         */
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

    private val page = Page()
    /**
     * The page is attached when the view model is made, so each launch already has a page to
     * report to.
     */
    private val viewModel = OrdersViewModel().apply { attachUi(page) }

    /**
     * Pumps the main looper every 10 ms until the condition holds or 5 s pass. A final idle then
     * runs callbacks posted by the last step, such as the dismiss. A timeout does not fail here;
     * the asserts after it do.
     */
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
        // The exact list shows the dialog style makes no loading, content or convertor calls.
        assertEquals(listOf("dialog", "dismiss"), page.shown)
    }

    @Test
    fun viewStyleShowsLoadingThenTheStateOfAFailedAnswer() {
        viewModel.repository.answer = ResultData(code = ResultCode.ERROR_BUSINESS, msg = "Out of stock")
        viewModel.style = BaseViewModel.LoadingStyle.STYLE_VIEW
        viewModel.loadData()
        runUntil { viewModel.error != null }

        assertEquals("Out of stock", viewModel.error)
        // The page gets the failed response with ERROR_UNKNOWN as its code, while onError still
        // receives the server's message.
        assertEquals(listOf("loading", "convert:${ResultCode.ERROR_UNKNOWN}"), page.shown)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun anExpiredSessionAsksForSignInAndTheScreenReloadsOnceSignedIn() {
        // Connects the app to the in-memory backend and puts the dress first on the test user's
        // wishlist, so a successful reload shows it.
        TestApp.connect(RuntimeEnvironment.getApplication())
        (TestApp.server.state().userByEmail(AccountTestEnv.EMAIL)!!["wishlist"] as MutableList<Int>).add(0, GoodsTestEnv.DRESS)
        // the app still sends the token of a session the backend has ended
        ApiService.getInstance().saveHeader("token", "expired-session")

        val wishlist = GoodsTestEnv.open<WishlistActivity>("/goods/wishlist")
        var dialog: LoginGuideDialogFragment? = null
        // The guide is found by its tag; the wait lasts until its view exists so its binding can
        // be used.
        TestApp.waitFor { dialog = wishlist.supportFragmentManager.findFragmentByTag("login_guide") as? LoginGuideDialogFragment; dialog?.view != null }
        val guide = dialog!!.binding.loginGuideInclude
        guide.editTextEmail.setText(AccountTestEnv.EMAIL)
        // Continuing with the email inflates the sign-in stub, whose binding holds the password
        // field.
        guide.continueButton.performClick()
        TestApp.waitFor { dialog!!.binding.signInViewStub.isInflated }
        val signIn = dialog!!.binding.signInViewStub.binding as AccountLayoutSignInBinding
        signIn.editTextPassword.setText(AccountTestEnv.PASSWORD)
        signIn.signInButton.performClick()

        // The dress's name on screen shows the wishlist reloaded after sign-in with no further
        // step from the test.
        TestApp.waitFor { TestApp.texts(wishlist.window.decorView).any { it.contains("Floral Wrap Maxi Dress") } }
    }
}
