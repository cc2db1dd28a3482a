/*
 * Drives the login screen: it asks the account repository to sign in, then on success stores the
 * returned user in the routed user provider, saves its token as a header, posts it as sticky
 * "user_info" data and closes the hosting activity. Business errors are mapped by code to a
 * failure message, a not-registered dialog or a toast.
 */
package com.yz.account.guide.login

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.AccountRepository
import com.yz.account.UserProvider
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.network.ApiService
import com.yz.network.ResultCode
import com.yz.network.exception.BusinessException
import com.yz.router.bean.UserInfo

class LoginViewModel : BaseViewModel<LoginFragment, AccountRepository>() {

    override fun initRepository() {
        repository = AccountRepository()
    }

    override fun loadData() {

    }

    /**
     * The request runs through the base launch helper with a dialog loading style; errors that are
     * not a BusinessException get no feedback here.
     */
    fun login(email: String, password: String) {
        launch(block = { repository.login(email, password) },
            onSuccess = { data: UserInfo? ->
                val userProvider = ARouter.getInstance().build("/account/provider")
                    .navigation() as UserProvider
                userProvider.setUserInfo(data)

                data?.let {
                    // A null result skips the header and bus update but still reaches finish().
                    ApiService.getInstance().saveHeader("token", it.token)
                    LiveDataBus.with("user_info").setStickData(it)
                }
                pageView?.activity?.finish()
            }, onError = { _, e ->
                if (e is BusinessException) {
                    when (e.errorCode) {
                        ResultCode.ERROR_UNKNOWN -> {
                            pageView?.loginFailed(e.msg)
                        }
                        ResultCode.ERROR_BUSINESS -> {
                            pageView?.loginFailed(e.msg)
                        }
                        // account not registered yet
                        ResultCode.ERROR_NOT_REGISTERED->{
                            pageView?.showNotRegisteredDialog()
                        }
                        else -> {
                            // Codes outside the three handled ones fall back to the exception's
                            // message, and nothing is shown when that is null.
                            e.message?.let {
                                ToastUtil.show(it)
                            }
                        }
                    }
                }

            }, loadingStyle = LoadingStyle.STYLE_DIALOG
        )
    }

}
