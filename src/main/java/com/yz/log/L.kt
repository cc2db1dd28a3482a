/*
 * Wraps android.util.Log with one process-wide minimum level. Each logging call returns early when
 * the level set by init is above its own priority, and otherwise forwards to Log. init keeps the
 * Context only through a weak reference, so the logger does not keep it alive.
 */
package com.yz.log

import android.content.Context
import android.util.Log
import java.lang.ref.WeakReference

object L {
    /**
     * Defaults to VERBOSE, so before init every message passes.
     */
    private var logLevel = Log.VERBOSE
    private var contextReference: WeakReference<Context>? = null
    private var enableRotate = false

    val context: Context?
        get() = contextReference?.get()

    @JvmStatic
    fun init(context: Context, level: Int, enableRotate: Boolean = false) {
        contextReference = WeakReference(context)
        logLevel = level
        this.enableRotate = enableRotate
    }

    @JvmStatic
    fun rotate(tr: Throwable?) {
    }

    @JvmStatic
    val level: Int
        get() = logLevel

    @JvmStatic
    fun v(tag: String, msg: String?) {
        // Priorities rise from VERBOSE to ERROR; with level INFO, for example, v and d return here
        // while i, w and e log.
        if (logLevel > Log.VERBOSE) return
        // A null msg throws here; only the three-argument e accepts a null message.
        Log.v(tag, msg!!)
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        if (logLevel > Log.DEBUG) return
        Log.d(tag, msg!!)
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        if (logLevel > Log.INFO) return
        Log.i(tag, msg!!)
    }

    @JvmStatic
    fun w(tag: String, msg: String?) {
        if (logLevel > Log.WARN) return
        Log.w(tag, msg!!)
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        if (logLevel > Log.ERROR) return
        Log.e(tag, msg!!)
    }

    @JvmStatic
    fun e(tag: String, msg: String?, tr: Throwable?) {
        if (logLevel > Log.ERROR) return
        Log.e(tag, msg, tr)
    }
}
