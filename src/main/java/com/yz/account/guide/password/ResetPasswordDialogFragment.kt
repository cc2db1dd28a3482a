/*
 * Collects an email in a bottom dialog, checks it locally, then asks the repository whether it is
 * registered before requesting a reset email. A successful check result reveals the not-registered
 * message, and any other result chains into the send flow. Both flows share one loading dialog on
 * the top activity: it is shown when the check starts and dismissed either in the success branch
 * or when the send flow completes. A successful send opens the confirmation dialog and closes this
 * one.
 */
package com.yz.account.guide.password

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.yz.account.AccountRepository
import com.yz.account.R
import com.yz.account.databinding.AccountDialogResetPasswordBinding
import com.yz.base.application.AppManager
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.view.AutoLinkTextView
import com.yz.base.view.BaseActivity
import com.yz.common.utils.PatternUtil
import com.yz.common.view.dialog.CommonBottomDialogFragment
import com.yz.common.view.text.afterTextChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ResetPasswordDialogFragment :
    CommonBottomDialogFragment<AccountDialogResetPasswordBinding>() {

    /**
     * Filled from the arguments, then replaced by each address that passes validation, so the
     * create-account link sends the last submitted address. While this is null, the link does
     * nothing.
     */
    private var defaultEmail: String? = null

    companion object {
        fun newInstance(email: String?): ResetPasswordDialogFragment {
            val fragment = ResetPasswordDialogFragment()
            val bundle = Bundle()
            bundle.putString("email", email)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The "email" key must match the one written in newInstance.
            defaultEmail = it.getString("email", null)
        }
    }

    override fun getLayoutId(): Int = R.layout.account_dialog_reset_password

    override fun initView() {
        super.initView()
        binding.editTextEmail.setText(defaultEmail)
        // Any edit clears the error state and re-enables submit, which a failed validation had
        // disabled.
        binding.editTextEmail.afterTextChanged {
            binding.errorTextView.text = ""
            binding.editTextEmail.isSelected = false
            binding.submitButton.isEnabled = true
            binding.notRegisterErrorView.visibility = View.INVISIBLE
        }
        binding.notRegisterErrorView.setText(R.string.account_message_not_registered)
        binding.notRegisterErrorView.setAutoLinkOnClickListener(object :
            AutoLinkTextView.AutoLinkOnClickListener {
            override fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?) {
                defaultEmail?.let {
                    // Publishes the stored address, not the current text of the field.
                    LiveDataBus.with("create_account").setData(it)
                }
            }

        })
        binding.submitButton.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // Trimming makes input of only spaces count as empty.
        val email = binding.editTextEmail.text.toString().trim()
        if (email.isNullOrEmpty()) {
            binding.submitButton.isEnabled = false
            binding.editTextEmail.isSelected = true
            binding.errorTextView.text = "Oops! You need to type your email here."
            return
        }
        if (!PatternUtil.isEmail(email)) {
            binding.submitButton.isEnabled = false
            binding.editTextEmail.isSelected = true
            binding.errorTextView.text = "Oops! Email address is invalid."
            return
        }
        // Stored before the network check so the not-registered link can use it.
        defaultEmail = email
        checkEmailRegistered(email)
    }

    private fun checkEmailRegistered(inputEmail: String) {
        // If the top activity is not a BaseActivity, no loading dialog is shown or dismissed.
        val activity = AppManager.getTopActivity() as? BaseActivity
        lifecycleScope.launch {
            AccountRepository().checkEmailRegisteredByFlow(inputEmail).onStart {
                activity?.showLoadingDialog()
            }.collect {
                // The loading dialog is dismissed here because this branch starts no send flow,
                // and that flow's onCompletion is the only other place it is dismissed.
                if (it.isSuccess()) {
                    // email 未注册
                    activity?.dismissLoadingDialog()
                    binding.notRegisterErrorView.visibility = View.VISIBLE
                } else {
                    // email 已注册
                    sendForgotPasswordEmail(activity, inputEmail)
                }
            }
        }
    }

    fun sendForgotPasswordEmail(activity: BaseActivity?, inputEmail: String) {
        lifecycleScope.launch {
            // Relies on the loading dialog already shown by the check, and hides it whether the
            // send succeeds or fails.
            AccountRepository().sendForgotPasswordEmail(inputEmail).onCompletion {
                activity?.dismissLoadingDialog()
            }.collect {
                if (it.isSuccess()) {
                    val sendEmailDialogFragment = SendEmailDialogFragment.newInstance(inputEmail)
                    sendEmailDialogFragment.show(parentFragmentManager, "send_email")
                    this@ResetPasswordDialogFragment.dismissAllowingStateLoss()
                } else {
                    ToastUtil.show(it.message)
                }

            }
        }
    }
}
