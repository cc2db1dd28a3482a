/*
 * Called with the code text on each change: clears the code field's selected state, hides the code
 * error text and enables the sign-in button, ignoring the text itself.
 */
package com.yz.account.guide

import android.view.View
import com.yz.account.databinding.AccountLayoutCodeSignInBinding

internal class LoginGuideDialogFragmentCodeSignInTextListener(
    private val binding: AccountLayoutCodeSignInBinding
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.apply {
            editTextCode.isSelected = false
            signInButton.isEnabled = true
            // GONE also removes the error text's space, so the layout closes up.
            errorCodeTextView.visibility = View.GONE
        }
    }

}
