/*
 * Gives the router's context-provider interface the application object by casting the
 * BaseApplication singleton; init does nothing.
 */
package com.yz.base

import android.app.Application
import android.content.Context
import com.yz.base.application.BaseApplication
import com.yz.router.providers.IContextProvider

class ContextProvider : IContextProvider {
    override fun getApplication(): Application {
        return BaseApplication.instance as Application
    }

    override fun init(context: Context?) {

    }
}
