/*
 * Drives the profile screen through the inherited launch. loadData fetches the settings info and
 * posts it into userInfoLiveData for the page to observe. updateUserInfo first starts a separate
 * birthday-only request, then the full update, which takes its gift value from the page and shows
 * a toast when it finishes.
 */
package com.yz.account.setting.profile

import androidx.lifecycle.MutableLiveData
import com.yz.account.AccountRepository
import com.yz.account.bean.CategoryLabel
import com.yz.account.bean.SettingUserInfo
import com.yz.account.bean.StyleLabel
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel

class ProfileViewModel : BaseViewModel<ProfileActivity, ProfileRepository>() {

    val userInfoLiveData = MutableLiveData<SettingUserInfo>()
    /**
     * Created on first use and used only for country updates. NONE skips locking, so this assumes
     * first access comes from a single thread.
     */
    private val accountRepository by lazy(LazyThreadSafetyMode.NONE) { AccountRepository() }

    override fun initRepository() {
        repository = ProfileRepository()
    }

    override fun loadData() {
        launch({ repository.getSettingUserInfo() }, { userInfoLiveData.value = it })
    }

    fun updateUserInfo(
        sex: Int?,
        birthday: String,
        country: Int?,
        categoryLabels: List<CategoryLabel>?,
        styleLabels: List<StyleLabel>?,
    ) {
        updateBirthday(birthday)
        launch({
            // Read inside the request block, and falls back to 0 when the page view is null.
            val profileGift = pageView?.profileGift ?: 0
            repository.updateUserInfo(
                sex,
                birthday,
                country,
                categoryLabels, styleLabels,
                profileGift
            )
        }, {
            ToastUtil.show("Successful")
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    // 只更新出生日期
    private fun updateBirthday(birthday: String) {
        launch({ repository.updateBirthday(birthday) })
    }

    fun updateUserCountry(countryId: Int) {
        launch({ accountRepository.updateUserCountry(countryId) })
    }
}
