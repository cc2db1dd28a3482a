/*
 * Login callback: subclasses must implement onSuccess and may override onCanceled.
 */
package com.yz.account.guide

abstract class OnLoginListener {
    abstract fun onSuccess()

    fun onFailed() {}

    open fun onCanceled() {}
}
