/*
 * ARouter interceptor, priority 2, that checks the permissions RoutePath.PATHS_CHECK_PERMISSION
 * lists for a route's path before letting it continue. When some are missing, the callback is held
 * while LivePermissions requests them in the activity's lifecycleScope; on a grant the route is
 * rebuilt and navigated afresh and the original is interrupted. On rationale or denial a dialog
 * offers the app's settings page, and the callback and alertDialog fields track that single
 * dialog. A lifecycle observer dismisses it and interrupts the route when the host is destroyed.
 */
package com.yz.common.interceptor

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.common.permission.LivePermissions
import com.yz.common.permission.PermissionResult
import com.yz.log.L
import com.yz.router.RoutePath
import kotlinx.coroutines.launch

@Interceptor(priority = 2, name = "permission")
class PermissionInterceptor : IInterceptor {

    private val TAG = "PermissionInterceptor"

    /**
     * Callback of the route whose permission dialog is showing. doIntercept interrupts it once and
     * clears it, so later calls do nothing.
     */
    private var callback: InterceptorCallback? = null

    /**
     * The dialog now showing, or null; a second rationale or denial while it is up interrupts at
     * once instead of stacking dialogs.
     */
    private var alertDialog: AlertDialog? = null

    override fun init(context: Context?) {
        L.d(TAG, "init(${context!!.javaClass.simpleName})")
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard != null) {
            // Routes without an entry pass straight through.
            if (RoutePath.PATHS_CHECK_PERMISSION.containsKey(postcard.path)) {
                if (checkPermissions(
                        postcard,
                        RoutePath.PATHS_CHECK_PERMISSION[postcard.path],
                        callback
                    )
                ) {
                    // On false, checkPermissions has already taken over the callback, so it must
                    // not be continued here.
                    callback?.onContinue(postcard)
                }
            } else {
                callback?.onContinue(postcard)
            }
        } else {
            callback?.onContinue(postcard)
        }
    }


    private fun checkPermissions(postcard: Postcard, permissions: Array<String>?, callback: InterceptorCallback?): Boolean {
        val permissionList = ArrayList<String>()
        val context = postcard.context


        // A null permissions array leaves the list empty, so the route passes.
        permissions?.forEach {
            if (context == null || (context.checkPermission(
                    it,
                    Process.myPid(),
                    Process.myUid()
                ) != PackageManager.PERMISSION_GRANTED)) {
                permissionList.add(it)
            }
        }
        // Example: two listed permissions, both granted, leave the list empty and the route
        // continues at once.
        if (permissionList.isEmpty()) {
            return true
        }
        var lifecycleOwner: LifecycleOwner? = null
        var scope: LifecycleCoroutineScope? = null
        // Only an AppCompatActivity supplies both the lifecycle owner for observing results and
        // the scope to launch in; any other context ends in an interrupt below.
        when (context) {
            is AppCompatActivity -> {
                lifecycleOwner = context
                scope = context.lifecycleScope
            }
            else -> {
                L.e("permissions", "context is not support !!! (${context.javaClass.simpleName})")
            }
        }
        val owner = lifecycleOwner
        if (owner != null && scope != null) {
            // Launching on the activity's lifecycleScope ties the request to that activity's
            // lifecycle.
            scope.launch {
                requestPermissions(postcard, permissionList, owner, callback)
            }
        } else {
            callback?.onInterrupt(null)
        }
        // False tells process not to continue; the callback is settled here by interrupt or later
        // by requestPermissions.
        return false
    }

    private fun doIntercept() {
        callback?.onInterrupt(null)
        callback = null
    }

    private fun requestPermissions(postcard: Postcard, permissions: ArrayList<String>, owner: LifecycleOwner, callback: InterceptorCallback?) {
        val context = postcard.context
        val livePermissions = LivePermissions(context)
        // The observer is bound to owner, so results are not delivered once the activity is
        // destroyed.
        livePermissions.requestArray(permissions.toTypedArray()).observe(owner) {
            when (it) {
                // 授权成功
                is PermissionResult.Grant -> {
                    // This rebuilt navigation passes through the interceptors again, where the now
                    // granted permissions let it continue.
                    ARouter.getInstance()
                        .build(postcard.path)
                        .with(postcard.extras)
                        .withAction(postcard.action)
                        .withFlags(postcard.flags)
                        .apply {
                            extra = postcard.extra
                        }
                        .navigation(postcard.context)

                    // The original navigation is interrupted after the new one starts, so the
                    // route opens once.
                    callback?.onInterrupt(null)
                }
                // 拒绝授权
                is PermissionResult.Rationale -> {
                    // Rationale and Deny are handled alike: both offer the settings dialog, and
                    // the route is interrupted when it is dismissed.
                    showAlertDialog(
                        context,
                        it.permissions,
                        owner,
                        callback
                    )
                }
                is PermissionResult.Deny -> {
                    showAlertDialog(
                        context,
                        it.permissions,
                        owner,
                        callback
                    )
                }
            }
        }
    }

    private fun showAlertDialog(context: Context, permission: Array<String>, owner: LifecycleOwner, callback: InterceptorCallback?) {
        // Returns without a dialog when the host is already destroyed.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // While a dialog is already up, this route is interrupted at once instead of showing a
        // second one.
        if (alertDialog?.isShowing == true) {
            callback?.onInterrupt(null)
            return
        }
        // Stored for doIntercept, which either the dismiss listener or the lifecycle observer
        // calls.
        this.callback = callback
        // Registered so that destroying the host tears the dialog down and interrupts the route.
        owner.lifecycle.addObserver(lifecycleObserver)
        alertDialog =
            AlertDialog.Builder(context)
                .setTitle("权限设置")
                .setMessage("缺少权限会导致部分功能无法使用，请确认是否重新授权！")
                .setOnDismissListener {
                    // Every way the dialog closes, OK, Cancel or otherwise, leads here, so the
                    // route is interrupted even after the user opens settings.
                    doIntercept()
                    owner.lifecycle.removeObserver(lifecycleObserver)
                    alertDialog = null
                }
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    enterSystemSetting(context)
                    // OK opens settings before dismissing; the dismissal still interrupts this
                    // route.
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }


    /**
     * Called on every lifecycle event but acts only once the host reaches DESTROYED.
     */
    private val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // 当前宿主生命周期销毁
                doIntercept()
                source.lifecycle.removeObserver(this)
                // The dismiss listener is removed first so dismissing does not run doIntercept
                // again or remove the observer a second time.
                alertDialog?.setOnDismissListener(null)
                alertDialog?.dismiss()
                alertDialog = null
            }
        }
    }

    /**
     * Opens the app's own details screen in system settings, where permissions can be granted by
     * hand.
     */
    private fun enterSystemSetting(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:${context.packageName}")
        context.startActivity(intent)
    }
}
