/*
 * Runs a Google ID sign-in through Credential Manager and keeps the result in read-only properties
 * for the caller. The caller awaits the suspending getGoogleCredential, which clears earlier
 * results, builds a Google ID request with a fresh random nonce and passes the response to
 * handleSignIn; only a Google ID token credential fills email and token. A GetCredentialException
 * is caught, not rethrown. A missing credential sets isNoCredential and records the time in
 * LocaleConfigManager, a user cancellation stores a flag there, and other errors show a toast. The
 * static checkNoCredentialTime later reads the recorded time.
 */
package com.yz.account.guide

import android.content.Context
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.yz.base.utils.ToastUtil
import com.yz.config.LocaleConfigManager
import com.yz.log.L
import java.util.UUID

class GoogleLoginService(activityContext: Context) {
    /**
     * This manager and the getCredential call below both use the context passed to the
     * constructor.
     */
    private val credentialManager: CredentialManager = CredentialManager.create(activityContext)
    private val activityContext: Context

    init {
        this.activityContext = activityContext
    }


    /**
     * Read these after getCredential returns; email and token stay null unless a Google ID token
     * was parsed.
     */
    var email: String? = null
        private set
    var token: String? = null
        private set
    var isNoCredential: Boolean = false
        private set


    suspend fun getGoogleCredential(filterByAuthorizedAccounts: Boolean = false) {
        // Reset first so values from an earlier call are not mistaken for the result of a failed
        // call.
        email = null
        token = null
        isNoCredential = false
        try {
            // With filterByAuthorizedAccounts true, only accounts already used with this app are
            // offered; auto-select lets the system sign in without a prompt when one account
            // qualifies.
            val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts)
                .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .setNonce(generateNonce())
                .setAutoSelectEnabled(true)
                .build()

            val request: GetCredentialRequest = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

            // Suspends until the user chooses or the request fails; exceptions other than
            // GetCredentialException reach the caller.
            val result = credentialManager.getCredential(activityContext, request)
            handleSignIn(result)
        } catch (e: GetCredentialException) {
            e.printStackTrace()
            if (e is NoCredentialException) {
                isNoCredential = true
                // Stored in epoch milliseconds and compared against the current time in
                // checkNoCredentialTime.
                LocaleConfigManager.getInstance().put("lastNoCredentialTime", System.currentTimeMillis())
            } else if (e is GetCredentialCancellationException) {
                // Records the user's cancellation as false under this key.
                LocaleConfigManager.getInstance().put("isAutoShowGoogleLogin", false)
            } else if (e.errorMessage != null) {
                ToastUtil.show(e.errorMessage.toString())
            }
        }
    }

    /**
     * A new random UUID per request, so each returned ID token carries a different nonce.
     */
    private fun generateNonce(): String {
        val uuid = UUID.randomUUID().toString()
        return uuid
    }

    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential: Credential = result.credential
        // Only the Google ID token branch stores anything; passkey, password and other credential
        // types leave email and token null.
        when (credential) {
            // Passkey credential
            is PublicKeyCredential -> {
            }

            // Password credential
            is PasswordCredential -> {
            }

            // GoogleIdToken credential
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        L.i(TAG, "id = ${googleIdTokenCredential.id}")
                        L.i(TAG, "displayName = ${googleIdTokenCredential.displayName}")
                        L.i(TAG, "familyName = ${googleIdTokenCredential.familyName}")
                        L.i(TAG, "givenName = ${googleIdTokenCredential.givenName}")
                        L.i(TAG, "phoneNumber = ${googleIdTokenCredential.phoneNumber}")
                        L.i(TAG, "profilePictureUri = ${googleIdTokenCredential.profilePictureUri}")
                        // For a Google ID token credential, id holds the account email.
                        email = googleIdTokenCredential.id
                        token = googleIdTokenCredential.idToken
                    } catch (e: GoogleIdTokenParsingException) {
                        // A token that fails to parse leaves email and token null.
                        L.e(
                            TAG,
                            "Received an invalid google id token response",
                            e
                        )
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    L.e(TAG, "Unexpected type of credential")
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                L.e(TAG, "Unexpected type of credential")
            }
        }
    }

    companion object {
        private const val TAG = "GoogleLoginService"

        fun newInstance(context: Context): GoogleLoginService {
            return GoogleLoginService(context)
        }

        /**
         * Returns true once more than 36,001,000 ms (10 × 60 × 60 × 1000 + 1000, ten hours and one
         * second) have passed since the last recorded NoCredentialException; a record from nine
         * hours ago gives false.
         */
        fun checkNoCredentialTime(): Boolean {
            val time: Long = LocaleConfigManager.getInstance().getLong("lastNoCredentialTime")
            return System.currentTimeMillis() - time > 10 * 60 * 60 * 1000 + 1000
        }
    }

}
