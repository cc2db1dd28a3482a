/*
 * Bottom-sheet dialog that lets the user request the forgotten-password email again for an address
 * passed in its arguments. newInstance puts the address in the Bundle, onCreate copies it into the
 * email field, and the resend button reads that field. Resend collects the repository flow in
 * lifecycleScope, showing the top activity's loading dialog on start and hiding it on completion.
 */
package com.yz.account.guide.password

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.yz.account.AccountRepository
import com.yz.account.R
import com.yz.account.databinding.AccountDialogSendEmailBinding
import com.yz.base.application.AppManager
import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SendEmailDialogFragment :
    BaseBottomDialogFragment<AccountDialogSendEmailBinding>() {
    companion object {
        /**
         * onCreate reads the address back under this same "email" key.
         */
        fun newInstance(email: String): SendEmailDialogFragment {
            return SendEmailDialogFragment().apply {
                val args = Bundle()
                args.putString("email", email)
                arguments = args
            }
        }
    }

    private var email: String? = null

    override fun initView() {
        super.initView()
        binding.resendButton.setOnClickListener {
            resendForgotPasswordEmail()
        }
        binding.signInButton.setOnClickListener {
            // Dismisses without the exception plain dismiss throws once state is saved.
            dismissAllowingStateLoss()
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun resendForgotPasswordEmail() {
        // With no address, the click does nothing.
        val mail = email ?: return
        // The loading dialog belongs to the top activity; if that isn't a BaseActivity, the safe
        // calls skip it.
        val activity = AppManager.getTopActivity() as? BaseActivity
        // onCompletion also runs when the fragment's scope cancels the flow, so the dialog is
        // still hidden.
        lifecycleScope.launch {
            AccountRepository().sendForgotPasswordEmail(mail)
                .onStart {
                    activity?.showLoadingDialog()
                }.onCompletion {
                    activity?.dismissLoadingDialog()
                }.collectLatest {
                    if (it.isSuccess()) {
                        ToastUtil.show(R.drawable.ic_correct_red, "Repeat sending successfully!")
                    } else {
                        ToastUtil.show(it.message)
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            email = it.getString("email")
        }
    }

    override fun getLayoutId(): Int = R.layout.account_dialog_send_email
}
