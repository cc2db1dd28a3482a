/*
 * Sends the delete request using the reason and description held by the activity, then reacts to
 * the untyped result map. Success closes both delete screens and notifies the user provider with
 * 2. Any other result shows the server message, if there is one.
 */
package com.yz.account.setting.delete

import android.widget.Toast
import com.yz.account.R
import com.yz.base.application.AppManager
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.router.providers.getUserProvider

class DeleteAccountViewModel : BaseViewModel<DeleteAccountActivity, DeleteAccountRepository>() {

    override fun initRepository() {
        repository = DeleteAccountRepository()
    }

    fun deleteAccount() {
        launch({
            // Read at request time; if the activity is gone, reason falls back to an empty string.
            val reason = pageView?.reason ?: ""
            val desc = pageView?.desc
            repository.deleteAccount(reason, desc)
        }, {
            val resultCode = it?.get("resultCode")
            val message = it?.get("message")?.toString()
            when {
                // Success needs resultCode to be exactly the Double 0.0. Example: {resultCode:
                // 0.0} shows the success toast, finishes both activities and calls notify(2).
                // {resultCode: 1.0, message: "x"} only shows "x".
                resultCode != null && resultCode is Double && resultCode == 0.0 -> {
                    ToastUtil.show(
                        R.string.account_text_delete_successfully,
                        Toast.LENGTH_LONG
                    )
                    AppManager.finish(
                        SelectDeleteReasonActivity::class.java,
                        DeleteAccountActivity::class.java
                    )
                    pageView?.let {
                        it.getUserProvider().notify(2)
                    }
                }
                else -> {
                    // With no message in the result, nothing is shown to the user.
                    message?.let {
                        ToastUtil.show(it)
                    }
                }
            }
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }
}
