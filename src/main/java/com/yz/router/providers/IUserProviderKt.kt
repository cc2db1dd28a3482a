/*
 * Context extensions that reach the account service through ARouter at /account/provider and wrap
 * its login calls. The lambda-based login variants adapt the lambda into a LoginCallback that
 * reacts only to success. requireLogin runs its action at once when the user is logged in, and
 * otherwise only after a successful login. Each call resolves the provider again, and the receiver
 * Context plays no part in the lookup.
 */
@file:JvmName("IUserProviderKt")

package com.yz.router.providers

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.router.bean.UserInfo

fun Context.getUserProvider(): IUserProvider {
    return ARouter.getInstance().build("/account/provider").navigation() as IUserProvider
}

/**
 * onCanceled keeps LoginCallback's empty default, so a cancelled login never invokes
 * loginCallback.
 */
fun Context.login(activity: Activity, isFullscreen: Boolean = true, loginCallback: (() -> Unit)? = null) {
    loginWithCallback(activity, isFullscreen, object : LoginCallback() {
        override fun onSuccess() {
            loginCallback?.invoke()
        }
    })
}

fun Context.login(fragment: Fragment, isFullscreen: Boolean = true, loginCallback: (() -> Unit)? = null) {
    loginWithCallback(fragment, isFullscreen, object : LoginCallback() {
        override fun onSuccess() {
            loginCallback?.invoke()
        }
    })
}

fun Context.isLogin(): Boolean {
    return getUserProvider().isLogin()
}

fun Context.loginWithCallback(activity: Activity, isFullscreen: Boolean = true, loginCallback: LoginCallback? = null) {
    getUserProvider().login(activity, isFullscreen, loginCallback)
}

fun Context.loginWithCallback(fragment: Fragment, isFullscreen: Boolean = true, loginCallback: LoginCallback? = null) {
    getUserProvider().login(fragment, isFullscreen, loginCallback)
}


/**
 * When logged out, the action runs only if the provider later calls onSuccess. A cancelled login
 * drops the action.
 */
fun Context.requireLogin(activity: Activity, isFullscreen: Boolean = true, action: () -> Unit) {
    if (isLogin()) {
        action.invoke()
    } else {
        login(activity, isFullscreen) {
            action.invoke()
        }
    }
}

/**
 * Works like the Activity variant, but the login is started from fragment.
 */
fun Context.requireLogin(fragment: Fragment, isFullscreen: Boolean = true, action: () -> Unit) {
    if (isLogin()) {
        action.invoke()
    } else {
        login(fragment, isFullscreen) {
            action.invoke()
        }
    }
}

fun Context.getUserInfo(): UserInfo? {
    return getUserProvider().getUserInfo()
}
