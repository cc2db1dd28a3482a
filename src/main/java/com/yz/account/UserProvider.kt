/*
 * Keeps the signed-in user's state in memory and serves it through IUserProvider: user info, an
 * encrypted uid, currency and country values, and the last login type. init restores cached user
 * info, currency and login type. setUserInfo and setCookieCurrency pass the derived values on to
 * push registration, Firebase Analytics and ApiService request headers. The login overloads show a
 * routed login-guide dialog whose lifetime LoginGuideObserver ties to its host. autoLoginGoogle
 * runs a guarded, one-at-a-time Google credential sign-in and stores the result, while notify
 * broadcasts login-state integers over LiveDataBus.
 */
package com.yz.account

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.yz.account.bean.CookieCurrency
import com.yz.account.guide.GoogleLoginService
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.account.guide.OnLoginListener
import com.yz.account.livechat.ChatWindowService
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.StringUtil
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import com.yz.config.LocaleConfigManager
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.network.utils.SecurityUtil
import com.yz.push.PushManager
import com.yz.router.bean.UserCenterInfo
import com.yz.router.bean.UserInfo
import com.yz.router.providers.IUserProvider
import com.yz.router.providers.LoginCallback
import com.yz.router.providers.LoginType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.single

/*
 * 用户管理类
 */
class UserProvider : IUserProvider {
    private val TAG = "UserProvider"

    // 用户登录信息
    private var userInfo: UserInfo? = null

    // 加密处理的用户ID
    private var encryptUid: String? = null
    /**
     * Last user id given to the push manager as its external id; setUserInfo compares against it
     * so the id is registered again only when it changes.
     */
    private var externalUserId: String? = null

    // 货币单位
    private var currency: String? = null

    /**
     * Text form of the last applied CookieCurrency, returned as is by getCookieCurrency.
     */
    private var userCookieCurrency: String? = null

    /**
     * Raw values from the last CookieCurrency; the getters below substitute defaults when these
     * are null or out of range.
     */
    private var currencyKey: Int? = null
    private var countryId: String? = null
    private var countryCode: String? = null

    // 用户中心数据
    private var userCenterInfo: UserCenterInfo? = null

    // 正在自动登录
    var isAutoGoogleLoginning = false
        /**
         * Set only inside autoLoginGoogle, where it works as a re-entry guard so a second call
         * during a running attempt returns at once.
         */
        private set

    /**
     * Restored from the "lastLoginType" config key in init and overwritten after a successful
     * Google auto login.
     */
    private var loginType: LoginType = LoginType.DEFAULT

    /**
     * Restores in order: login type, then cached user info (which also sets up push and
     * analytics), then cached currency (which sets API headers).
     */
    override fun init(context: Context) {
        L.i(TAG, "init")
        LocaleConfigManager.getInstance().getString("lastLoginType")?.let {
            if (StringUtil.isNonNull(it)) {
                // valueOf needs the stored text to equal a LoginType constant name exactly;
                // autoLoginGoogle writes LoginType.GOOGLE.name, which matches.
                loginType = LoginType.valueOf(it)
            }
        }
        this.setUserInfo(AccountRepository().loadCachedUserInfo())

        loadCookieCurrency()
    }

    private fun loadCookieCurrency() {
        this.setCookieCurrency(AccountRepository().loadCachedCurrency())
    }

    /**
     * A null user or an id of 0 or below counts as logged out, clearing the encrypted uid and
     * external id; a positive id is registered for push and encrypted for analytics.
     */
    override fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        val userId = userInfo?.userId ?: 0

        // 判断是否已经登录成功
        if (userId <= 0) {
            this.encryptUid = null
            this.externalUserId = null

            PushManager.getInstance().removeExternalUserId()
        } else {
            if (this.externalUserId != userId.toString()) {
                PushManager.getInstance().setExternalUserId(userId.toString())
                L.i("OneSignal", "PlayerId = ${PushManager.getInstance().getUserId()}")
                L.i("OneSignal", "ExternalUserId = $userId")

                this.externalUserId = userId.toString()
            }

            val encryptUid = SecurityUtil.encryptNumber(userId.toLong())
            // Returning when the encrypted uid is unchanged avoids sending the same id to Firebase
            // Analytics again; the logged-out branch always falls through, so logging out resets
            // the analytics id to null.
            if (encryptUid == this.encryptUid) return

            this.encryptUid = encryptUid
        }

        L.i(TAG, "uid = ${this.encryptUid}")
        // The same encrypted uid becomes the analytics user id, the "uid" user property and a
        // default "uid" parameter attached to later events.
        Firebase.analytics.setUserId(this.encryptUid)
        Firebase.analytics.setUserProperty("uid", this.encryptUid)

        val eventParam = Bundle()
        eventParam.putString("uid", this.encryptUid)
        Firebase.analytics.setDefaultEventParameters(eventParam)
    }

    override fun getCurrency(): String {
        return currency ?: "USD"
    }

    override fun getCurrencyKey(): Int {
        // A null or non-positive key falls back to 26, so a stored key of 0 returns 26.
        return currencyKey
            ?.takeIf { it > 0 }
            ?: 26
    }

    override fun getCountryId(): Int {
        // countryId is held as text; text that doesn't parse as an Int, such as "abc", or a value
        // of 0 or less gives 1783.
        return countryId?.toIntOrNull()
            ?.takeIf { it > 0 }
            ?: 1783
    }

    override fun getCountryCode(): String {
        return countryCode ?: "US"
    }

    override fun getEncryptUID(): String? {
        return encryptUid
    }

    override fun getCID(): String? {
        return BaseApplication.getInstance().getClientID()
    }

    /**
     * Returns the user id as text when it is positive, e.g. "1024" for userId 1024; otherwise the
     * client id, or an empty string when that is null.
     */
    override fun getSingleID(): String {
        val userId = userInfo?.userId ?: 0
        return if (userId > 0) {
            userId.toString()
        } else {
            getCID() ?: ""
        }
    }

    fun setUserCenterInfo(info: UserCenterInfo?) {
        this.userCenterInfo = info

    }

    /**
     * A null argument changes nothing, so earlier values and headers stay; a non-null one replaces
     * all four fields and the "currency" and "country-id" headers.
     */
    fun setCookieCurrency(cookieCurrency: CookieCurrency?) {
        L.i(TAG, "CookieCurrency = $cookieCurrency")
        cookieCurrency?.let {
            currency = it.currency
            currencyKey = it.currencyKey
            countryId = it.countryId
            countryCode = it.countryCode
            userCookieCurrency = it.toString()
            ApiService.getInstance().saveHeader("currency", it.currency)
            ApiService.getInstance().saveHeader("country-id", it.countryId)
        }
    }

    override suspend fun loadUserInfo(): UserInfo? {
        // single() takes the flow's one emission and throws if it emits none or more than one; on
        // success the data goes through setUserInfo so push and analytics follow, and failure
        // leaves the current user untouched.
        var userInfo = AccountRepository().getUserInfo().single()
        if (userInfo.isSuccess) {
            this.setUserInfo(userInfo.data)
            return userInfo.data
        } else {
            return null
        }
    }

    override fun getUserInfo(): UserInfo? {
        return userInfo
    }

    override fun getCookieCurrency(): String? {
        return this.userCookieCurrency
    }

    override fun getUserCenterInfo(): UserCenterInfo? {
        return this.userCenterInfo
    }

    override fun isLogin(): Boolean {
        // A token held by ApiService also counts as logged in, even before user info has loaded.
        return (userInfo?.userId ?: 0) > 0 || ApiService.getInstance().hasToken()
    }

    override fun getLastLoginType(): LoginType {
        return loginType
    }

    override fun login(isFullscreen: Boolean, loginCallback: LoginCallback?) {
        // Uses whichever activity AppManager reports on top; with none, no dialog is shown and the
        // callback is never called.
        AppManager.getTopActivity()?.run {
            login(this, isFullscreen, loginCallback)
        }
    }

    override fun login(activity: Activity, isFullscreen: Boolean, loginCallback: LoginCallback?) {
        // Only an AppCompatActivity supplies lifecycleScope and supportFragmentManager here; other
        // activities get no dialog and no callback.
        if (activity is AppCompatActivity) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                val dialogFragment =
                    (ARouter.getInstance().build("/account/dialog_login_guide")
                        .withBoolean(
                            "isFullscreen",
                            isFullscreen
                        )
                        .navigation(activity) as LoginGuideDialogFragment).apply {
                        // The observer ties the dialog to the host's lifecycle, dismissing it when
                        // the host is destroyed.
                        activity.lifecycle.addObserver(
                            LoginGuideObserver(
                                activity.lifecycle,
                                this
                            )
                        )

                        // The listener only forwards to the caller's callback; with a null
                        // callback the outcome is ignored.
                        setOnLoginListener(object : OnLoginListener() {
                            override fun onSuccess() {
                                loginCallback?.onSuccess()
                            }

                            override fun onCanceled() {
                                loginCallback?.onCanceled()
                            }
                        })
                    }
                dialogFragment.show(activity.supportFragmentManager, "login_guide")
            }
        }
    }

    override fun login(fragment: Fragment, isFullscreen: Boolean, loginCallback: LoginCallback?) {
        // Same steps as the activity overload, but the dialog is routed through the host activity
        // and shown in the fragment's child manager, so it follows the fragment's lifecycle.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val dialogFragment =
                (ARouter.getInstance().build("/account/dialog_login_guide")
                    .withBoolean(
                        "isFullscreen",
                        isFullscreen
                    )
                    .navigation(fragment.requireActivity()) as LoginGuideDialogFragment).apply {
                    fragment.lifecycle.addObserver(
                        LoginGuideObserver(
                            fragment.lifecycle,
                            this
                        )
                    )

                    setOnLoginListener(object : OnLoginListener() {
                        override fun onSuccess() {
                            loginCallback?.onSuccess()
                        }

                        override fun onCanceled() {
                            loginCallback?.onCanceled()

                        }
                    })
                }
            dialogFragment.show(fragment.childFragmentManager, "login_guide")
        }
    }

    /**
     * 谷歌自动登录
     */
    override fun autoLoginGoogle(activity: Activity) {
        if (activity !is BaseActivity) return

        // 正在自动登录中
        if (isAutoGoogleLoginning) return

        // The flag is raised before the checks below, so each early exit must lower it again.
        isAutoGoogleLoginning = true

        // 如果已经登录,直接忽略
        if (isLogin()) {
            isAutoGoogleLoginning = false
            return
        }

        // 此设备已被拒绝登录
        if (!GoogleLoginService.checkNoCredentialTime()) {
            isAutoGoogleLoginning = false
            return
        }

        // Goes on only for a fresh install or when an earlier Google login was recorded under
        // "isGoogleLoginType".
        if (!BaseApplication.getInstance().isNewInstallApp && !LocaleConfigManager.getInstance()
                .getBoolean("isGoogleLoginType", false)
        ) {
            isAutoGoogleLoginning = false
            return
        }

        activity.lifecycleScope.launch {
            // 执行第三方登录
            val service = GoogleLoginService.newInstance(activity)
            service.getGoogleCredential()
            val email = service.email
            val token = service.token
            // With no email or token the attempt ends here, and the flag is lowered by hand
            // because onCompletion below is not yet attached.
            if (email.isNullOrEmpty() || token.isNullOrEmpty()) {
                isAutoGoogleLoginning = false
                return@launch
            }

            // onCompletion lowers the flag whether the flow finishes normally, fails or is
            // cancelled with the activity's scope.
            AccountRepository().bindThirdAccount(
                LoginType.GOOGLE,
                token,
                email
            ).onCompletion {
                isAutoGoogleLoginning = false
            }.collect {
                if (!it.isSuccess || it.data == null) {
                    return@collect
                }

                // 存入最后一次选择的是 第三方登录
                LocaleConfigManager.getInstance().put("isGoogleLoginType", true)
                LocaleConfigManager.getInstance().put("lastLoginType", LoginType.GOOGLE.name)
                loginType = LoginType.GOOGLE
                // User info is applied before the token header is saved; the token header
                // authenticates later requests.
                setUserInfo(it.data!!)
                ApiService.getInstance().saveHeader("token", it.data!!.token)

                // Sticky data lets observers that register after the login still receive the new
                // user.
                LiveDataBus.with("user_info")
                    .setStickData(it.data!!)

                ToastUtil.show("Login successful!")
            }
        }
    }

    /**
     * State 2 clears the session, the cached user and the in-memory user before broadcasting;
     * every state, 2 included, is then posted to "LoginState".
     */
    override fun notify(state: Int) {
        // 如果是退出状态，就清空用户信息
        if (state == 2) {
            ApiService.getInstance().clearSession()
            AccountRepository().updateUserCache(null)
            setUserInfo(null)
        }
        LiveDataBus.with("LoginState").setData(state)
    }

    /**
     * Receives the values posted by notify, only while owner's lifecycle is active.
     */
    override fun observerLoginState(owner: LifecycleOwner, observer: Observer<Int>) {
        LiveDataBus.with<Int>("LoginState").observe(owner, observer)
    }

    override fun startChatWindow() {
        ChatWindowService.instance.startChatWindowActivity()
    }

    /**
     * 登录弹窗生命周期管理
     */
    class LoginGuideObserver(
        private val lifecycle: Lifecycle,
        private val dialogFragment: LoginGuideDialogFragment
    ) : LifecycleEventObserver, DialogInterface.OnDismissListener {

        init {
            // Registering as dismiss listener at construction lets a normal close unhook the
            // observer.
            dialogFragment.setOnDismissListener(this)
        }

        /**
         * The dismiss listener is cleared before dismissAllowingStateLoss so onDismiss does not
         * run again; state loss is allowed because the host is already being destroyed.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycle.removeObserver(this)
                dialogFragment.setOnDismissListener(null)
                dialogFragment.dismissAllowingStateLoss()
            }
        }

        /**
         * A normal close detaches both links, so neither the lifecycle nor the dialog keeps a
         * reference to this observer.
         */
        override fun onDismiss(dialog: DialogInterface) {
            dialogFragment.setOnDismissListener(null)
            lifecycle.removeObserver(this)
        }
    }
}
