package com.yz.goods

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.network.ApiService
import com.yz.stubserver.ShopServer
import com.yz.testing.TestApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The backend stand-in for the goods tests (one per class loader), the app's serverURL setting pointed at it, and
 * the steps a test takes between screens: opening a route as a card or link does, the activity the app started,
 * waiting for replies, finding views.
 */
object GoodsTestEnv {
    const val DRESS = 1001
    const val TEE = 2003

    val server: ShopServer get() = TestApp.server

    fun connect() {
        ApiService.getInstance().serverURL = server.url()
        // ARouter keeps the context of its first init, while each test has a new Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply {
            isAccessible = true
        }.set(null, RuntimeEnvironment.getApplication())
    }

    /** Opens a route as the app's cards and links do, then creates and resumes the activity it started. */
    fun <T : Activity> open(path: String, vararg extras: Pair<String, Any>): T {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { (k, v) ->
            when (v) {
                is Int -> postcard.withInt(k, v)
                is Boolean -> postcard.withBoolean(k, v)
                else -> postcard.withString(k, v.toString())
            }
        }
        postcard.navigation(RuntimeEnvironment.getApplication())
        return startNext()
    }

    /** The next activity the app started, created and resumed as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNext(): T {
        val intent = nextIntent()
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun nextIntent(): Intent {
        // ARouter's interceptor chain may hand the start over from a worker thread to the main looper
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor(3000) { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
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

    /** Every view under [root], depth first. */
    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun texts(root: View): List<String> = views(root).filterIsInstance<android.widget.TextView>().map { it.text.toString() }
}
