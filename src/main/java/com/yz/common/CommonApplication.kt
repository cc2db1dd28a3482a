/*
 * Application subclass that runs the base setup, starts the shared dialog tracker for activity
 * callbacks, and then initializes push with this context.
 */
package com.yz.common

import com.yz.base.application.BaseApplication
import com.yz.common.activity.DialogFragmentLifecycle
import com.yz.push.PushManager

open class CommonApplication: BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        DialogFragmentLifecycle.instance.init(this)
        PushManager.getInstance().initWithContext(this)
    }
}
