/*
 * On every change to the password text, whatever it is and even when empty, hides the password
 * error text, clears the field's selected state and enables the sign-in button.
 */
package com.yz.account.guide

import android.view.View
import com.yz.account.databinding.AccountLayoutSignInBinding

internal class LoginGuideDialogFragmentSignInPasswordTextListener(
    private val binding: AccountLayoutSignInBinding
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.apply {
            errorPasswordTextView.visibility = View.GONE
            editTextPassword.isSelected = false
            signInButton.isEnabled = true
        }
    }

}
