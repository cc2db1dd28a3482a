package com.yz.testing

import android.content.Context
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the device's credential service behind the framework's CredentialManager (API 34+), which
 * androidx.credentials calls on this SDK (CredentialProviderFrameworkImpl): Robolectric has none, and its request
 * never got an answer. Like a phone with no Google account and no saved credential, it answers each request for a
 * credential at once with no credential (TYPE_NO_CREDENTIAL, androidx's NoCredentialException).
 * Registered for every test and the start command in robolectric.properties.
 */
@Implements(CredentialManager::class)
class DeviceCredentialManager {
    @Implementation
    protected fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        executor.execute {
            callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available."))
        }
    }
}
