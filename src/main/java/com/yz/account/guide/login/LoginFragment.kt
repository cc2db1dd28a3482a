/*
 * Email and password login screen that validates input locally and hands well-formed credentials
 * to LoginViewModel. It exposes showNotRegisteredDialog and loginFailed so callers can report
 * errors in the shared error view. The Google and Facebook buttons and the jump to register are
 * passed to the host activity. Credentials move to and from the register flow over sticky
 * LiveDataBus channels: register_* values are read here, and login_* values are posted before
 * switching.
 */
package com.yz.account.guide.login

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import androidx.lifecycle.Observer
import com.yz.account.R
import com.yz.account.UserProvider
import com.yz.account.databinding.FragmentLoginBinding
import com.yz.account.guide.LoginGuideActivity
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.BaseAlertDialog
import com.yz.base.view.BaseFragment
import com.yz.common.link.DynamicLink
import com.yz.common.utils.PatternUtil
import com.yz.common.view.text.ClickableTextView
import com.yz.common.view.text.afterTextChanged
import kotlin.reflect.KClass

class LoginFragment : BaseFragment<LoginFragment, FragmentLoginBinding, LoginViewModel>() {

    /**
     * Kept so showNotRegisteredDialog can avoid stacking a second dialog, and so onDestroy can
     * dismiss it.
     */
    private var emailExistDialog: BaseAlertDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun initView() {
        viewDataBinding.loginButton.setOnClickListener { login() }

        // Any edit hides the old email error, because it described earlier text, and then
        // recomputes the button state.
        viewDataBinding.editTextEmail.afterTextChanged {
            viewDataBinding.emailErrorTextView.visibility = View.INVISIBLE
            checkLoginEnable()
        }
        viewDataBinding.editTextPassword.afterTextChanged { checkLoginEnable() }

        viewDataBinding.forgotPasswordButton.addClickableSpan(object : ClickableTextView.OnClickableListener() {
            override fun onClick(widget: View) {
                // UserProvider is resolved at click time; if the user-center info, its
                // forgotPassword entry or its url is null, the click does nothing.
                val provider = ARouter.getInstance().build("/account/provider").navigation() as UserProvider
                provider.getUserCenterInfo()?.forgotPassword?.url?.let {
                    DynamicLink.open(it)
                }
            }
        })

        // Requires the host to be LoginGuideActivity; the cast throws for any other host.
        viewDataBinding.googleLoginButton.setOnClickListener {
            (activity as LoginGuideActivity).googleLogin()
        }

        viewDataBinding.facebookLoginButton.setOnClickListener {
            (activity as LoginGuideActivity).facebookLogin()
        }
    }

    private fun login() {
        if (!checkEmail()) {
            viewDataBinding.emailErrorTextView.visibility = View.VISIBLE
            viewDataBinding.emailErrorTextView.text = getString(R.string.account_error_invalid_email)
            return
        }

        viewModel.login(getInputEmail(), getInputPassword())
    }

    override fun observe() {
        // Prefills both fields from the register_email and register_password channels.
        LiveDataBus.with<String>("register_email").observeStick(this, Observer {
            viewDataBinding.editTextEmail.setText(it)
        })
        LiveDataBus.with<String>("register_password").observeStick(this, Observer {
            viewDataBinding.editTextPassword.setText(it)
        })
    }

    private fun checkEmail(): Boolean {
        return PatternUtil.isEmail(getInputEmail())
    }

    private fun checkPassword(): Boolean {
        return PatternUtil.isPassword(getInputPassword())
    }

    /**
     * Enabled only when both trimmed fields are non-empty, so whitespace-only input keeps the
     * button disabled; the format is checked later, in login.
     */
    private fun checkLoginEnable() {
        viewDataBinding.loginButton.isEnabled = getInputEmail().isNotEmpty() && getInputPassword().isNotEmpty()
    }

    private fun getInputEmail(): String {
        return viewDataBinding.editTextEmail.text.toString().trim()
    }

    private fun getInputPassword(): String {
        return viewDataBinding.editTextPassword.text.toString().trim()
    }

    /**
     * The inline error is set on every call. A new dialog is built only when the previous one is
     * absent or not showing. Its message embeds the trimmed email.
     */
    fun showNotRegisteredDialog() {
        viewDataBinding.emailErrorTextView.visibility = View.VISIBLE
        viewDataBinding.emailErrorTextView.setText(R.string.error_email_not_exist)
        emailExistDialog?.let {
            if (it.isDialogFragmentShowing()) {
                return
            }
        }
        emailExistDialog = BaseAlertDialog.create(
            getString(R.string.title_email_not_exist),
            getString(R.string.message_email_not_exist, viewDataBinding.editTextEmail.text.toString().trim()),
            getString(R.string.text_not_now),
            null,
            getString(R.string.text_register_caps)
        ) {
            // Jumps first and then dismisses the stored dialog.
            jumpToRegister()
            emailExistDialog?.dismissAllowingStateLoss()
        }
        emailExistDialog?.show(parentFragmentManager, "email_not_exist")
    }

    /**
     * Switches screens only when hosted by LoginGuideActivity, but posts the trimmed credentials
     * in either case.
     */
    private fun jumpToRegister() {
        val activity = activity
        if (activity is LoginGuideActivity) {
            activity.jumpToRegister()
        }
        LiveDataBus.with<String>("login_email").postStickData(viewDataBinding.editTextEmail.text.toString().trim())
        LiveDataBus.with<String>("login_password").postStickData(viewDataBinding.editTextPassword.text.toString().trim())
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismissAllowingStateLoss does not throw if the fragment state has already been saved.
        emailExistDialog?.dismissAllowingStateLoss()
    }

    /**
     * Reuses the email error view. A null msg shows empty text but leaves the view visible.
     */
    fun loginFailed(msg: String?) {
        viewDataBinding.emailErrorTextView.visibility = View.VISIBLE
        viewDataBinding.emailErrorTextView.text = msg
    }

    override fun getViewModelKClass(): KClass<LoginViewModel> = LoginViewModel::class
}
