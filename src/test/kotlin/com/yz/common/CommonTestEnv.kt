package com.yz.common

import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Following what the app asks the system for in these tests: the activity it starts, the frames data binding
 * waits for.
 */
object CommonTestEnv {

    /** Skips the test while the build lacks [className] (a package that comes in through another part). */
    fun assumeBuilt(className: String) {
        org.junit.Assume.assumeTrue("$className is not built yet",
            runCatching { Class.forName(className) }.isSuccess)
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

    /** Runs the main looper through the next frame, where data binding applies its pending bindings. */
    fun frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    /** Lets the main looper and background work run until [done] holds or [timeoutMillis] passes. */
    fun waitFor(timeoutMillis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            frame()
            if (done()) return
            Thread.sleep(20)
        }
        frame()
        if (!done()) throw AssertionError("condition not met in ${timeoutMillis}ms")
    }
}
