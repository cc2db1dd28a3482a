package com.yz.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.network.ApiService
import com.yz.stubserver.ShopServer
import com.yz.testing.TestApp
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The backend stand-in for the account tests (one per class loader), the app's serverURL setting pointed at it,
 * and the steps a test takes between screens: the activity the app started, a fragment route hosted in an
 * activity, waiting for replies.
 */
object AccountTestEnv {
    const val EMAIL = "demo@example.com"
    const val PASSWORD = "secret123"

    val server: ShopServer get() = TestApp.server

    fun connect() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        // the session header outlives one test's app in ApiService's singleton; start each test signed out
        ApiService.getInstance().clearSession()
    }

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

    fun user(email: String): Map<String, Any?>? = server.state().users.firstOrNull { it["email"] == email }

    /** The next activity the app started, created and resumed as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNext(): T = startNextController<T>().get()

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNextController(): ActivityController<T> {
        val intent = nextIntent()
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The next started activity's intent, without starting it (for screens outside this part). */
    fun nextIntent(): Intent {
        // routes pass ARouter's interceptors on a background thread before the start reaches the main thread
        var intent: Intent? = null
        try {
            waitFor { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        } catch (e: AssertionError) {
            throw AssertionError("no activity was started")
        }
        return intent!!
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

    /** Lets the main looper and background work run until [done] holds or [timeoutMillis] passes. */
    fun waitFor(timeoutMillis: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        if (!done()) throw AssertionError("condition not met in ${timeoutMillis}ms")
    }

    fun View.tap() {
        isPressed = true
        performClick()
        isPressed = false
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
