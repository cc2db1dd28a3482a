package com.yz.router.providers

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.template.IProvider
import com.yz.router.bean.UserCenterInfo
import com.yz.router.bean.UserInfo

interface IUserProvider : IProvider{
    /**
     * 登录
     *
     * @param activity
     * @param isFullscreen 是否全屏
     * @param loginCallback 登录回调
     */
    fun login(activity: Activity, isFullscreen: Boolean = true, loginCallback: LoginCallback? = null)

    /**
     * 登录
     *
     * @param fragment
     * @param isFullscreen 是否全屏
     * @param loginCallback 登录回调
     */
    fun login(fragment: Fragment, isFullscreen: Boolean = true, loginCallback: LoginCallback? = null)
    /**
     * Overload with no Activity or Fragment as the host.
     */
    fun login(isFullscreen: Boolean = true, loginCallback: LoginCallback? = null)
    fun isLogin(): Boolean

    fun autoLoginGoogle(activity: Activity)
    fun getUserInfo(): UserInfo?

    fun setUserInfo(userInfo: UserInfo?)

    /**
     * 异步更新用户信息
     */
    suspend fun loadUserInfo(): UserInfo?
    fun getCID(): String
    fun getSingleID(): String
    fun getUserCenterInfo(): UserCenterInfo?
    fun getEncryptUID(): String?
    //获取上次登录的类型 (Default,Facebook,Google)
    fun getLastLoginType(): LoginType

    fun getCurrencyKey(): Int
    fun getCurrency(): String
    fun getCountryId(): Int
    fun getCookieCurrency(): String?
    fun getCountryCode(): String?
    fun observerLoginState(owner: LifecycleOwner, observer: Observer<Int>)
    fun notify(state: Int)
    fun startChatWindow()
}
