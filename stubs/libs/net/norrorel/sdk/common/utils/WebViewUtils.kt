// Stand-in for the consent-management SDK (net.norrorel.sdk): helpers of its consent layer web view.
package net.norrorel.sdk.common.utils

import android.net.Uri
import net.norrorel.sdk.common.CmpError
import net.norrorel.sdk.common.callbacks.CmpCallbackManager

/** A web view that cannot be created (or used) is reported to the app as a consent layer error. */
fun handleWebViewException(e: RuntimeException) {
    CmpLog.e("Consent layer web view failed: ${e.message}")
    CmpCallbackManager.triggerErrorCallback(CmpError.ConsentLayerError, e.message ?: e.toString())
}

/** True when url's host is not the consent server's domain. */
fun isNotServerDomainHost(url: String, domain: String): Boolean {
    val host = Uri.parse(url).host ?: return true
    return !host.equals(domain, ignoreCase = true)
}
