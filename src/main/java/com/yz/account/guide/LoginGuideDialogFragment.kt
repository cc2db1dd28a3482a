/*
 * Runs a multi-step email and social sign-in flow inside a bottom-sheet dialog, switching one
 * container between pages for email entry, sign-in, account creation, code sign-in, third-party
 * confirmation and adding a password. Each page except the first lives in a ViewStub and is
 * inflated on first use, then registered in layoutArray so showViewMode can show exactly one
 * registered page. User actions call into LoginGuideViewModel, and a single observer on
 * loginStatusLiveData decides which page comes next from the returned status. Google, Facebook and
 * PayPal logins all end in ViewModel calls, and onDismiss reports success or cancellation to the
 * listener depending on isLoginSuccess.
 */
package com.yz.account.guide

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yz.account.R
import com.yz.account.databinding.AccountDialogLoginGuideBinding
import com.yz.account.databinding.AccountLayoutAddPasswordBinding
import com.yz.account.databinding.AccountLayoutCodeSignInBinding
import com.yz.account.databinding.AccountLayoutCreateAccountBinding
import com.yz.account.databinding.AccountLayoutLoginGuideBinding
import com.yz.account.databinding.AccountLayoutSignInBinding
import com.yz.account.databinding.AccountLayoutUniteSignInBinding
import com.yz.account.guide.password.ResetPasswordDialogFragment
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.BaseMVVMDialogFragment
import com.yz.base.utils.DisplayUtil
import com.yz.common.link.DynamicLink
import com.yz.common.utils.PatternUtil
import com.yz.common.view.text.afterTextChanged
import com.yz.config.Flavor
import com.yz.config.LocaleConfigManager
import com.yz.log.L
import com.yz.router.providers.LoginType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

class LoginGuideDialogFragment :
    BaseMVVMDialogFragment<LoginGuideDialogFragment, AccountDialogLoginGuideBinding, LoginGuideViewModel>() {
    companion object {
        private const val TAG = "LoginGuideDialog"

        // 初始化模式，默认显示“继续”输入邮箱页面
        private const val MODE_LOGIN_GUIDE = 0

        // 初始模式为创建账号页面
        private const val MODE_CREATE_ACCOUNT = 1

        // 初始模式为登录界面
        private const val MODE_SIGN_IN = 2

        // 初始模式为验证码登录界面
        private const val MODE_SIGN_IN_WITH_CODE = 3

        // 初始模式为第三方登录二次确认
        private const val MODE_SIGN_IN_UNIT = 4

        // 初始模式为设置密码
        private const val MODE_ADD_PASSWORD = 5

        /**
         * Request code passed to startActivityForResult by loginGoogle; onActivityResult matches
         * it to route the returned intent to handleGoogleResultData.
         */
        const val CODE_GOOGLE_SIGN_IN = 1
    }

    /**
     * Read in onCreate to choose the full-screen or half-screen theme, and later in initView,
     * setCustomHeight and getCustomHeight, so it must be set before the fragment is created.
     */
    var isFullscreen = true

    /**
     * Built on first use by loginGoogle; the options request the account email and an ID token,
     * which handleGoogleResultData needs before it binds the account.
     */
    private val mGoogleSignInClient by lazy(LazyThreadSafetyMode.NONE) {
        val requireContext = requireContext()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        GoogleSignIn.getClient(requireContext, gso)
    }

    /**
     * The only access is in onActivityResult for a Facebook request code, so the SDK is
     * initialized and the login callback registered right before the first result is handed to
     * this manager.
     */
    private val facebookCallbackManager by lazy(LazyThreadSafetyMode.NONE) {
        val appContext = requireContext().applicationContext
        FacebookSdk.sdkInitialize(appContext)
        val callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Success only starts a Graph request for the email; binding happens later in
                    // getFacebookEmail's callback.
                    getFacebookEmail()
                }

                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                    error.printStackTrace()
                    // 登录出错时退出当前账号并重试一次
                    if (!isRetryLoginFacebook) {
                        isRetryLoginFacebook = true
                        logoutFacebook()
                        loginFacebook()
                    }
                }
            })
        callbackManager
    }

    /**
     * Supplies the stored Google credential for autoLoginGoogle, separately from the interactive
     * client above.
     */
    private val googleLoginService by lazy(LazyThreadSafetyMode.NONE) {
        GoogleLoginService.newInstance(requireActivity())
    }

    /**
     * Last email that passed validation in checkEmailRegistered; register and login compare the
     * field against it to detect edits, and new pages are prefilled from it.
     */
    private var currentEmail = ""


    override fun getLayoutId(): Int = R.layout.account_dialog_login_guide

    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun getViewModelKClass(): KClass<LoginGuideViewModel> = LoginGuideViewModel::class

    /**
     * One binding per page; all but loginGuideBinding stay null until their ViewStub is inflated
     * by the matching init method.
     */
    internal var loginGuideBinding: AccountLayoutLoginGuideBinding? = null
    private var signInBinding: AccountLayoutSignInBinding? = null
    private var createAccountBinding: AccountLayoutCreateAccountBinding? = null
    private var codeSignInBinding: AccountLayoutCodeSignInBinding? = null
    private var uniteSignInBinding: AccountLayoutUniteSignInBinding? = null
    private var addPasswordBinding: AccountLayoutAddPasswordBinding? = null

    /**
     * Keyed by the MODE_ constants; holds only the roots of pages inflated so far, which is the
     * set showViewMode toggles.
     */
    private val layoutArray = SparseArray<View>(6)

    /**
     * Point at the email field, error text and action button of whichever email page was set up
     * last, so checkEmailRegistered validates the page on screen.
     */
    private var inputEmailEditText: AppCompatEditText? = null
    private var errorEmailTextView: AppCompatTextView? = null
    private var currentActionButton: AppCompatButton? = null

    /**
     * Shared references for the two code-entry pages; showViewMode re-points them to the code or
     * unite page and clears them for other modes, and the send, timer and error methods act on
     * whatever they hold.
     */
    private var resendButton: AppCompatTextView? = null
    private var resendTimerTextView: AppCompatTextView? = null
    private var errorCodeTextView: AppCompatTextView? = null
    private var editTextCode: AppCompatEditText? = null
    private var codeSignInButton: AppCompatButton? = null

    /**
     * Set only on a successful login; onDismiss uses it to choose between onSuccess and
     * onCanceled.
     */
    private var isLoginSuccess = false

    private var loginListener: OnLoginListener? = null

    private var resendSecurityCodeJob: Job? = null

    private var inputEmailDialog: InputEmailDialog? = null

    private var facebookID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // 确保在super.onCreate()前调用依赖注入
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        if (isFullscreen) {
            // The theme is fixed here before the dialog is created, so later changes to
            // isFullscreen do not change the style.
            setStyle(STYLE_NORMAL, R.style.Account_LoginGuideTheme_Fullscreen)
        } else {
            setStyle(STYLE_NORMAL, R.style.Account_LoginGuideTheme_HalfScreen)
        }
    }

    override fun initView() {
        val viewDataBinding = binding
        if (isFullscreen) {
            viewDataBinding.root.setBackgroundColor(Color.WHITE)
        }

        // Single routing point for ViewModel results: success statuses close the dialog or move on
        // to adding a password, and RESULT codes pick the next page or show an error on the
        // current one.
        viewModel.loginStatusLiveData.observe(this) { status ->
            when (status) {
                is LoginStatus.SUCCESS -> {
                    onLoginSuccess()
                }
                is LoginStatus.SUCCESS_WITH_CODE -> {
                    onLoginWithCodeSuccess()
                }
                is LoginStatus.SUCCESS_ADD_PASSWORD -> {
                    onAddPasswordSuccessfully()
                }
                is LoginStatus.RESULT -> {
                    when (status.code) {
                        LoginStatus.EMAIL_REGISTERED -> initSignInLayout()
                        LoginStatus.EMAIL_NOT_REGISTERED -> initCreateAccountLayout()
                        LoginStatus.ERROR_PASSWORD -> setSignInPasswordError()
                        LoginStatus.SEND_SECURITY_CODE_SUCCESS -> onSendSecurityCodeSuccess()
                        LoginStatus.SEND_SECURITY_CODE_FAILED -> onSendSecurityCodeFailed()
                        LoginStatus.USER_SECURITY_CODE_INVALID -> setSecurityCodeInvalid()
                        LoginStatus.NOT_SET_PASSWORD_THREE_PARTY -> {
                            // extraCode tells which third-party provider the account is linked to
                            // and drives the icon and texts on the unite page.
                            initThreePartyLoginLayout(status.extraCode)
                        }
                        LoginStatus.NOT_SET_PASSWORD_SUBSCRIBE -> {
                            initSecurityCodeLoginLayout()
                        }
                    }
                }
            }
        }

        // A token posted on this bus by the PayPal flow is saved through the ViewModel.
        LiveDataBus.with("PaypalLogin")
            .observe(this) {
                viewModel.saveToken(it as String)
            }
        // Creating an account from the reset-password dialog closes that dialog, copies the posted
        // email into the guide field and jumps to the create-account page.
        LiveDataBus.with("create_account").observe(this) {
            resetPasswordDialog?.dismissAllowingStateLoss()
            loginGuideBinding?.editTextEmail?.setText(it as String?)
            initCreateAccountLayout()
        }

        initLoginGuideLayout()

        viewDataBinding.clickHandler = this

        // Runs after the guide page exists, because autoLoginGoogle disables and re-enables its
        // Google button.
        autoLogin()
    }

    private fun autoLogin() {
        // The whole auto-login is skipped unless GoogleLoginService.checkNoCredentialTime returns
        // true.
        if (!GoogleLoginService.checkNoCredentialTime()) {
            return
        }
        when {
            BaseApplication.getInstance().isNewInstallApp -> autoLoginGoogle()
            LocaleConfigManager.getInstance().getBoolean("isGoogleLoginType", false) ->
                autoLoginGoogle()
            LocaleConfigManager.getInstance().getBoolean("isAutoShowGoogleLogin", true) ->
                autoLoginGoogle()
        }
    }

    private fun onLoginSuccess() {
        isLoginSuccess = true
        dismissAllowingStateLoss()
    }

    fun skip() {
        dismissAllowingStateLoss()
    }

    private fun onLoginWithCodeSuccess() {
        // Marked as success before showing the add-password page, so skipping that page still
        // reports success on dismiss.
        isLoginSuccess = true
        initAddPasswordLayout()
    }

    private fun onAddPasswordSuccessfully() {
        dismissAllowingStateLoss()
    }

    private fun initLoginGuideLayout() {
        // The null check keeps listeners from being attached twice if this runs again.
        if (loginGuideBinding == null) {
            loginGuideBinding = binding.loginGuideInclude
            layoutArray.put(MODE_LOGIN_GUIDE, loginGuideBinding?.root)
            loginGuideBinding?.apply {
                clickHandler = this@LoginGuideDialogFragment
                initInputEmailView(
                    editTextEmail,
                    errorEmailTextView,
                    continueButton
                )
                // The continue button triggers the same registration check that losing focus on
                // the email field does.
                continueButton.setOnClickListener {
                    checkEmailRegistered()
                }
            }
            inputEmailEditText = loginGuideBinding?.editTextEmail
            errorEmailTextView = loginGuideBinding?.errorEmailTextView
            currentActionButton = loginGuideBinding?.continueButton
        }
    }

    private fun initInputEmailView(
        emailEditText: AppCompatEditText,
        errorTextView: AppCompatTextView,
        actionButton: AppCompatButton
    ) {
        // Prefills the field when an email was already validated, so switching pages keeps what
        // the user typed.
        if (currentEmail.isNotEmpty()) {
            emailEditText.setText(currentEmail)
        }
        // Leaving the field starts the registration check, so focus changes alone can move the
        // dialog to another page.
        emailEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // 判断邮箱是否已经注册
                checkEmailRegistered()
            }
        }
        // Any edit clears the error state and re-enables the button that checkEmailRegistered
        // disabled.
        emailEditText.afterTextChanged {
            errorTextView.visibility = View.GONE
            actionButton.isEnabled = true
            emailEditText.isSelected = false
        }
    }

    private fun initSignInLayout() {
        val viewDataBinding = binding
        // Inflation and listener setup happen once; the reference updates below run on every call
        // so the sign-in page becomes the target of email validation each time it is shown.
        if (!viewDataBinding.signInViewStub.isInflated) {
            val viewStub = viewDataBinding.signInViewStub.viewStub
            // When the stub cannot inflate, the method returns without switching pages, leaving
            // the current page visible.
            if (viewStub?.inflate() == null) {
                return
            }
            signInBinding =
                viewDataBinding.signInViewStub.binding as? AccountLayoutSignInBinding
            layoutArray.put(MODE_SIGN_IN, signInBinding?.root)
            signInBinding?.apply {
                clickHandler = this@LoginGuideDialogFragment
                initInputEmailView(
                    editTextEmail,
                    errorEmailTextView,
                    signInButton
                )
                editTextPassword.afterTextChanged {
                    errorPasswordTextView.visibility = View.GONE
                    editTextPassword.isSelected = false
                    signInButton.isEnabled = true
                }
            }
        }
        inputEmailEditText = signInBinding?.editTextEmail
        errorEmailTextView = signInBinding?.errorEmailTextView
        currentActionButton = signInBinding?.signInButton
        // Copies the validated email into this page's own field, since each page has a separate
        // email input.
        signInBinding?.editTextEmail?.setText(currentEmail)
        showViewMode(MODE_SIGN_IN)
    }

    private fun initCreateAccountLayout() {
        val viewDataBinding = binding
        if (!viewDataBinding.createAccountViewStub.isInflated) {
            val viewStub = viewDataBinding.createAccountViewStub.viewStub
            if (viewStub?.inflate() == null) {
                return
            }
            createAccountBinding =
                viewDataBinding.createAccountViewStub.binding as? AccountLayoutCreateAccountBinding
            layoutArray.put(MODE_CREATE_ACCOUNT, createAccountBinding?.root)
            createAccountBinding?.apply {
                clickHandler = this@LoginGuideDialogFragment
                initInputEmailView(
                    editTextEmail,
                    errorEmailTextView,
                    registerButton
                )
                // Typing resets the password hint to its normal color and re-enables the register
                // button after a failed validation.
                editTextPassword.afterTextChanged {
                    changePasswordHelperTextColor(textPasswordTips, errorIconView, false)
                    editTextPassword.isSelected = false
                    registerButton.isEnabled = true
                }
                textAgreePolicy.setText(R.string.account_text_agree_privacy_policy)
                // The link text "T&C" opens the terms page with a title; any other link opens the
                // privacy policy.
                textAgreePolicy.setAutoLinkOnClickListener { _, s ->
                    if (s == "T&C") {
                        DynamicLink.open("Terms of Use", viewModel.getTermsAndConditionURL())
                    } else {
                        DynamicLink.open(viewModel.getPrivacyPolicyURL())
                    }
                }
                // Observed only once, when the page is first inflated; getCouponTipMessage then
                // requests the text that the observer puts into couponTipTextView.
                viewModel.couponTipMessageLiveData.observe(this@LoginGuideDialogFragment) { s ->
                    createAccountBinding?.couponTipTextView?.setText(s)
                }
                viewModel.getCouponTipMessage()
            }
        }
        inputEmailEditText = createAccountBinding?.editTextEmail
        errorEmailTextView = createAccountBinding?.errorEmailTextView
        currentActionButton = createAccountBinding?.registerButton
        createAccountBinding?.editTextEmail?.setText(currentEmail)
        showViewMode(MODE_CREATE_ACCOUNT)
    }

    /**
     * 当更换UI模式需要重新发送验证码时，需要重新调用该方法更新UI引用
     */
    private fun initSecurityCodeLoginLayout() {
        val viewDataBinding = binding
        if (!viewDataBinding.codeSignInViewStub.isInflated) {
            val viewStub = viewDataBinding.codeSignInViewStub.viewStub
            if (viewStub?.inflate() == null) {
                return
            }
            codeSignInBinding =
                viewDataBinding.codeSignInViewStub.binding as? AccountLayoutCodeSignInBinding
            layoutArray.put(MODE_SIGN_IN_WITH_CODE, codeSignInBinding?.root)
            codeSignInBinding?.apply {
                clickHandler = this@LoginGuideDialogFragment
                editTextCode.afterTextChanged {
                    errorCodeTextView.visibility = View.GONE
                    editTextCode.isSelected = false
                    signInButton.isEnabled = true
                }
            }
        }
        // The shown email comes from the guide page's field, which is also the address
        // sendSecurityCode uses in showViewMode.
        codeSignInBinding?.emailTextView?.let { emailTextView ->
            emailTextView.text = loginGuideBinding?.editTextEmail?.text?.toString()?.trim()
        }
        showViewMode(MODE_SIGN_IN_WITH_CODE)
    }

    /**
     * 当更换UI模式需要重新发送验证码时，需要重新调用该方法更新UI引用
     */
    private fun initThreePartyLoginLayout(extraCode: Int) {
        // TYPE_APPLE skips the unite page and goes to plain code sign-in.
        if (extraCode == LoginStatus.TYPE_APPLE) {
            // EXTRA_CODE = 14 时直接切换到验证码登录页面
            initSecurityCodeLoginLayout()
            return
        }
        val viewDataBinding = binding
        if (!viewDataBinding.uniteSignInViewStub.isInflated) {
            val viewStub = viewDataBinding.uniteSignInViewStub.viewStub
            if (viewStub?.inflate() == null) {
                return
            }
            uniteSignInBinding =
                viewDataBinding.uniteSignInViewStub.binding as? AccountLayoutUniteSignInBinding
            layoutArray.put(MODE_SIGN_IN_UNIT, uniteSignInBinding?.root)
            uniteSignInBinding?.apply {
                clickHandler = this@LoginGuideDialogFragment
                editTextCode.afterTextChanged {
                    errorCodeTextView.visibility = View.GONE
                    editTextCode.isSelected = false
                    signInButton.isEnabled = true
                }
            }
        }
        val loginEmail = loginGuideBinding?.editTextEmail?.text?.toString()?.trim()
        val uniteSignEmail = uniteSignInBinding?.emailTextView?.text?.toString()?.trim()
        // When the email differs from the one the unite page last showed, the page is reset so a
        // code section or timer from the previous address is not left visible.
        if (loginEmail != uniteSignEmail) {
            uniteSignInBinding?.emailTextView?.text = loginEmail
            resetUniteSignInView()
        }
        // Set before showViewMode, so the unite page's loginType and texts are current when it
        // becomes visible.
        setUniteLoginIcon(extraCode)
        showViewMode(MODE_SIGN_IN_UNIT)
    }

    private fun initAddPasswordLayout() {
        val viewDataBinding = binding
        if (!viewDataBinding.addPasswordViewStub.isInflated) {
            val viewStub = viewDataBinding.addPasswordViewStub.viewStub
            if (viewStub?.inflate() == null) {
                return
            }
            addPasswordBinding =
                viewDataBinding.addPasswordViewStub.binding as? AccountLayoutAddPasswordBinding
            layoutArray.put(MODE_ADD_PASSWORD, addPasswordBinding?.root)
            addPasswordBinding?.apply {
                // Typing resets the hint color and re-enables the add button after a rejected
                // password.
                editTextPassword.afterTextChanged {
                    changePasswordHelperTextColor(textPasswordTips, errorIconView, false)
                    editTextPassword.isSelected = false
                    addPasswordButton.isEnabled = true
                }
                addPasswordButton.setOnClickListener {
                    addPassword()
                }
                // Skipping closes the dialog; isLoginSuccess was already set by
                // onLoginWithCodeSuccess, so the listener still gets onSuccess.
                skipButton.setOnClickListener { skip() }
            }
        }
        showViewMode(MODE_ADD_PASSWORD)
    }

    /**
     * Hides the code input area, error, timer and resend button so the unite page starts again
     * from its provider button.
     */
    private fun resetUniteSignInView() {
        uniteSignInBinding?.run {
            showCodeSignIn = View.GONE
            errorCodeTextView.visibility = View.GONE
            resendTimerTextView.visibility = View.GONE
            resendButton.visibility = View.GONE
        }
    }

    /**
     * 设置第三方登录图标，规则如下：
     * 1、paypal 图标；2、facebook 图标；3：google 图标；
     */
    private fun setUniteLoginIcon(extraCode: Int) {
        // Each required view is checked in turn; a missing one ends the method without changing
        // any text or icon.
        val uniteSignInBinding = uniteSignInBinding ?: return
        val topTipsView = uniteSignInBinding.topTipsView
            ?: return
        val iconView = uniteSignInBinding.uniteSignInIconView
            ?: return
        val buttonView = uniteSignInBinding.uniteSignInButtonView
            ?: return
        // An extraCode outside the three provider cases only sets loginType and leaves the tips,
        // icon and button text unchanged.
        uniteSignInBinding.loginType = extraCode
        when (extraCode) {
            LoginStatus.TYPE_PAY_PAL -> {
                topTipsView.text = getString(R.string.account_message_unit_sign_in_tips, "Paypal")
                iconView.setImageResource(R.mipmap.ic_paypal)
                buttonView.setText(R.string.account_text_paypal_unite_sign_in)
            }
            LoginStatus.TYPE_FACEBOOK -> {
                topTipsView.text = getString(R.string.account_message_unit_sign_in_tips, "Facebook")
                iconView.setImageResource(R.mipmap.ic_facebook)
                buttonView.setText(R.string.account_text_facebook_unite_sign_in)
            }
            LoginStatus.TYPE_GOOGLE -> {
                topTipsView.text = getString(R.string.account_message_unit_sign_in_tips, "Google")
                iconView.setImageResource(R.mipmap.ic_google)
                buttonView.setText(R.string.account_text_google_unite_sign_in)
            }
        }
    }

    private fun showViewMode(viewMode: Int) {
        // Only pages already in layoutArray are touched, so a mode whose page failed to inflate
        // leaves every registered page hidden.
        for (i in 0 until layoutArray.size()) {
            val key = layoutArray.keyAt(i)
            layoutArray[key].run {
                if (key == viewMode) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
        when (viewMode) {
            // Entering code sign-in always sends a new code to the guide page's email, after
            // pointing the shared references at this page so the success handler can start its
            // timer.
            MODE_SIGN_IN_WITH_CODE -> {
                resendButton = codeSignInBinding?.resendButton
                resendTimerTextView = codeSignInBinding?.resendTimerTextView
                errorCodeTextView = codeSignInBinding?.errorCodeTextView
                editTextCode = codeSignInBinding?.editTextCode
                codeSignInButton = codeSignInBinding?.signInButton
                val email = loginGuideBinding?.editTextEmail?.text
                viewModel.sendSecurityCode(email.toString().trim())
            }
            MODE_SIGN_IN_UNIT -> {
                resendButton = uniteSignInBinding?.resendButton
                resendTimerTextView = uniteSignInBinding?.resendTimerTextView
                errorCodeTextView = uniteSignInBinding?.errorCodeTextView
                editTextCode = uniteSignInBinding?.editTextCode
                codeSignInButton = uniteSignInBinding?.signInButton
                // On the unite page a code is sent only while the code section is visible;
                // otherwise switchCodeSignInView sends it when the user opens that section.
                if (uniteSignInBinding?.showCodeSignIn == View.VISIBLE) {
                    val email = loginGuideBinding?.editTextEmail?.text
                    viewModel.sendSecurityCode(email.toString().trim())
                }
            }
            else -> {
                resendButton = null
                resendTimerTextView = null
                errorCodeTextView = null
                editTextCode = null
                codeSignInButton = null
                // The references are cleared first, so this only cancels the countdown job; the
                // cleared views are not touched.
                cancelResendSecurityCodeTimer()
            }
        }
    }

    /**
     * 判断邮箱是否已经注册的方法，如果输入数据不合法，显示错误提示并直接返回
     */
    fun checkEmailRegistered(
        onRegisterCallback: (() -> Unit)? = null,
        onNotRegisterCallback: (() -> Unit)? = null
    ) {
        // Does nothing when no email page is set up; otherwise trims the text, and an empty or
        // badly formed address shows the error and disables the action button.
        inputEmailEditText?.let { emailEditText ->
            val email = emailEditText.text.toString().trim()
            if (email.isEmpty() || !PatternUtil.isEmail(email)) {
                errorEmailTextView?.visibility = View.VISIBLE
                currentActionButton?.isEnabled = false
                // Focus is only requested while the guide page is visible.
                if (loginGuideBinding?.root?.visibility == View.VISIBLE) {
                    emailEditText.requestFocus()
                }

                emailEditText.isSelected = true
                return
            }
            // Stored before the request so register and login can later tell whether the field was
            // edited after this check.
            currentEmail = email
            // The callbacks let register and login resume themselves once the new email's status
            // is known.
            viewModel.checkEmailRegistered(email, onRegisterCallback, onNotRegisterCallback)
        }
    }

    fun changeEmail() {
        // Clears the stored email and both password fields before returning to the guide page,
        // which also stops any code countdown through showViewMode.
        currentEmail = ""
        createAccountBinding?.run {
            editTextPassword.setText("")
        }
        signInBinding?.editTextPassword?.setText("")
        loginGuideBinding?.editTextEmail?.setText("")
        showViewMode(MODE_LOGIN_GUIDE)
    }

    fun register() {
        createAccountBinding?.let { createAccount ->
            val email = createAccount.editTextEmail.text.toString().trim()
            // An email edited after the last check is checked again; register runs again only
            // through the callback for an unregistered address.
            if (email != currentEmail) {
                checkEmailRegistered(onNotRegisterCallback = {
                    register()
                })
                return
            }
            val password = createAccount.editTextPassword.text.toString().trim()
            val isValidPassword = PatternUtil.isPassword(password)
            // Passing !isValidPassword colors the password hint as an error when PatternUtil
            // rejects the password, and back to normal when it accepts it.
            changePasswordHelperTextColor(createAccount.textPasswordTips, createAccount.errorIconView, !isValidPassword)
            if (isValidPassword) {
                // The third argument is passed as true on every call, and the fourth comes from
                // the news checkbox.
                viewModel.register(
                    email, password,
                    true, createAccount.checkBoxAgreeNews.isChecked
                )
            } else {
                createAccount.registerButton.isEnabled = false
                createAccount.editTextPassword.isSelected = true
                showSoftKeyboard(createAccount.editTextPassword)
            }
        }
    }

    fun addPassword() {
        addPasswordBinding?.let { addPassword ->
            val password = addPassword.editTextPassword.text.toString().trim()
            val isValidPassword = PatternUtil.isPassword(password)
            changePasswordHelperTextColor(addPassword.textPasswordTips, addPassword.errorIconView, !isValidPassword)
            if (isValidPassword) {
                viewModel.addPassword(password)
            } else {
                addPassword.addPasswordButton.isEnabled = false
                addPassword.editTextPassword.isSelected = true
                showSoftKeyboard(addPassword.editTextPassword)
            }
        }
    }

    /**
     * Focus plus a click on the field is what this method relies on to bring up the keyboard.
     */
    private fun showSoftKeyboard(view: View) {
        view.requestFocus()
        view.performClick()
    }

    private fun changePasswordHelperTextColor(
        passwordHelperTextView: AppCompatTextView,
        errorIconView: AppCompatImageView,
        isShowError: Boolean
    ) {
        // The error icon is shown only when isShowError is true and Flavor.isModlily returns true
        // for the view's context.
        errorIconView.isVisible = isShowError && Flavor.isModlily(passwordHelperTextView.context)
        passwordHelperTextView.setTextColor(
            if (isShowError) {
                ContextCompat.getColor(requireContext(), R.color.account_error_text_color)
            } else {
                ContextCompat.getColor(requireContext(), R.color.account_color_password_tips)
            }
        )
    }

    /**
     * Sends the code again to the guide page's email; the timer restarts only when the ViewModel
     * reports SEND_SECURITY_CODE_SUCCESS.
     */
    fun resendSecurityCode() {
        val email = loginGuideBinding?.editTextEmail?.text
        viewModel.sendSecurityCode(email.toString().trim())
    }

    private fun onSendSecurityCodeSuccess() {
        // With no code page current the shared references are null and nothing changes.
        if (resendTimerTextView == null || resendButton == null) {
            return
        }
        codeSignInButton?.isEnabled = true
        errorCodeTextView?.visibility = View.GONE
        editTextCode?.isSelected = false
        editTextCode?.setText("")
        startResendSecurityCodeTimer()
    }

    private fun onSendSecurityCodeFailed() {
        cancelResendSecurityCodeTimer()
    }

    private fun startResendSecurityCodeTimer() {
        // Cancelling any earlier job keeps a single countdown writing into the timer text.
        resendSecurityCodeJob?.cancel()
        resendButton?.visibility = View.GONE
        resendTimerTextView?.visibility = View.VISIBLE
        // Launched in lifecycleScope, so the countdown stops with the fragment's lifecycle.
        resendSecurityCodeJob = lifecycleScope.launch {
            var minStr: String
            var secStr = "00"
            // Counts from 60 down to 0 with a one-second delay after each value: the text reads
            // 01:00 at i = 60 (60 / 60 = 1, 60 % 60 = 0), then 00:59 to 00:00, so the resend
            // button reappears after about 61 seconds.
            for (i in 60 downTo 0) {
                val min = i / 60
                minStr = "%02d".format(min)
                val sec = i % 60
                secStr = "%02d".format(sec)
                resendTimerTextView?.text = getString(
                    R.string.account_text_resend_security_code_timer,
                    "$minStr:$secStr"
                )
                delay(1000)
            }
            onResendSecurityCodeTimerCompletion()
        }
    }

    /**
     * Cancelling also shows the resend button at once, so a failed send can be retried without
     * waiting.
     */
    private fun cancelResendSecurityCodeTimer() {
        resendSecurityCodeJob?.cancel()
        resendSecurityCodeJob = null
        resendTimerTextView?.visibility = View.GONE
        resendButton?.visibility = View.VISIBLE
    }

    private fun onResendSecurityCodeTimerCompletion() {
        resendButton?.visibility = View.VISIBLE
        resendTimerTextView?.visibility = View.GONE
    }

    fun loginWithCode() {
        // The code is checked against the guide page's email, the same address the code was sent
        // to.
        val email = loginGuideBinding?.editTextEmail?.text.toString().trim()
        val code = editTextCode?.text.toString().trim()
        // An empty code and a code not exactly 4 characters long each show their own message
        // without calling the ViewModel.
        if (code.isEmpty()) {
            setCodeSignInError(R.string.account_please_enter_security_code)
            return
        } else if (code.length != 4) {
            setCodeSignInError(R.string.account_please_enter_valid_security_code)
            return
        }
        viewModel.loginWithCode(email, code)
    }

    /**
     * Shows the message on whichever code page the shared references currently point to and
     * disables its sign-in button until the code is edited.
     */
    private fun setCodeSignInError(@StringRes errorResId: Int) {
        errorCodeTextView?.run {
            visibility = View.VISIBLE
            setText(errorResId)
        }
        editTextCode?.isSelected = true
        codeSignInButton?.isEnabled = false
    }

    private fun setSecurityCodeInvalid() {
        setCodeSignInError(R.string.account_please_enter_valid_security_code)
    }

    fun login() {
        signInBinding?.let { signIn ->
            val email = signIn.editTextEmail.text.toString().trim()
            // An email edited since the last check is checked again, and login runs again only
            // through the callback for a registered address.
            if (email != currentEmail) {
                checkEmailRegistered(onRegisterCallback = { login() })
                return
            }
            val password = signIn.editTextPassword.text.toString().trim()
            if (password.isEmpty()) {
                setSignInPasswordError()
            } else {
                // The email is read again from the field, which at this point matches
                // currentEmail.
                viewModel.login(signIn.editTextEmail.text.toString().trim(), password)
            }
        }
    }

    private var resetPasswordDialog: ResetPasswordDialogFragment? = null
    fun forgotPassword() {
        val requireContext = requireContext()
        // Flavors for which Flavor.isRotita is false reset the password in a child dialog
        // prefilled with the guide page's email; otherwise the reset page is opened through
        // DynamicLink.
        if (!Flavor.isRotita(requireContext)) {
            val email = loginGuideBinding?.editTextEmail?.text?.toString()?.trim()
            resetPasswordDialog = ResetPasswordDialogFragment.newInstance(email)
            resetPasswordDialog!!.setTitle("Reset Password")
            resetPasswordDialog!!.show(childFragmentManager, "reset_password")
        } else {
            DynamicLink.open(viewModel.getForgotPasswordURL())
        }
    }

    private fun setSignInPasswordError() {
        signInBinding?.run {
            errorPasswordTextView.visibility = View.VISIBLE
            editTextPassword.isSelected = true
            signInButton.isEnabled = false
            showSoftKeyboard(editTextPassword)
        }
    }

    /**
     * Maps 1 to PayPal, 2 to Facebook and 3 to Google; other values do nothing.
     */
    fun threePartyLogin(loginType: Int) {
        when (loginType) {
            1 -> loginPaypal()
            2 -> loginFacebook()
            3 -> loginGoogle()
        }
    }

    fun switchCodeSignInView() {
        uniteSignInBinding?.run {
            showCodeSignIn = View.VISIBLE
            // Pending bindings are executed so the code section's visibility is applied before the
            // code is sent.
            executePendingBindings()
            // 直接显示验证码登录页面的情况，手动调用发送验证码
            val email = loginGuideBinding?.editTextEmail?.text
            viewModel.sendSecurityCode(email.toString().trim())
        }
    }


    private fun autoLoginGoogle() {
        // The Google button is disabled while the stored credential is fetched and re-enabled in
        // finally on the main dispatcher, whether the fetch succeeded or failed.
        val googleLoginButton = loginGuideBinding?.googleLoginButton
        googleLoginButton?.isEnabled = false
        // 获取谷歌登录凭证信息
        lifecycleScope.launch {
            try {
                googleLoginService.getGoogleCredential()
                val email = googleLoginService.email
                val token = googleLoginService.token
                L.i(TAG, "google email: $email")
                L.i(TAG, "google token received: ${!token.isNullOrEmpty()}")
                // The account is bound only when both email and token are present; otherwise the
                // dialog stays on the current page.
                if (!email.isNullOrEmpty() && !token.isNullOrEmpty()) {
                    val loginType = LoginType.GOOGLE
                    viewModel.bindThirdAccount(loginType, token, email)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                withContext(Dispatchers.Main) {
                    loginGuideBinding?.googleLoginButton?.isEnabled = true
                }
            }
        }
    }

    fun loginGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // The sign-in intent's target is swapped to GoogleSignInActivity only when it names
        // SignInHubActivity; any other target is launched unchanged.
        signInIntent.component?.let {
            // 把登录 Intent 的目标从 SignInHubActivity 换成 GoogleSignInActivity
            if (it.className == SignInHubActivity::class.java.name) {
                signInIntent.setClass(requireContext().applicationContext, GoogleSignInActivity::class.java)
            }
        }
        startActivityForResult(signInIntent, CODE_GOOGLE_SIGN_IN)
    }

    internal fun logoutFacebook() {
        // Logs out only when an access token exists.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
    }

    fun loginFacebook() {
        // The result comes back through onActivityResult and reaches the callback registered in
        // facebookCallbackManager.
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            listOf("email", "public_profile")
        )
    }

    fun loginPaypal() {
        viewModel.getPaypalURL()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Google request code is tested first; any other code goes to the Facebook manager
        // only if FacebookSdk recognises it.
        when {
            requestCode == CODE_GOOGLE_SIGN_IN -> handleGoogleResultData(data)

            FacebookSdk.isFacebookRequestCode(requestCode) -> {
                facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    internal var isRetryLoginFacebook = false

    internal fun getFacebookEmail() {
        // Requests id, name and email of the current user; id is read as a number and turned into
        // a string.
        val graphRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()) { json, _ ->
            var email: String? = null
            var id: String? = null
            json?.let {
                L.i(TAG, it.toString())
                if (it.has("email")) {
                    email = it.getString("email")
                }
                if (it.has("id")) {
                    val num = it.getLong("id")
                    id = num.toString()
                }
            }
            // The parsed id is kept when present, otherwise the access token's user id, so the
            // email dialog can still bind the account later.
            facebookID = id ?: AccessToken.getCurrentAccessToken()?.userId
            // When the response has no email the user is asked to type one in; with an email the
            // account is bound only if the response also had an id.
            if (email.isNullOrEmpty()) {
                showInputEmailDialog()
            } else {
                if (id != null) {
                    viewModel.bindThirdAccount(LoginType.FACEBOOK, id!!, email!!)
                }
            }
        }
        val parameters = Bundle()
        parameters.putString("fields", "id,name,email")
        graphRequest.parameters = parameters
        graphRequest.executeAsync()
    }

    private fun showInputEmailDialog() {
        // Not shown when the fragment is detached.
        if (isDetached) {
            return
        }
        inputEmailDialog = InputEmailDialog().apply {
            setOnSubmitClickListener { _, _ ->
                viewModel.bindThirdAccount(LoginType.FACEBOOK, facebookID!!, inputEmailDialog?.email!!)
                inputEmailDialog?.dismissAllowingStateLoss()
            }
        }
        inputEmailDialog?.show(childFragmentManager, "input_email_dialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The email dialog is dismissed when this fragment is destroyed.
        inputEmailDialog?.dismissAllowingStateLoss()
    }

    /**
     * The account is bound only for a successful task that carries both an ID token and an email;
     * cancellation is logged and other failures print their exception.
     */
    private fun handleGoogleResultData(data: Intent?) {
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task.isSuccessful) {
                val account = task.result
                val idToken = account?.idToken
                val email = account?.email
                if (!idToken.isNullOrEmpty() && !email.isNullOrEmpty()) {
                    val loginType = LoginType.GOOGLE
                    viewModel.bindThirdAccount(loginType, idToken, email)
                }
            } else if (task.isCanceled) {
                L.i(TAG, "cancel google login!")
            } else {
                val exception = task.exception
                exception?.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closeLoginGuideDialog() {
        dismissAllowingStateLoss()
    }

    fun setOnLoginListener(listener: OnLoginListener) {
        loginListener = listener
    }

    /**
     * Every dismissal reports to the listener, success when isLoginSuccess is set and cancellation
     * otherwise.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isLoginSuccess) {
            loginListener?.onSuccess()
        } else {
            loginListener?.onCanceled()
        }
    }

    private var peekHeight: Int = 0
    override fun setCustomHeight() {
        // peekHeight is set by the posted block below, so once a height has been measured later
        // calls return at once.
        if (peekHeight > 0) {
            return
        }
        try {
            val dialog = dialog
            if (dialog is BottomSheetDialog) {
                // Full screen sizes the bottom-sheet container itself; half screen sizes only the
                // content, 54dp less than the height from getCustomHeight.
                if (isFullscreen) {
                    val bottomSheet =
                        dialog.delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.layoutParams?.height = getCustomHeight()
                    bottomSheet?.fitsSystemWindows = true
                } else {
                    binding.content.layoutParams.height =
                        getCustomHeight() - resources.getDimensionPixelSize(R.dimen.dp_54)
                    binding.content.requestLayout()
                }
            }
            val contentView = view!!
            // Posted so the view has been laid out before its measured height becomes the peek
            // height; the sheet is expanded and may be hidden by dragging only in half-screen
            // mode.
            contentView.post {
                val parent = contentView.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                val bottomSheetBehavior = if (behavior is BottomSheetBehavior<*>) behavior else null
                bottomSheetBehavior?.isHideable = !isFullscreen
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = contentView.measuredHeight
                bottomSheetBehavior?.peekHeight = peekHeight
            }
            dialog?.window?.let { window ->
                window.decorView.findViewById<ViewGroup>(R.id.container).fitsSystemWindows = false
                window.decorView.findViewById<ViewGroup>(R.id.coordinator).fitsSystemWindows = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Half screen uses 85 percent of the screen height, for example 2000 px gives (2000 * 8.5 /
     * 10) = 1700; a non-positive screen height, or full-screen mode, falls back to MATCH_PARENT.
     */
    private fun getCustomHeight(): Int {
        return if (!isFullscreen) {
            val screenHeight = DisplayUtil.getScreenHeight()
            if (screenHeight > 0) {
                (screenHeight * 8.5f / 10).toInt()
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onStop() {
        super.onStop()
        // Window animations are turned off when stopped and restored in onResume.
        dialog?.window?.setWindowAnimations(0)
    }

    override fun onResume() {
        super.onResume()
        // 延迟 300ms 后恢复窗口动画
        lifecycleScope.launch {
            // Animations are turned back on only after a 300 ms delay.
            delay(300)
            dialog?.window?.setWindowAnimations(R.style.CommonBottomDialogAnimation)
        }
    }

}
