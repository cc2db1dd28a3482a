package com.yz.home

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.yz.main.MainActivity
import com.yz.stubserver.ShopServer
import com.yz.testing.TestApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * The backend stand-in of the home and category tests, the app's start (MainActivity) and the
 * lookups a user does with the eyes: views of a type or with a text anywhere on screen.
 */
object HomeTestEnv {
    val server: ShopServer get() = TestApp.server

    fun connect() {
        TestApp.connect(RuntimeEnvironment.getApplication())
    }

    /** The app's main screen, opened on its Home tab. */
    fun startMain(): MainActivity =
        (TestApp.start(android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity)
            .also { drainStarted() }

    /** Forgets the activities started so far, so that the next one checked is the one a tap starts. */
    fun drainStarted() {
        TestApp.run(200)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
    }

    inline fun <reified F : Fragment> FragmentActivity.tab(): F {
        var found: F? = null
        waitFor { found = supportFragmentManager.fragments.firstOrNull { it is F } as F?; found?.view != null }
        return found!!
    }

    /** Lets the main looper (and its frames) and background work run until [done] holds. */
    fun waitFor(timeoutMillis: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        if (!done()) throw AssertionError("condition not met in ${timeoutMillis}ms")
    }

    /** The next activity the app asks the system to start (ARouter starts it after its interceptors ran). */
    fun nextStarted(): android.content.Intent {
        var intent: android.content.Intent? = null
        waitFor { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return intent!!
    }

    fun <V : View> View.all(type: Class<V>): List<V> {
        val out = mutableListOf<V>()
        if (type.isInstance(this)) out.add(type.cast(this))
        if (this is ViewGroup) for (i in 0 until childCount) out.addAll(getChildAt(i).all(type))
        return out
    }

    fun View.withText(text: String): View? =
        all(android.widget.TextView::class.java).firstOrNull { it.text?.toString() == text && it.isShown }

    /** Scrolls the list until [position] is laid out. */
    fun RecyclerView.show(position: Int) {
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
    }
}
