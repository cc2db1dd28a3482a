/*
 * Drives the change-password screen: updatePassword runs the repository call through the base
 * launch helper with a dialog-style loading indicator, then shows a success toast with an icon and
 * message. A BusinessException failure publishes its error code to errorCodeLiveData for
 * observers, while other errors leave it untouched.
 */
package com.yz.account.setting.password

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.yz.account.R
import com.yz.base.utils.ToastUtil
import com.yz.base.view.IBaseView
import com.yz.base.viewmodel.BaseViewModel
import com.yz.network.exception.BusinessException

class ChangePasswordViewModel : BaseViewModel<IBaseView, ChangePasswordRepository>() {

    /**
     * Holds codes only from BusinessException failures; other error types never reach observers
     * through it.
     */
    val errorCodeLiveData = MutableLiveData<Int>()

    override fun loadData() {
    }

    override fun initRepository() {
        repository = ChangePasswordRepository()
    }

    fun updatePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        launch({ repository.updatePassword(oldPassword, newPassword, confirmPassword) },
            onSuccess = {
                ToastUtil.show(R.mipmap.account_ic_add_password_successful, R.string.message_change_password_success, Toast.LENGTH_LONG)
            },
            onError = { _, error ->
                if (error is BusinessException) {
                    errorCodeLiveData.value = error.errorCode
                }
            },
            loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }
}
