/*
 * Drives a sign-up screen. The register button stays enabled only while the email is non-empty,
 * the password passes PatternUtil.isPassword and the policy box is checked. On click, the email
 * format is validated before the trimmed inputs go to RegisterViewModel.register. Sticky
 * LiveDataBus values "login_email" and "login_password" prefill the fields, and jumpToSignIn posts
 * the current inputs back as "register_email" and "register_password". The view model calls
 * showRegisteredDialog when the email is already taken, and that dialog offers a jump to sign-in
 * through LoginGuideActivity.
 */
package com.yz.account.guide.register

import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.R
import com.yz.account.UserProvider
import com.yz.account.databinding.FragmentRegisterBinding
import com.yz.account.guide.LoginGuideActivity
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.BaseAlertDialog
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseFragment
import com.yz.common.link.DynamicLink
import com.yz.common.utils.PatternUtil
import com.yz.common.view.text.ClickableTextView.OnClickableListener
import com.yz.common.view.text.afterTextChanged
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

class RegisterFragment :
    BaseFragment<RegisterFragment, FragmentRegisterBinding, RegisterViewModel>() {

    /**
     * NONE skips locking, and requireContext throws if the fragment is detached; it is read only
     * from checkPassword, which runs on password edits.
     */
    private val errorTextColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(requireContext(), R.color.base_red_color)
    }
    /**
     * Held so showRegisteredDialog can avoid stacking a second dialog and onDestroy can dismiss
     * it.
     */
    private var emailExistDialog: BaseAlertDialog? = null


    override fun getLayoutId(): Int = R.layout.fragment_register

    override fun initView() {
        // register
        viewDataBinding.registerButton.setOnClickListener {
            register()
        }

        // email text change
        viewDataBinding.editTextEmail.afterTextChanged {
            // Any earlier invalid-format or already-registered message is hidden as soon as the
            // email is edited.
            viewDataBinding.emailErrorTextView.visibility = INVISIBLE
            checkRegisterEnable()
        }

        // password text change
        viewDataBinding.editTextPassword.afterTextChanged {
            // check password
            checkPassword()
            // checkPassword only recolors the hint; whether the button is enabled is decided
            // separately here.
            checkRegisterEnable()
        }

        // check box change
        viewDataBinding.checkBoxAgreePolicy.setOnCheckedChangeListener { _, _ ->
            if (viewDataBinding.checkBoxAgreePolicy.isChecked) {
                // The inline agreement error follows the checkbox, and the button state is
                // recomputed after either branch.
                viewDataBinding.errorAgreeTextView.visibility = GONE
            } else {
                viewDataBinding.errorAgreeTextView.visibility = VISIBLE
            }
            checkRegisterEnable()

        }

        // agree policy
        viewDataBinding.textAgreePolicy.addClickableSpan(object : OnClickableListener() {
            override fun onClick(widget: View) {
                // If the user center info, its privacy policy or its url is null, the chain stops
                // and nothing opens.
                val userProvider = ARouter.getInstance().build("/account/provider")
                    .navigation() as UserProvider
                // jump to privacy policy url
                userProvider.getUserCenterInfo()?.privacyPolicy?.url?.also {
                    DynamicLink.open(it)
                }
            }
        })

        // sign with google
        viewDataBinding.signWithLayout.googleLoginButton.run {
            setOnClickListener {
                // Social sign-in ignores the email and password rules but still requires policy
                // agreement; checkAgreePolicy shows a toast when it is missing.
                if (checkAgreePolicy()) {
                    (activity as LoginGuideActivity).googleLogin()
                }
            }
        }
        // sign with facebook
        viewDataBinding.signWithLayout.facebookLoginButton.run {
            setOnClickListener {
                if (checkAgreePolicy()) {
                    (activity as LoginGuideActivity).facebookLogin()
                }
            }
        }
    }

    private fun register() {
        // Button enabling only checks that the email is non-empty, so the format is checked here;
        // for example "abc" enables the button, but clicking shows the invalid-email text and
        // sends no request.
        if (!checkEmail()) {
            viewDataBinding.emailErrorTextView.text = getString(R.string.account_error_invalid_email)
            viewDataBinding.emailErrorTextView.visibility = VISIBLE
            return
        }

        viewModel.register(
            inputEmail,
            inputPassword,
            viewDataBinding.checkBoxAgreePolicy.isChecked,
            viewDataBinding.checkBoxAgreeNews.isChecked
        )
    }

    override fun observe() {
        // Prefills the email from a value another screen posted under "login_email".
        LiveDataBus.with<String>("login_email").observeStick(this, Observer<String> {
            viewDataBinding.editTextEmail.setText(it)
        })

        LiveDataBus.with<String>("login_password").observeStick(this, Observer<String> {
            viewDataBinding.editTextPassword.setText(it)
        })


        // The view model only posts non-empty coupon messages, so the text is never cleared here.
        viewModel.couponTipMessageLiveData.observe(this) {
            viewDataBinding.couponTipTextView.text =  it
        }
    }

    private fun checkEmail(): Boolean {
        return PatternUtil.isEmail(inputEmail)
    }

    /**
     * Runs on every password edit and switches the hint between the red error color and the
     * primary text color.
     */
    private fun checkPassword() {
        if (!PatternUtil.isPassword(inputPassword)) {
            viewDataBinding.textPasswordTips.setTextColor(errorTextColor)
        } else {
            viewDataBinding.textPasswordTips.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textColorPrimary)
            )
        }
    }

    private fun checkAgreePolicy(): Boolean {
        val isCheck = viewDataBinding.checkBoxAgreePolicy.isChecked
        if (!isCheck) {
            ToastUtil.show("You need to agree to the privacy policy!")
        }
        return isCheck
    }

    /**
     * Example: email "a", a valid password and the box checked enable the button, and register
     * then rejects the email format.
     */
    private fun checkRegisterEnable() {
        val inputEmail = inputEmail
        val inputPassword = inputPassword
        if (inputEmail.isNotEmpty() &&
            PatternUtil.isPassword(inputPassword) &&
            viewDataBinding.checkBoxAgreePolicy.isChecked
        ) {
            viewDataBinding.registerButton.isEnabled = true
        } else {
            viewDataBinding.registerButton.isEnabled = false
        }
    }


    /**
     * Both inputs are trimmed, so leading and trailing spaces are ignored by the checks and are
     * not sent to the server.
     */
    private val inputEmail: String
        get() = viewDataBinding.editTextEmail.text.toString().trim()

    private val inputPassword: String
        get() = viewDataBinding.editTextPassword.text.toString().trim()

    /**
     * Called by RegisterViewModel when the server reports ERROR_REGISTERED; the inline error is
     * set even if the dialog is already showing.
     */
    fun showRegisteredDialog() {
        viewDataBinding.emailErrorTextView.visibility = VISIBLE
        viewDataBinding.emailErrorTextView.setText(R.string.error_email_exist)

        // Returns early so repeated register failures do not stack a second dialog.
        if (emailExistDialog != null && emailExistDialog!!.isDialogFragmentShowing()) {
            return
        }
        // The message embeds the trimmed email that was just rejected.
        emailExistDialog = BaseAlertDialog.create(
            getString(R.string.title_email_exist),
            getString(
                R.string.message_email_exist,
                viewDataBinding.editTextEmail.text.toString().trim()
            ),
            getString(R.string.text_not_now),
            null,
            getString(R.string.text_sign_in)
        ) {
            // Navigation and the sticky posts happen before the dialog is dismissed.
            jumpToSignIn()
            emailExistDialog?.dismissAllowingStateLoss()
        }
        emailExistDialog?.show(parentFragmentManager, "email_exist")
    }

    private fun jumpToSignIn() {
        // The type check lets the fragment run under another host without a cast failure; the
        // posts below still happen.
        if (activity != null && activity is LoginGuideActivity) {
            (activity as LoginGuideActivity).jumpToSignIn()
        }
        // Sticky posts let the sign-in page pick up the credentials even if it subscribes after
        // they are posted.
        LiveDataBus.with("register_email")
            .postStickData(viewDataBinding.editTextEmail.text.toString().trim())
        LiveDataBus.with("register_password")
            .postStickData(viewDataBinding.editTextPassword.text.toString().trim())
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss can throw
        // after state has been saved.
        emailExistDialog?.dismissAllowingStateLoss()
    }

    override fun getViewModelKClass(): KClass<RegisterViewModel> = RegisterViewModel::class
}
