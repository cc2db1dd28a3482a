/*
 * Runs a block, logs its wall-clock duration in milliseconds under tag TraceTime, and returns the
 * block's result.
 */
package com.yz.log

import android.util.Log

object TraceUtil {
    inline fun <T> trace(label: String = "", function: () -> T): T {
        val time = System.currentTimeMillis()
        val r = function()
        val total = System.currentTimeMillis() - time
        Log.d("TraceTime", "$label : ${total}ms")
        return r
    }
}
