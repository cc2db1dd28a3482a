/*
 * Checks runtime permissions and asks for the missing ones through a viewless fragment attached to
 * the activity found by unwrapping the context. requestArray returns a LiveData at once: it
 * already holds Grant when nothing is missing, or Deny when no FragmentActivity is found.
 * Otherwise the fragment fills it from onRequestPermissionsResult. autoCheckPermission observes
 * that LiveData once and turns the result into a callback or a toast.
 */
package com.yz.common.permission

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.yz.base.utils.ToastUtil

/**
 * Asks for runtime permissions and hands the answer back as LiveData. The request runs through a
 * headless fragment added to the context's activity.
 */
class LivePermissions(private val context: Context) {

    fun request(vararg permissions: String): LiveData<PermissionResult> {
        return requestArray(arrayOf(*permissions))
    }

    fun requestArray(permissions: Array<String>): LiveData<PermissionResult> {
        val liveData = MutableLiveData<PermissionResult>()
        // Only the permissions still missing are asked for, so an already granted one never
        // reaches the dialog or the result.
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        val activity = findActivity(context)
        if (denied.isEmpty()) {
            liveData.value = PermissionResult.Grant
        } else if (activity == null) {
            liveData.value = PermissionResult.Deny(denied.toTypedArray())
        } else {
            val manager = activity.supportFragmentManager
            // commitNowAllowingStateLoss runs the add at once, so a new fragment is attached
            // before request calls requestPermissions on it.
            val fragment = manager.findFragmentByTag(TAG) as? PermissionFragment
                ?: PermissionFragment().also {
                    manager.beginTransaction().add(it, TAG).commitNowAllowingStateLoss()
                }
            fragment.request(denied.toTypedArray(), liveData)
        }
        return liveData
    }

    private fun findActivity(context: Context): FragmentActivity? {
        var current: Context? = context
        // Walks the chain of ContextWrapper base contexts, so a wrapped or themed context still
        // finds its activity; a context that is neither ends the loop with null.
        while (current != null) {
            if (current is FragmentActivity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    class PermissionFragment : Fragment() {

        private var liveData: MutableLiveData<PermissionResult>? = null

        fun request(permissions: Array<String>, liveData: MutableLiveData<PermissionResult>) {
            this.liveData = liveData
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // A permission counts as denied when its result is missing or not PERMISSION_GRANTED.
            // Empty grantResults, which means the request was interrupted, gives Deny with no
            // names.
            val denied = permissions.filterIndexed { index, _ ->
                grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
            }
            val result = when {
                grantResults.isEmpty() -> PermissionResult.Deny(emptyArray<String>())
                denied.isEmpty() -> PermissionResult.Grant
                denied.any { shouldShowRequestPermissionRationale(it) } -> PermissionResult.Rationale(denied.toTypedArray())
                else -> PermissionResult.Deny(denied.toTypedArray())
            }
            liveData?.value = result
            // Clearing the reference means each LiveData gets at most one result.
            liveData = null
        }
    }

    companion object {
        private const val TAG = "LivePermissions"
        private const val REQUEST_CODE = 0x2F1
    }
}

/**
 * Runs [onGranted] once every permission is granted, asking for the missing ones first. A refusal
 * shows [message] when one is given.
 */
fun autoCheckPermission(
    activity: Activity,
    message: String,
    permissions: Array<String>,
    onGranted: () -> Unit
) {
    val data = LivePermissions(activity).requestArray(permissions)
    // LiveData hands its current value to a new observer, so a result set before this call still
    // arrives. The observer removes itself on the first value, so the callback runs once.
    data.observeForever(object : Observer<PermissionResult> {
        override fun onChanged(value: PermissionResult) {
            data.removeObserver(this)
            if (value is PermissionResult.Grant) {
                onGranted()
            } else if (message.isNotEmpty()) {
                ToastUtil.show(message)
            }
        }
    })
}
