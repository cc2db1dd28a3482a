/*
 * Navigation callback that reacts only to interrupted routes: it looks up the route's permissions
 * in RoutePath.PATHS_CHECK_PERMISSION, requests them through LivePermissions when the weakly held
 * context is an AppCompatActivity, and shows toasts for the grant, rationale and deny results. It
 * does not retry the navigation after a grant.
 */
package com.yz.common.interceptor

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.Postcard
import com.yz.base.utils.ToastUtil
import com.yz.common.permission.LivePermissions
import com.yz.common.permission.PermissionResult
import com.yz.router.RoutePath

class PermissionNavigationCallback(context: Context) : BaseNavigationCallback(context) {
    override fun onFound(postcard: Postcard?) {

    }

    override fun onLost(postcard: Postcard?) {
    }

    override fun onArrival(postcard: Postcard?) {
    }

    override fun onInterrupt(postcard: Postcard?) {
        if (postcard != null) {
            // A path without an entry requests an empty array.
            val permissions: Array<String> = RoutePath.PATHS_CHECK_PERMISSION[postcard.path] ?: emptyArray()
            // Nothing is requested when the context has been collected or is not an
            // AppCompatActivity, whose lifecycle is needed to observe the result.
            getContext()?.let { context: Context ->
                val owner: LifecycleOwner = when (context) {
                    is AppCompatActivity -> context
                    else -> return
                }
                val livePermissions = LivePermissions(context)
                // Results are observed against the activity's lifecycle, so none arrive after it
                // is destroyed.
                livePermissions.requestArray(permissions).observe(owner) {
                    when (it) {
                        is PermissionResult.Grant -> {
                            // 授权成功
                            ToastUtil.show("授权成功", 1)
                        }
                        is PermissionResult.Rationale -> {
                            // 拒绝授权
                            ToastUtil.show("拒绝授权", 1)
                            ToastUtil.show("因为缺少必要的权限，所以你无法使用该功能！", 1)
                        }
                        is PermissionResult.Deny -> {
                            // 拒绝授权,且不再询问
                            ToastUtil.show("拒绝授权，且不再询问", 1)
                            ToastUtil.show("因为缺少必要的权限，所以你无法使用该功能！", 1)
                        }
                    }
                }
            }
        }

    }

}
