/*
 * Abstract ARouter interceptor base that logs the context's class name on init and keeps the
 * context only through a weak reference. Subclasses read it back with getContext, which returns
 * null if init got a null context or the context has been collected.
 */
package com.yz.common.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.yz.log.L
import java.lang.ref.WeakReference

/**
 * <pre>
 *     @desc 拦截器基类
 * </pre>
 */
abstract class BaseInterceptor : IInterceptor {

    private var contextReference: WeakReference<Context>? = null

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected val TAG = javaClass.simpleName

    override fun init(context: Context?) {
        context?.let {
            L.d(TAG, "init -> ${context.javaClass.simpleName}")


            contextReference = WeakReference(context)
        }
    }

    fun getContext(): Context? {
        return contextReference?.get()
    }

}
