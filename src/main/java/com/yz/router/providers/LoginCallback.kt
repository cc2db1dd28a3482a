/*
 * onSuccess must be implemented. onCanceled does nothing by default, so a subclass overrides it
 * only when it needs to handle cancellation.
 */
package com.yz.router.providers

abstract class LoginCallback {

    abstract fun onSuccess()


    open fun onCanceled() {}

}
