/*
 * Abstract InvocationHandler that stores a target object through setObject. Subclasses provide
 * invoke.
 */
package com.yz.network.proxy

import java.lang.reflect.InvocationHandler

abstract class ProxyHandler : InvocationHandler {

    private var mObject: Any? = null
    private val KEY_ACCESS_TOKEN = "access_token"
    private val RETRY_COUNT = 3

    fun setObject(obj: Any?) {
        mObject = obj
    }
}
