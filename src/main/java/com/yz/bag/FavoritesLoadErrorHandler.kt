/*
 * Error callback that shows the message as a toast and ignores the throwable.
 */
package com.yz.bag

import com.yz.base.utils.ToastUtil

internal object FavoritesLoadErrorHandler : (String, Throwable?) -> Unit {
    override fun invoke(msg: String, e: Throwable?) {
        ToastUtil.show(msg)
    }
}
