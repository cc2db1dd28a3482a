/*
 * Drives the account login screen: each public method runs an AccountRepository request, either
 * through the base class launch helper or directly in viewModelScope, and reports the outcome by
 * setting a LoginStatus on loginStatusLiveData, usually alongside a toast. The successful sign-in
 * paths share one sequence: the user info goes to the provider found at "/account/provider", the
 * user's token is saved as the "token" request header, and the user is published as sticky data on
 * the "user_info" bus channel. loadData caches user center info in userCenterInfo so that the URL
 * getters can answer later. Coupon text is reported separately through couponTipMessageLiveData.
 */
package com.yz.account.guide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.AccountRepository
import com.yz.account.R
import com.yz.account.UserProvider
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.view.IBaseView
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.link.DynamicLink
import com.yz.config.LocaleConfigManager
import com.yz.network.ApiService
import com.yz.network.ResultCode
import com.yz.network.exception.BusinessException
import com.yz.router.bean.UserCenterInfo
import com.yz.router.bean.UserInfo
import com.yz.router.providers.LoginType
import com.yz.router.providers.getUserInfo
import com.yz.router.providers.getUserProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoginGuideViewModel : BaseViewModel<IBaseView, AccountRepository>() {

    /**
     * Single stream the screen observes for every flow's outcome. Writes use .value, which
     * LiveData accepts only on the main thread, so each write happens inside a coroutine callback.
     */
    val loginStatusLiveData: MutableLiveData<LoginStatus> = MutableLiveData()

    override fun initRepository() {
        repository = AccountRepository()
    }

    override fun loadData() {
        super.loadData()

        // Fetching here, at load time, means the forgot-password and privacy URLs are usually
        // cached before the user asks for them.
        getDynamicURLList()
    }

    /**
     * Bind third-party account
     */
    fun bindThirdAccount(type: LoginType, accountID: String, account: String) {
        // The first lambda is the request; the second runs with the returned user info on success,
        // while a dialog-style loader is shown.
        launch({ repository.bindThirdAccount(type, accountID, account) }, { userInfo ->

            LocaleConfigManager.getInstance()
                .put("isGoogleLoginType", type == LoginType.GOOGLE)
            LocaleConfigManager.getInstance().put("lastLoginType", type.name)

            // Store the user info in the account provider
            (ARouter.getInstance().build("/account/provider").navigation() as UserProvider).setUserInfo(userInfo)
            // When userInfo is null, the provider still receives null and SUCCESS is still posted,
            // but no token is saved and nothing is published.
            userInfo?.run {
                // Save the token header
                ApiService.getInstance().saveHeader("token", userInfo.token)
                // Publish the logged-in user
                LiveDataBus.with("user_info").setStickData(userInfo)
            }

            ToastUtil.show("Login successful!")
            loginStatusLiveData.value = LoginStatus.SUCCESS()


        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * Check if the email is registered
     *
     * @param email String
     */
    fun checkEmailRegistered(
        email: String,
        onRegisterCallback: (() -> Unit)?,
        onNotRegisterCallback: (() -> Unit)?
    ) {
        pageView?.showLoadingDialog()
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher, and awaiting it brings the result back
                // into this coroutine, where LiveData and toasts are touched.
                val baseInfoResult = async(Dispatchers.IO) {
                    repository.checkEmailRegistered(email)
                }.await()

                // Code 0 means the email is free. ERROR_BUSINESS carries a numeric code in info,
                // and that code chooses the status.
                when (baseInfoResult.code) {
                    0 -> {
                        loginStatusLiveData.value = LoginStatus.RESULT(LoginStatus.EMAIL_NOT_REGISTERED)
                        onNotRegisterCallback?.invoke()
                    }
                    ResultCode.ERROR_BUSINESS -> {
                        // Going through Double accepts info as a number or as text such as "2.0",
                        // which becomes 2. Anything that cannot be parsed gives null.
                        val codeType = baseInfoResult.info?.toString()?.toDoubleOrNull()?.toInt()
                        codeType?.let {
                            // Any parsed code tells "add_password" listeners that no password was
                            // added; addPassword later sends true on success.
                            LiveDataBus.with("add_password").setData(false)
                        }
                        val status: LoginStatus = when (codeType) {
                            LoginStatus.NOT_SET_PASSWORD_SUBSCRIBE -> {
                                LoginStatus.RESULT(LoginStatus.NOT_SET_PASSWORD_SUBSCRIBE)
                            }
                            // The matched code travels inside the result so the screen knows which
                            // sign-in type owns the account. codeType is non-null here because it
                            // equalled a constant.
                            LoginStatus.TYPE_PAY_PAL, LoginStatus.TYPE_FACEBOOK, LoginStatus.TYPE_GOOGLE -> {
                                LoginStatus.RESULT(
                                    LoginStatus.NOT_SET_PASSWORD_THREE_PARTY,
                                    null,
                                    codeType!!
                                )
                            }
                            else -> {
                                // Every other business code, null included, counts as registered
                                // and carries the server message.
                                onRegisterCallback?.invoke()
                                LoginStatus.RESULT(LoginStatus.EMAIL_REGISTERED, baseInfoResult.msg)
                            }
                        }
                        loginStatusLiveData.value = status
                    }
                    else -> {
                        // Codes other than 0 and ERROR_BUSINESS only produce a toast; the status
                        // stays unchanged.
                        ToastUtil.show(baseInfoResult.msg)
                    }
                }
            } catch (e: Exception) {
                // On an exception, only the message is toasted; no status is posted.
                e.message?.let { ToastUtil.show(it) }
                pageView?.dismissLoadingDialog()
            }
        }.invokeOnCompletion {
            // Runs however the coroutine ends, including cancellation, so the dialog does not stay
            // open.
            pageView?.dismissLoadingDialog()
        }
    }

    /**
     * Register a new account with email and password
     *
     * @param email String
     * @param password String
     */
    fun register(email: String, password: String, isAgreement: Boolean, isSubscribe: Boolean) {
        // Set up login through email
        LocaleConfigManager.getInstance().put("isGoogleLoginType", false)
        // On failure, only a BusinessException with ERROR_BUSINESS becomes EMAIL_REGISTERED. Other
        // business codes toast, and other error types are ignored by this handler.
        launch({
            repository.register(email, password, isAgreement, isSubscribe)
        }, {
            onLoginSuccess(it)
            loginStatusLiveData.value =
                LoginStatus.SUCCESS()
            ToastUtil.show("Register successful!")
        }, { msg, error ->
            if (error is BusinessException) {
                if (error.errorCode == ResultCode.ERROR_BUSINESS) {
                    loginStatusLiveData.value = LoginStatus.RESULT(LoginStatus.EMAIL_REGISTERED, msg)
                } else {
                    ToastUtil.show(msg)
                }
            }
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * Log in with email and password
     *
     * @param email String
     * @param password String
     */
    fun login(email: String, password: String) {
        // Set up login through email
        LocaleConfigManager.getInstance().put("isGoogleLoginType", false)
        // Any failure is reported as ERROR_PASSWORD with the server message, whatever the cause.
        launch({
            repository.login(email, password)
        }, {
            onLoginSuccess(it)
            loginStatusLiveData.value = LoginStatus.SUCCESS()
            ToastUtil.show("Login successful!")

        }, { msg, _ ->
            loginStatusLiveData.value = LoginStatus.RESULT(LoginStatus.ERROR_PASSWORD, msg)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    fun addPassword(password: String) {
        val context = BaseApplication.getInstance().applicationContext
        val userInfo = context.getUserInfo()
        // With no stored user, the request is sent with userId 0.
        val userId = userInfo?.userId ?: 0

        launch({
            repository.addPassword(userId, password)
        }, {
            loginStatusLiveData.value = LoginStatus.SUCCESS_ADD_PASSWORD()
            LiveDataBus.with("add_password").setData(true)
            ToastUtil.show(
                R.mipmap.account_ic_add_password_successful,
                "Add Password Successfully"
            )
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * The repository returns a Flow. onStart and onCompletion bracket its collection with the
     * loading dialog, and a result that is not a success maps to USER_SECURITY_CODE_INVALID.
     */
    fun loginWithCode(email: String, code: String) {
        viewModelScope.launch {
            repository.loginWithCode(email, code)
                .onStart {
                    pageView?.showLoadingDialog()
                }
                .onCompletion {
                    pageView?.dismissLoadingDialog()
                }
                .collect {
                    if (it.isSuccess()) {
                        onLoginSuccess(it.data)
                        loginStatusLiveData.value = LoginStatus.SUCCESS_WITH_CODE()
                        ToastUtil.show("Login successful!")
                    } else {
                        loginStatusLiveData.value = LoginStatus.RESULT(LoginStatus.USER_SECURITY_CODE_INVALID)
                    }
                }
        }
    }

    fun sendSecurityCode(email: String?) {
        // A null email sends nothing and leaves the status untouched.
        if (email == null)
            return
        launch({
            repository.sendSecurityCode(email)
        }, {
            loginStatusLiveData.value = LoginStatus.RESULT(LoginStatus.SEND_SECURITY_CODE_SUCCESS)
        }, { msg, _ ->
            ToastUtil.show(msg)
            loginStatusLiveData.value = LoginStatus.RESULT(LoginStatus.SEND_SECURITY_CODE_FAILED)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * Shared by register, login and loginWithCode. It always records DEFAULT as the last login
     * type, whereas bindThirdAccount records its own type.
     */
    internal fun onLoginSuccess(userInfo: UserInfo?) {
        LocaleConfigManager.getInstance().put("lastLoginType", LoginType.DEFAULT.name)
        (ARouter.getInstance().build("/account/provider").navigation() as UserProvider).setUserInfo(userInfo)
        userInfo?.run {
            // Save the token header
            ApiService.getInstance().saveHeader("token", userInfo.token)
            // Publish the logged-in user
            LiveDataBus.with("user_info").setStickData(userInfo)
        }
    }

    private fun getDynamicURLList() {

        // Reuses the provider's cached info and requests again only when either URL is missing.
        userCenterInfo = BaseApplication.getInstance().getUserProvider().getUserCenterInfo()
        // Both URLs are already available, no need to request again
        if (userCenterInfo?.privacyPolicy != null && userCenterInfo?.forgotPassword != null) {
            return
        }

        launch({
            repository.getUserCenterInfo()
        }, {
            // Replaces the cache. Until this arrives, the URL getters may return null.
            userCenterInfo = it
        })
    }

    fun getForgotPasswordURL() = userCenterInfo?.forgotPassword?.url

    fun getPrivacyPolicyURL() = userCenterInfo?.privacyPolicy?.url

    fun getTermsAndConditionURL() = "https://m.shop.example//terms-of-use-a353.html"

    private var userCenterInfo: UserCenterInfo? = null

    // Coupon information
    val couponTipMessageLiveData = MutableLiveData<String>()

    /**
     * Null or empty coupon content is dropped, so observers keep whatever text they last received.
     */
    fun getCouponTipMessage() {
        launch({ repository.getCouponTipMessage() }, { couponTipMessage ->
            couponTipMessage?.get("coupon_content")?.let {
                if (it.isNotEmpty()) {
                    couponTipMessageLiveData.value = it
                }
            }
        }, null)
    }

    /**
     * A null or empty URL does nothing; otherwise the link is opened under the "PayPal" label.
     */
    fun getPaypalURL() {
        launch({ repository.getPaypalURL() }, { url ->
            url?.let {
                if (it.isNotEmpty()) {
                    DynamicLink.open("PayPal", it)
                }
            }
        })
    }

    /**
     * The header is saved before the fetch so that getUserInfo is sent with the new token. Unlike
     * onLoginSuccess, this path neither saves the token from the response nor records the last
     * login type.
     */
    fun saveToken(token: String) {
        ApiService.getInstance().saveHeader("token", token)
        launch({ repository.getUserInfo() }, { userInfo ->
            (ARouter.getInstance().build("/account/provider").navigation() as UserProvider).setUserInfo(userInfo)
            userInfo?.run {
                // Publish the logged-in user
                LiveDataBus.with("user_info").setStickData(userInfo)
            }
            loginStatusLiveData.value = LoginStatus.SUCCESS()
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }
}
