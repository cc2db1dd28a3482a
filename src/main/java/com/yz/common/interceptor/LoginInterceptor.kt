/*
 * ARouter interceptor, priority 1, that lets a route through unless its path is in
 * RoutePath.PATHS_NEED_LOGIN and the user provider reports no login. When /goods/wishlist is
 * routed and Flavor.isRotita is false for the context, that path passes without the login check.
 * Otherwise, when the postcard's context is an Activity, the postcard is stored and a login flow
 * is started with a callback that runs tryContinue to rebuild the route. The original navigation
 * is interrupted in both cases.
 */
package com.yz.common.interceptor

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.config.Flavor
import com.yz.router.RoutePath
import com.yz.router.providers.IUserProvider
import com.yz.router.providers.login

@Interceptor(priority = 1, name = "login")
class LoginInterceptor : IInterceptor {

    /**
     * Only the latest interrupted postcard is kept; tryContinue replays it after login and then
     * clears it.
     */
    private var postcard: Postcard? = null

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race with another
     * thread.
     */
    private val userProvider: IUserProvider by lazy(LazyThreadSafetyMode.NONE) {
        ARouter.getInstance()
            .build("/account/provider")
            .navigation() as IUserProvider
    }

    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard != null) {
            if (RoutePath.PATHS_NEED_LOGIN.contains(postcard.path)) {
                val context = postcard.context
                if (!Flavor.isRotita(context) && postcard.path == "/goods/wishlist") {
                    callback?.onContinue(postcard)
                    return
                }
                if (userProvider.isLogin()) {
                    callback?.onContinue(postcard)
                } else {
                    val fragmentActivity = postcard.context
                    if (fragmentActivity is Activity) {
                        this.postcard = postcard
                        fragmentActivity.login(fragmentActivity) {
                            tryContinue()
                        }
                    }
                    // Reached even when the context is not an Activity; then no login starts,
                    // nothing is stored and the route is dropped.
                    callback?.onInterrupt(null)
                }
            } else {
                callback?.onContinue(postcard)
            }
        }
    }

    /**
     * Rebuilds the stored route with the same extras, action, flags and extra, and navigates
     * again. Nothing happens if no postcard is kept.
     */
    private fun tryContinue() {
        postcard?.let {
            val newPostcard =
                ARouter.getInstance()
                    .build(it.path)
                    .with(it.extras)
                    .withAction(it.action)
                    .withFlags(it.flags)
            newPostcard.extra = it.extra
            // The new navigation passes through the interceptor chain again, this one included, so
            // it continues only if isLogin now returns true.
            newPostcard.navigation(it.context)
        }
        postcard = null
    }

}
