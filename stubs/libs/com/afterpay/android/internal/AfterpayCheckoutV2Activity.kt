// Stand-in for the Afterpay Android SDK (com.afterpay.android): the checkout screen (must be declared in the manifest).
// It asks the app's handler for the order token; Afterpay's checkout page is never reached in this
// build, so once a token arrives the checkout ends as cancelled with REQUEST_ERROR. Back cancels with
// USER_INITIATED; no handler ends with NO_CHECKOUT_HANDLER.
package com.afterpay.android.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.afterpay.android.Afterpay
import com.afterpay.android.CancellationStatus

class AfterpayCheckoutV2Activity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = "Connecting to Afterpay…"
        })
        val handler = Afterpay.checkoutV2Handler
        if (handler == null) {
            cancel(CancellationStatus.NO_CHECKOUT_HANDLER)
            return
        }
        handler.didCommenceCheckout { result ->
            runOnUiThread { if (!isFinishing) cancel(CancellationStatus.REQUEST_ERROR) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        cancel(CancellationStatus.USER_INITIATED)
    }

    private fun cancel(status: CancellationStatus) {
        setResult(RESULT_CANCELED, Intent().putExtra(Afterpay.EXTRA_CANCELLATION_STATUS, status.name))
        finish()
    }
}
