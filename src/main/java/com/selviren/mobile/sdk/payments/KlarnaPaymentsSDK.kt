package com.selviren.mobile.sdk.payments

import android.app.Application

import com.selviren.mobile.sdk.a.f.c
import com.selviren.mobile.sdk.a.i.a.c.a_2
import com.selviren.mobile.sdk.a.k.b

/**
 * Main entry of the SDK.
 *
 * @deprecated KlarnaPaymentsSDK no longer needed. The SDK is automatically initialized when the KlarnaPaymentView is created from 2.0.0 and above.
 */
@Deprecated("KlarnaPaymentsSDK no longer needed. The SDK is automatically initialized when the KlarnaPaymentView is created from 2.0.0 and above.")
object KlarnaPaymentsSDK {

    private var initialized = false

    /**
     * Init the SDK assets
     * @param app Host app instance.
     * @deprecated When using KlarnaPaymentView there is no need to initialize the SDK anymore.
     */
    @Deprecated("When using KlarnaPaymentView there is no need to initialize the SDK anymore.")
    @JvmStatic
    fun initialize(app: Application) {
        // Only the first call does any work until invalidate clears the flag.
        if (!initialized) {
            try {
                a_2.a.a(null)
            } catch (t: Throwable) {
                // An asset failure is only logged; it never propagates to the host app.
                b("Failed to initialize assets, error: ${t.message}")
            }

            // The flag is set even when asset setup threw, so throwIfNotInitialized passes after a
            // failed init.
            initialized = true
        }
    }

    internal fun invalidate() {
        initialized = false
    }

    internal fun throwIfNotInitialized(action: c) {
        if (!initialized) {
            // The event is logged first, so it is recorded even though the throw below aborts the
            // action.
            com.selviren.mobile.sdk.a.d.a_2.a_4.a(
                com.selviren.mobile.sdk.a.d.g.a_2.a(
                    null,
                    "performingMethodBeforeSdkInitialized",
                    "Trying to perform action $action before KlarnaPaymentsSDK is initialized"
                ).a("loggedFrom" to KlarnaPaymentsSDK::class.java.name)
            )
            throw IllegalStateException("KlarnaPaymentsSDK has not been initialized. Make sure you call KlarnaPaymentsSDK.initialized before proceeding.")
        }
    }
}
