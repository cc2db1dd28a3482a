package com.yz.common

import android.app.Activity
import android.content.Intent
import com.yz.network.ApiService
import com.yz.stubserver.ShopServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The backend stand-in for these tests (one per class loader) and the app's serverURL setting pointed at it,
 * plus starting the activity the app asked the system to start.
 */
object CommonTestEnv {
    val server: ShopServer by lazy { ShopServer.start() }

    fun connect() {
        ApiService.getInstance().serverURL = server.url()
    }

    /** The intent of the next activity the app asked the system to start. */
    fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor(15000) { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** The next activity the app started, created and resumed as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNext(): T {
        val intent = nextStarted()
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lets the main looper and background work run until [done] holds or [timeoutMillis] passes. */
    fun waitFor(timeoutMillis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        if (!done()) throw AssertionError("condition not met in ${timeoutMillis}ms")
    }
}
