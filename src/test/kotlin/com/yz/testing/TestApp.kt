package com.yz.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.yz.network.ApiService
import com.yz.stubserver.ShopServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The tests' and the start command's link to the app: the backend stand-in (stubs/server), one server per test
 * class loader, which the app's `serverURL` setting points at; and starting activities as the system does.
 */
object TestApp {
    private val started = lazy { ShopServer.start() }
    val server: ShopServer by started

    /** The activities [start] started and not yet taken down, the top one last. */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * Each test starts on a shop seeded afresh, so that no test sees what another one left (stock, bags, users), and
     * with none of another test's activities.
     */
    fun newShop() {
        controllers.clear()
        if (started.isInitialized()) server.reset()
    }

    /** Points the app at the backend stand-in through its own setting; call before the app's first request. */
    fun connect(app: Application) {
        ApiService.getInstance().serverURL = server.url()
    }

    /**
     * Starts the activity [intent] names, then each activity that it (and the next one) starts, as the system
     * would, letting the main looper, its clock and background work run for [settleMillis] after the last start.
     * Returns the last activity started.
     */
    fun follow(intent: Intent, settleMillis: Long = 4000): Activity {
        val app = RuntimeEnvironment.getApplication()
        var current = start(intent)
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < settleMillis) {
            run(20)
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) {
                current = start(next)
                quietSince = System.currentTimeMillis()
            }
        }
        return current
    }

    /** Lets [millis] pass on the main looper's clock and in real time, for work on other threads. */
    fun run(millis: Long) {
        idleFor(millis)
        Thread.sleep(millis)
    }

    /**
     * Lets [millis] pass on the main looper's clock, then runs the main queue's idle handlers if nothing is due, as a
     * device's looper does whenever its queue goes idle (Robolectric's paused looper runs them only after a message).
     * An activity that finished is paused, stopped and destroyed, and its window removed, as the system does (a
     * finished splash screen's window would otherwise ask for frames forever, and the queue never go idle); when it
     * was the top one, the one beneath is restarted and resumed between its pause and its stop, unless it started
     * another activity, which will cover that one.
     */
    private fun idleFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        for (finished in controllers.filter { it.get().isFinishing }) {
            val top = finished === controllers.last()
            controllers -= finished
            if (finished.get().isDestroyed) continue
            if (stage(finished) == Stage.RESUMED) finished.topActivityResumed(false).pause()
            val beneath = controllers.lastOrNull { !it.get().isFinishing }
            if (top && beneath != null && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component == null) {
                if (stage(beneath) == Stage.STOPPED) beneath.restart()
                if (stage(beneath) != Stage.RESUMED) beneath.resume().visible().topActivityResumed(true)
            }
            if (stage(finished) != Stage.STOPPED) finished.stop()
            finished.destroy()
        }
        val queue = Looper.getMainLooper().queue
        if (!queue.isIdle) return
        val handlers = MessageQueue::class.java.getDeclaredField("mIdleHandlers").apply { isAccessible = true }.get(queue)
        for (handler in synchronized(queue) { (handlers as List<*>).toList() }) {
            if (!(handler as MessageQueue.IdleHandler).queueIdle()) queue.removeIdleHandler(handler)
        }
    }

    /**
     * Starts the activity [intent] names, to be taken down once it finishes. Frames are drawn as the main looper's
     * clock moves on, as on a device, rather than whenever the looper idles (a splash screen that is kept on screen
     * would ask for frames forever). The activity it covers is paused before and, unless the new one is translucent
     * or floating, stopped (its state saved, its window hidden) after, as the system does.
     */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        ShadowChoreographer.setPaused(true)
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controllers.lastOrNull()?.takeIf { stage(it) == Stage.RESUMED }?.topActivityResumed(false)?.pause()
        val started = Robolectric.buildActivity(cls, intent).setup()
        val style = started.get().theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent))
        if (!style.getBoolean(0, false) && !style.getBoolean(1, false)) for (covered in controllers.filter { stage(it) == Stage.PAUSED }) {
            covered.stop()
            if (!covered.get().isFinishing) covered.saveInstanceState(Bundle())
            covered.get().window.decorView.visibility = View.INVISIBLE
        }
        style.recycle()
        return started.also { controllers += it }.get()
    }

    private fun stage(controller: ActivityController<*>): Stage? =
        ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(controller.get())

    /**
     * Lets the main looper (its clock moving on, so frames are drawn) and background work run until [done] holds
     * or [timeoutMillis] passes.
     */
    fun waitFor(timeoutMillis: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idleFor(20)
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        if (!done()) throw AssertionError("condition not met in ${timeoutMillis}ms")
    }

    /** The intent of the next activity the app asked the system to start (ARouter may start it from a worker). */
    fun nextIntent(timeoutMillis: Long = 8000): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        try {
            waitFor(timeoutMillis) { app.peekNextStartedActivity() != null }
        } catch (e: AssertionError) {
            throw AssertionError("no activity was started")
        }
        return app.nextStartedActivity
    }

    /** The next activity the app started, created and resumed as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNext(): T = start(nextIntent()) as T

    /** Every view under [root], depth first. */
    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** A user's tap: pressed, clicked, released. */
    fun View.tap() {
        isPressed = true
        performClick()
        isPressed = false
    }
}
