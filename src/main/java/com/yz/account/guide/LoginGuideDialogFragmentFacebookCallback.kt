/*
 * Facebook login callback for LoginGuideDialogFragment: success starts the fragment's email
 * lookup, cancel is logged, and authorization errors trigger at most one logout-and-retry.
 */
package com.yz.account.guide

import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.yz.log.L

class LoginGuideDialogFragmentFacebookCallback(
    private val fragment: LoginGuideDialogFragment
) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        val fragment = fragment
        fragment.getFacebookEmail()
    }

    override fun onCancel() {
        L.i("LoginGuideDialog", "cancel facebook login!")
    }

    override fun onError(error: FacebookException) {
        error.printStackTrace()
        // Only authorization failures lead to a retry; other errors are just printed.
        if (error !is FacebookAuthorizationException) return
        fragment.apply {
            // On a first failure the flag is set and the login retried; a failure while it is set
            // clears it without retrying, so a later failure can retry again.
            if (!isRetryLoginFacebook) {
                isRetryLoginFacebook = true
                logoutFacebook()
                loginFacebook()
            } else {
                isRetryLoginFacebook = false
            }
        }
    }
}
