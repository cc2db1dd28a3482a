/*
 * A Google sign-in hub activity that plays this module's fade-in and fade-out animation whenever
 * it finishes.
 */
package com.yz.account.guide

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.yz.account.R

class GoogleSignInActivity : SignInHubActivity() {

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.base_fade_in, R.anim.base_fade_out)
    }
}
