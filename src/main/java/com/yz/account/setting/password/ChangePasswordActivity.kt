/*
 * Lets the user change a password by checking the old and new inputs and passing them to
 * ChangePasswordViewModel.updatePassword. confirm checks both fields on their own, so both error
 * states can show at once, and calls the view model only when both pass; otherwise it disables the
 * confirm button. Each field's afterTextChanged listener clears that field's error state and
 * re-enables the button. Any value on errorCodeLiveData marks the old password as incorrect.
 */
package com.yz.account.setting.password

import android.view.View
import androidx.core.content.ContextCompat
import com.yz.account.R
import com.yz.account.databinding.ActivityChangePasswordBinding
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.utils.PatternUtil
import com.yz.common.view.text.afterTextChanged
import com.yz.config.Flavor
import kotlin.reflect.KClass

class ChangePasswordActivity :
    BaseMVVMActivity<ChangePasswordActivity, ActivityChangePasswordBinding, ChangePasswordViewModel>() {

    override fun initToolbar() {
        super.initToolbar()
        title = getString(R.string.account_title_change_password)
    }

    override fun getLayoutId(): Int = R.layout.activity_change_password

    override fun initView() {
        viewDataBinding.confirmButton.setOnClickListener {
            confirm()
        }

        // Editing the old password hides its error text, removes the selected state and re-enables
        // confirm.
        viewDataBinding.oldPasswordView.afterTextChanged {
            viewDataBinding.confirmButton.isEnabled = true
            viewDataBinding.oldPasswordView.isSelected = false
            viewDataBinding.errorOldPasswordTextView.visibility = View.GONE
        }

        viewDataBinding.newPasswordView.afterTextChanged {
            viewDataBinding.confirmButton.isEnabled = true
            viewDataBinding.newPasswordView.isSelected = false
            changePasswordHelperTextColor(false)
        }
    }

    private fun confirm() {
        // Both flags start false and are set only on the passing branches, so any failed check
        // blocks the update.
        var originalPasswordCorrect = false
        var newPasswordCorrect = false

        val originalPassword = viewDataBinding.oldPasswordView.text.toString().trim()
        // The empty case is checked first so it gets its own message instead of the invalid-format
        // one.
        if (originalPassword.isEmpty()) {
            viewDataBinding.oldPasswordView.isSelected = true
            viewDataBinding.errorOldPasswordTextView.visibility = View.VISIBLE
            viewDataBinding.errorOldPasswordTextView.setText(R.string.account_error_empty_original_password)
        } else if (!PatternUtil.isPassword(originalPassword)) {
            viewDataBinding.oldPasswordView.isSelected = true
            viewDataBinding.errorOldPasswordTextView.visibility = View.VISIBLE
            viewDataBinding.errorOldPasswordTextView.setText(R.string.account_error_invalid_original_password)
        } else {
            originalPasswordCorrect = true
        }

        val newPasswordInput = viewDataBinding.newPasswordView.text.toString().trim()
        // For example, an old password that passes and a new one that fails leave
        // newPasswordCorrect false, show the tips in the error color and disable confirm.
        if (PatternUtil.isPassword(newPasswordInput)) {
            newPasswordCorrect = true
        } else {
            viewDataBinding.newPasswordView.isSelected = true
            viewDataBinding.textPasswordTips.visibility = View.VISIBLE
            changePasswordHelperTextColor(true)
        }

        val needChangePassword = originalPasswordCorrect && newPasswordCorrect

        if (needChangePassword) {
            viewDataBinding.oldPasswordView.clearFocus()
            viewDataBinding.newPasswordView.clearFocus()
            // The same new password is passed as both the second and the third argument.
            viewModel.updatePassword(originalPassword, newPasswordInput, newPasswordInput)
        } else {
            // The button stays disabled until text changes in either field.
            viewDataBinding.confirmButton.isEnabled = false
        }
    }

    private fun changePasswordHelperTextColor(error: Boolean) {
        viewDataBinding.errorIconView.apply {
            visibility = if (error && Flavor.isModlily(this@ChangePasswordActivity)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        viewDataBinding.textPasswordTips.apply {
            setTextColor(
                if (error) {
                    ContextCompat.getColor(this@ChangePasswordActivity, R.color.account_error_text_color)
                } else {
                    ContextCompat.getColor(this@ChangePasswordActivity, R.color.textColorPrimary)
                }
            )
        }
    }

    override fun getViewModelKClass(): KClass<ChangePasswordViewModel> = ChangePasswordViewModel::class

    override fun observe() {
        // Every emitted value is shown as an incorrect old password; the value itself is not read.
        viewModel.errorCodeLiveData.observe(this) {
            viewDataBinding.oldPasswordView.isSelected = true
            viewDataBinding.errorOldPasswordTextView.visibility = View.VISIBLE
            viewDataBinding.errorOldPasswordTextView.setText(R.string.account_error_incorrect_password)
        }
    }

}
