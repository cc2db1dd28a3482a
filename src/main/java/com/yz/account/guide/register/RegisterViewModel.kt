/*
 * Backs the register screen. register runs repository.register through launch with a dialog
 * loading style. On success, it stores the returned UserInfo in UserProvider, saves its token as
 * the "token" header, posts the info sticky under "user_info" and finishes the host activity. A
 * BusinessException either opens the fragment's already-registered dialog or shows its message in
 * a toast. loadData fetches a coupon tip whose "coupon_content" entry feeds
 * couponTipMessageLiveData.
 */
package com.yz.account.guide.register

import androidx.lifecycle.MutableLiveData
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

class RegisterViewModel : BaseViewModel<RegisterFragment, AccountRepository>() {

    /**
     * Observed by RegisterFragment and only assigned non-empty strings.
     */
    val couponTipMessageLiveData = MutableLiveData<String>()

    override fun initRepository() {
        repository = AccountRepository()
    }

    override fun loadData() {

        getCouponTipMessage()
    }

    fun register(
        email: String,
        password: String,
        isAgreement: Boolean,
        isSubscribe: Boolean
    ) {

        // setUserInfo is called even when the result is null, while the header and bus post need a
        // non-null info.
        launch(block = {
            repository.register(email, password, isAgreement, isSubscribe)
        }, onSuccess = { it: UserInfo? ->
            val userProvider = ARouter.getInstance().build("/account/provider")
                .navigation() as UserProvider
            userProvider.setUserInfo(it)
            it?.also { info ->
                ApiService.instance.saveHeader("token", info.token)
                // The token header is saved before the info is broadcast, so listeners reacting to
                // "user_info" already get authenticated requests.
                LiveDataBus.with("user_info").setStickData(info)
            }
            pageView?.activity?.finish()
        }, onError = { _, throwable ->
            (throwable as? BusinessException)?.run {
                if (errorCode == ResultCode.ERROR_REGISTERED) {  // the email already exists
                    pageView?.showRegisteredDialog()
                } else {
                    throwable.message?.also { message ->
                        ToastUtil.show(message)
                    }
                }
            }
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }


    private fun getCouponTipMessage() {
        launch(
            block = {
                repository.getCouponTipMessage()
            },
            onSuccess = {
                it?.get("coupon_content")?.let { message ->
                    if (message.isNotEmpty()) {
                        // A missing or empty "coupon_content" leaves the previous value, so the
                        // fragment keeps whatever text it had.
                        couponTipMessageLiveData.value = message
                    }
                }
            },
            onError = null
        )

    }
}
