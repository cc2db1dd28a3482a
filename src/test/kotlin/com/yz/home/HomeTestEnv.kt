package com.yz.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.yz.main.MainActivity
import com.yz.testing.TestApp
import com.yz.testing.TestApp.waitFor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the home and category tests share beyond TestApp's steps: the app's main screen, its tabs, and list rows. */
object HomeTestEnv {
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

    /** Scrolls the list until [position] is laid out. */
    fun RecyclerView.show(position: Int) {
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
    }
}
