/*
 * Re-enables the Google login button, doing nothing when the binding or button is null.
 */
package com.yz.account.guide

suspend fun LoginGuideDialogFragment.enableGoogleLoginButton() {
    val binding = loginGuideBinding ?: return

    binding.googleLoginButton?.run {
        isEnabled = true
    }
}
