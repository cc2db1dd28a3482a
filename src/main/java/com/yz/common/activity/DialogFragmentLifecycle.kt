/*
 * Counts the DialogFragments that are open across AppCompat activities and notifies listeners on
 * each attach and detach, and again when the count returns to zero. init hooks into activity
 * lifecycle. Each created AppCompatActivity then feeds fragment events from its support
 * FragmentManager into the count. forbidShowDialog and allowShowDialog move the same counter by
 * hand, so callers can hold the "showing" state without a real dialog, and they must pair these
 * calls. One shared instance is exposed through the companion.
 */
package com.yz.common.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.yz.log.L

class DialogFragmentLifecycle : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {
    /**
     * Listeners are kept without duplicates, in registration order, and are called in that order
     * on every event.
     */
    private val lifecycleCallbacks: MutableList<LifecycleCallbacks> = ArrayList()

    // 当前已打开的Dialog数量
    @Volatile
    private var currentDialogCount = 0

    fun registerLifecycleCallbacks(callbacks: LifecycleCallbacks) {
        if (lifecycleCallbacks.contains(callbacks)) {
            return
        }
        lifecycleCallbacks.add(callbacks)
    }

    fun unregisterLifecycleCallbacks(callbacks: LifecycleCallbacks) {
        if (lifecycleCallbacks.contains(callbacks)) {
            lifecycleCallbacks.remove(callbacks)
        }
    }

    /**
     * Raises the counter so isShowing reports true even when no dialog is attached.
     */
    fun forbidShowDialog() {
        currentDialogCount++
        L.i(TAG, "forbidShowDialog(), currentDialogCount = $currentDialogCount")
    }

    /**
     * Example: forbid makes 1, a dialog attach makes 2, and its detach makes 1, so nothing fires.
     * This call then makes 0 and notifies with false.
     */
    fun allowShowDialog() {
        currentDialogCount--
        if (currentDialogCount == 0) {
            for (callbacks in lifecycleCallbacks) {
                callbacks.onAllDialogFragmentDetached(false)
            }
        }
        L.i(TAG, "allowShowDialog(), currentDialogCount = $currentDialogCount")
    }

    fun isShowing(): Boolean = currentDialogCount > 0

    override fun onFragmentAttached(
        fm: FragmentManager,
        f: Fragment,
        context: Context
    ) {
        super.onFragmentAttached(fm, f, context)
        if (f is DialogFragment) {
            // Dialogs tagged "add_success" are skipped both here and on detach. This keeps them
            // out of the count and the callbacks, and keeps attach and detach balanced.
            if (f.tag == "add_success") {
                return
            }
            currentDialogCount++
            for (callbacks in lifecycleCallbacks) {
                callbacks.onDialogFragmentAttached(fm, f, context)
            }
            L.i(TAG, "onFragmentAttached(), currentDialogCount = $currentDialogCount")
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        super.onFragmentDetached(fm, f)
        if (f is DialogFragment) {
            if (f.tag == "add_success") {
                return
            }
            currentDialogCount--
            for (callbacks in lifecycleCallbacks) {
                callbacks.onDialogFragmentDetached(fm, f)
            }
            // Per-dialog detach callbacks run first. The all-detached callback with true runs only
            // after that.
            if (currentDialogCount == 0) {
                for (callbacks in lifecycleCallbacks) {
                    callbacks.onAllDialogFragmentDetached(true)
                }
            }
            L.i(TAG, "onFragmentDetached(), currentDialogCount = $currentDialogCount")
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is AppCompatActivity) {
            // The true flag makes the registration recursive, so dialogs shown from child
            // fragments are counted too.
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(this, true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is AppCompatActivity) {
            // Unregistering here pairs with the registration in onActivityCreated for the same
            // manager.
            activity.supportFragmentManager
                .unregisterFragmentLifecycleCallbacks(this)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Only onAllDialogFragmentDetached must be implemented. The other hooks default to doing
     * nothing.
     */
    abstract class LifecycleCallbacks {
        open fun onDialogFragmentAttached(
            fm: FragmentManager,
            f: Fragment,
            context: Context
        ) {
        }

        open fun onDialogFragmentDetached(fm: FragmentManager, f: Fragment) {}

        // isDialog -> true: 最后一个DialogFragment已detach
        // isDialog -> false: allowShowDialog() 使计数归零
        abstract fun onAllDialogFragmentDetached(isDialog: Boolean)
    }

    /**
     * Activities created before this call never get fragment tracking, so it belongs in
     * Application.onCreate.
     */
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    companion object {
        private const val TAG = "DialogFragmentLifecycle"
        val instance: DialogFragmentLifecycle
            @JvmName("instance") get() = lifecycle

        fun getInstance(): DialogFragmentLifecycle = lifecycle

        private val lifecycle: DialogFragmentLifecycle = DialogFragmentLifecycle()
    }
}
