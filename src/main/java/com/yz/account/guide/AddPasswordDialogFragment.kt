/*
 * Shows a dialog that asks the current user to add a password, checks it with PatternUtil and
 * sends it through AccountRepository. Typing clears the error styling left by a failed check and
 * re-enables the add button. A valid password is sent as a flow, with a loading dialog shown on
 * the top activity. Success closes the dialog, posts true on the "add_password" LiveDataBus
 * channel and shows a toast, while failure only shows the server or error message. Skip and close
 * just dismiss.
 */
package com.yz.account.guide

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.yz.account.AccountRepository
import com.yz.account.R
import com.yz.account.databinding.AccountDialogAddPasswordBinding
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.BaseDataBindingDialogFragment
import com.yz.base.utils.ToastUtil
import com.yz.common.utils.PatternUtil
import com.yz.common.view.text.afterTextChanged
import com.yz.router.providers.getUserInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AddPasswordDialogFragment : BaseDataBindingDialogFragment<AccountDialogAddPasswordBinding>() {

    override fun getWidthPercent(): Float = 0.9f

    override fun getLayoutId(): Int = R.layout.account_dialog_add_password

    override fun initView() {
        // Any edit undoes the invalid state set by checkPassword: it hides the error icon,
        // restores the tip color, clears the field's selected look and re-enables the button.
        dataBinding.editTextPassword.afterTextChanged {
            changePasswordHelperTextColor(dataBinding.textPasswordTips, dataBinding.errorIconView, false)
            dataBinding.editTextPassword.isSelected = false
            dataBinding.addPasswordButton.isEnabled = true
        }
        dataBinding.addPasswordButton.setOnClickListener {
            checkPassword()
        }
        dataBinding.skipButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        dataBinding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun checkPassword() {
        // Surrounding spaces are trimmed before validation, so "  abc  " is checked and sent as
        // "abc".
        val password = dataBinding.editTextPassword.text.toString().trim()
        val isValid = PatternUtil.isPassword(password)
        changePasswordHelperTextColor(dataBinding.textPasswordTips, dataBinding.errorIconView, !isValid)
        if (isValid) {
            addPassword(password)
        } else {
            // The button stays disabled until the text changes, so the same invalid password
            // cannot be resubmitted.
            dataBinding.addPasswordButton.isEnabled = false
            dataBinding.editTextPassword.isSelected = true
            dataBinding.editTextPassword.requestFocus()
        }
    }

    private fun addPassword(password: String) {
        // The loading dialog lives on the top activity, and without one the request is silently
        // not sent.
        val topActivity = AppManager.topBaseActivity
        if (topActivity == null) {
            return
        }
        // With no stored user info, the request goes out with user id 0.
        val userId = BaseApplication.instance.applicationContext.getUserInfo()?.userId ?: 0
        lifecycleScope.launch {
            val accountRepository = AccountRepository()
            accountRepository.addPassword(userId, password)
                .onStart {
                    topActivity.showLoadingDialog()
                }
                .catch {
                    it.message?.let { it1 -> ToastUtil.show(it1) }
                }
                .onCompletion {
                    topActivity.dismissLoadingDialog()
                }
                .collect { baseResponse ->
                    if (baseResponse.isSuccess()) {
                        dismissAllowingStateLoss()
                        LiveDataBus.with("add_password").setData(true)
                        ToastUtil.show(
                            R.mipmap.account_ic_add_password_successful,
                            "Add Password Successfully"
                        )
                    } else {
                        ToastUtil.show(baseResponse.message)
                    }
                }
        }
    }

    private fun changePasswordHelperTextColor(
        textView: AppCompatTextView,
        imageView: AppCompatImageView,
        isSelected: Boolean
    ) {
        // true shows the error icon and the error color, and false hides the icon and uses the
        // normal tip color.
        imageView.visibility = if (isSelected) View.VISIBLE else View.GONE
        textView.setTextColor(
            if (isSelected) {
                ContextCompat.getColor(requireContext(), R.color.account_error_text_color)
            } else {
                ContextCompat.getColor(
                    requireContext(),
                    R.color.account_color_password_tips
                )
            }
        )
    }
}
