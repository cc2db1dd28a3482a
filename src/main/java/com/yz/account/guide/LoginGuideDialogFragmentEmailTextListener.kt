/*
 * Handles each change of the email text. A non-empty value hides the error text, enables the
 * action button and clears the field's selected state. An empty value asks the fragment to check
 * whether the email is registered, but only when the field is visible and does not have focus.
 */
package com.yz.account.guide

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

internal class LoginGuideDialogFragmentEmailTextListener(
    private val errorTextView: AppCompatTextView,
    private val actionButton: AppCompatButton,
    private val emailEditText: AppCompatEditText,
    private val fragment: LoginGuideDialogFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isNotEmpty()) {
            // INVISIBLE keeps the error text's space in the layout, unlike GONE.
            errorTextView.visibility = View.INVISIBLE
            actionButton.isEnabled = true
            emailEditText.isSelected = false
        } else if (!emailEditText.hasFocus()) {
            if (emailEditText.visibility == View.VISIBLE) {
                fragment.checkEmailRegistered()
            }
        }
    }

}
