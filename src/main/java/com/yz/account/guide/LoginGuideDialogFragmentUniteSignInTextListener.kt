/*
 * On each text change, unselects the code box, enables the sign-in button and hides the error
 * text; the typed text itself is ignored.
 */
package com.yz.account.guide

import android.view.View
import com.yz.account.databinding.AccountLayoutUniteSignInBinding

internal class LoginGuideDialogFragmentUniteSignInTextListener(
    private val binding: AccountLayoutUniteSignInBinding
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.apply {
            editTextCode.isSelected = false
            signInButton.isEnabled = true
            errorCodeTextView.visibility = View.GONE
        }
    }

}
