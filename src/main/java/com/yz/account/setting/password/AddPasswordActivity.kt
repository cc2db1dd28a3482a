/*
 * Lets the user set a password: the submit button checks the trimmed input with
 * PatternUtil.isPassword and, if it passes, sends it through AccountRepository().addPassword as a
 * flow collected in lifecycleScope. A failed check disables submit and marks the field selected,
 * and any later edit re-enables submit and resets the tips styling through
 * changePasswordHelperTextColor. A successful response posts true on the "add_password"
 * LiveDataBus channel, shows a toast and closes the screen, while a failed one toasts the response
 * message.
 */
package com.yz.account.setting.password

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.yz.account.AccountRepository
import com.yz.account.R
import com.yz.account.databinding.ActivityAddPasswordBinding
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.utils.PatternUtil
import com.yz.common.view.text.afterTextChanged
import com.yz.config.Flavor
import com.yz.router.providers.getUserInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class AddPasswordActivity :
    BaseMVVMActivity<AddPasswordActivity, ActivityAddPasswordBinding, ChangePasswordViewModel>() {

    override fun initToolbar() {
        super.initToolbar()
        title = getString(R.string.account_title_add_password)
    }

    override fun getLayoutId(): Int = R.layout.activity_add_password

    override fun initView() {

        viewDataBinding.submitButton.setOnClickListener {
            checkPassword()
        }

        // Any edit clears the error state that checkPassword set, so the user can submit again
        // after a failed check.
        viewDataBinding.newPasswordView.afterTextChanged {
            viewDataBinding.submitButton.isEnabled = true
            viewDataBinding.newPasswordView.isSelected = false
            changePasswordHelperTextColor(false)
        }

    }

    private fun checkPassword() {
        val newPassword = viewDataBinding.newPasswordView.text.toString().trim()
        val infoCorrect = PatternUtil.isPassword(newPassword)
        // The inverse of validity is passed, so an invalid password turns the tips red, and the
        // error icon shows when Flavor.isModlily is also true.
        changePasswordHelperTextColor(!infoCorrect)
        if (infoCorrect) {
            viewDataBinding.newPasswordView.clearFocus()
            addPassword(newPassword)
        } else {
            viewDataBinding.submitButton.isEnabled = false
            viewDataBinding.newPasswordView.isSelected = true
            viewDataBinding.newPasswordView.requestFocus()
        }
    }

    private fun addPassword(newPassword: String) {
        // The loading dialog belongs to the top base activity captured here; if there is none, no
        // request is sent.
        val topActivity = AppManager.topBaseActivity ?: return
        val userInfo = BaseApplication.getInstance().applicationContext.getUserInfo()
        // With no user info the request goes out with user id 0.
        val userId = userInfo?.userId ?: 0
        lifecycleScope.launch {
            AccountRepository().addPassword(userId, newPassword)
                .onStart {
                    topActivity.showLoadingDialog()
                }
                .catch {
                    // Only upstream errors reach this handler; the message is toasted only when it
                    // is non-null, and onCompletion still dismisses the dialog afterwards.
                    it.message?.let { ToastUtil.show(it) }
                }
                .onCompletion {
                    topActivity.dismissLoadingDialog()
                }
                .collect { response ->
                    if (response.isSuccess) {
                        // Listeners on the "add_password" channel are notified before this screen
                        // finishes.
                        LiveDataBus.with("add_password").setData(true)
                        ToastUtil.show(
                            R.mipmap.account_ic_add_password_successful,
                            "Add Password Successfully"
                        )
                        finish()
                    } else {
                        ToastUtil.show(response.message)
                    }
                }
        }
    }


    /**
     * With error true the tips text uses the error color and the icon is visible only if
     * Flavor.isModlily returns true; with false the tips use the primary text color and the icon
     * is gone.
     */
    private fun changePasswordHelperTextColor(error: Boolean) {
        viewDataBinding.errorIconView.apply {
            visibility = if (error && Flavor.isModlily(this@AddPasswordActivity)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        viewDataBinding.textPasswordTips.apply {
            setTextColor(
                if (error) {
                    ContextCompat.getColor(this@AddPasswordActivity, R.color.account_error_text_color)
                } else {
                    ContextCompat.getColor(this@AddPasswordActivity, R.color.textColorPrimary)
                }
            )
        }
    }

    override fun getViewModelKClass(): KClass<ChangePasswordViewModel> = ChangePasswordViewModel::class

    override fun observe() {

    }

}
