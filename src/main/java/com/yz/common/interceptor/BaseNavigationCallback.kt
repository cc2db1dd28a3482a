/*
 * Abstract ARouter navigation callback base that holds the given context only weakly, so
 * getContext returns null once that context has been collected.
 */
package com.yz.common.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import java.lang.ref.WeakReference

abstract class BaseNavigationCallback(context: Context) : NavigationCallback {

    private val TAG = javaClass.simpleName

    private val contextReference = WeakReference(context)

    protected fun getContext(): Context? = contextReference.get()

}
