package com.yz.bag

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.yz.network.ApiService
import com.yz.stubserver.ShopServer
import com.yz.testing.TestApp
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The test run's backend stand-in ([TestApp.server]) as the bag tests reach it, and the few steps
 * they repeat.
 */
object BagTestShop {
    val server: ShopServer get() = TestApp.server

    /** Points the app's `serverURL` setting at the stand-in; call before the first request. */
    fun start(): ShopServer {
        TestApp.connect(ApplicationProvider.getApplicationContext())
        return server
    }

    /** The owner key of this device's bag in the stand-in. */
    fun deviceOwner(): String {
        val context = ApplicationProvider.getApplicationContext<Context>()
        return "device:" + ApiService.getInstance().getClientId(context)
    }

    /** Runs the main looper until [done] holds, letting the stand-in answer in between. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        ShadowLooper.idleMainLooper()
        check(done()) { "timed out" }
    }
}
