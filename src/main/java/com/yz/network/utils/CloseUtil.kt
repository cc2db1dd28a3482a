/*
 * Ignores null. Only IOException is caught and printed, so other exceptions still propagate.
 */
package com.yz.network.utils

import java.io.Closeable
import java.io.IOException

/**
 * 关闭流，忽略关闭时的异常
 */
object CloseUtil {

    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
