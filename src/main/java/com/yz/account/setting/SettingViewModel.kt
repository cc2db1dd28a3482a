/*
 * Backs the settings screen by holding the user's country and currency in currencyLiveData.
 * loadData seeds it from the repository cache, or builds it from user info when nothing is cached.
 * Country and currency updates both return a result that saveCookieCurrency merges into that same
 * object. Logout calls the repository first, then on success signals the user provider, resets the
 * cart bus and clears cookies.
 */
package com.yz.account.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.AccountRepository
import com.yz.account.UserProvider
import com.yz.account.bean.CookieCurrency
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.view.web.clearAllCookie
import com.yz.router.bean.Region
import com.yz.router.providers.getUserInfo
import com.yz.router.providers.getUserProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Description:个人其他设置接口类
 */
class SettingViewModel : BaseViewModel<SettingActivity, AccountRepository>() {

    val currencyLiveData = MutableLiveData<CookieCurrency>()

    override fun initRepository() {
        repository = AccountRepository()
    }

    override fun loadData() {
        var cookieCurrency = repository.loadCachedCurrency()
        if (cookieCurrency == null) { //缓存为空，则用用户信息再创建一个
            val userInfo = pageView?.getUserInfo()
            // The country's string form is passed in both the first and third positions; if
            // pageView or the user info is null, every field is null.
            cookieCurrency = CookieCurrency(
                userInfo?.country?.toString(),
                userInfo?.countryCode,
                userInfo?.country?.toString(),
                userInfo?.currency
            )
            val userProvider = pageView?.getUserProvider()
            if (userProvider is UserProvider) {
                userProvider.setCookieCurrency(cookieCurrency)
            }
        }
        currencyLiveData.value = cookieCurrency
    }

    /**
     * 退出登录
     */
    fun logout() {
        // The success steps run only after repository.logout completes, with a dialog shown while
        // it runs.
        launch(block = {
            repository.logout()
        }, onSuccess = {
            val userProvider = ARouter.getInstance().build("/account/provider").navigation() as UserProvider
            ToastUtil.show("Logout success")
            //发出退出登录信号
            userProvider.notify(2)
            LiveDataBus.with("cart")
                .setData(0)
            viewModelScope.launch(Dispatchers.IO) {
                // Runs on the IO dispatcher in viewModelScope, so it stays off the main thread and
                // is cancelled if the ViewModel is cleared first.
                clearAllCookie()
            }
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 更新国家
     * @param region 国家
     */
    fun updateUserCountry(region: Region) {
        launch({
            repository.updateUserCurrency(region.regionId)
        }, {
            // A null result is skipped, leaving the current value and cache untouched.
            it?.run {
                saveCookieCurrency(it)
            }
        })
    }

    /**
     * 更新货币
     * @param currency 货币值
     */
    fun updateUserCurrency(currency: String) {
        launch({
            // Country is passed as null so only the currency changes.
            repository.updateUserCurrency(null, currency)
        }, {
            it?.run {
                saveCookieCurrency(it)
            }
        })
    }

    private fun saveCookieCurrency(currency: CookieCurrency) {
        var curCurrency: CookieCurrency? = currencyLiveData.value
        // Merges field by field: a non-null response field overwrites, a null one keeps the
        // current value, e.g. a response with currency set and country null keeps the old country.
        curCurrency?.run {
            country = currency.country ?: country
            countryCode = currency.countryCode ?: countryCode
            countryId = currency.countryId ?: countryId
            this.currency = currency.currency ?: this.currency
            currencyId = currency.currencyId ?: currencyId
            currencyKey = currency.currencyKey ?: currencyKey
            ecommCurrency = currency.ecommCurrency ?: ecommCurrency
            freeAmount = currency.freeAmount ?: freeAmount
            rate = currency.rate ?: rate
            symbolLeft = currency.symbolLeft ?: symbolLeft
        }
        // With no current value, the response is used as-is.
        curCurrency = curCurrency ?: currency
        val userProvider = pageView?.getUserProvider()
        // The cache is saved only when the provider is a UserProvider; otherwise only the LiveData
        // changes.
        if (userProvider is UserProvider) {
            repository.saveCachedCurrency(curCurrency)
            userProvider.setCookieCurrency(curCurrency)
        }
        currencyLiveData.value = curCurrency!!
        LiveDataBus.with("currency")
            .setData(true)
    }


}
