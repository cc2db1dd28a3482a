/*
 * Final confirmation screen for deleting the account. It takes the reason and an optional
 * description from intent extras. The layout's click handler is this activity: a checkbox enables
 * the confirm button, and the button calls the view model. The view model then reads reason and
 * desc back from this activity.
 */
package com.yz.account.setting.delete

import android.os.Bundle
import com.yz.account.R
import com.yz.account.databinding.AccountActivityDeleteAccountBinding
import com.yz.base.view.BaseMVVMActivity
import kotlin.reflect.KClass

class DeleteAccountActivity :
    BaseMVVMActivity<DeleteAccountActivity, AccountActivityDeleteAccountBinding, DeleteAccountViewModel>() {

    /**
     * Read by DeleteAccountViewModel when the request is sent. A missing extra becomes an empty
     * string.
     */
    var reason: String = ""
    var desc: String? = null

    override fun initToolbar() {
        super.initToolbar()
        setTitle("DELETE ACCOUNT")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reason = intent.getStringExtra("reason") ?: ""
        desc = intent.getStringExtra("desc")
    }

    override fun observe() {

    }

    override fun getLayoutId(): Int {
        return R.layout.account_activity_delete_account
    }

    override fun initView() {
        viewDataBinding.clickHandler = this
    }

    /**
     * Called from the layout, so the confirm button stays disabled until the box is checked.
     */
    fun onCheckedChange(isChecked: Boolean) {
        viewDataBinding.agreeAndConfirmButton.isEnabled = isChecked
    }

    fun agreeAndConfirm() {
        viewModel.deleteAccount()
    }

    override fun getViewModelKClass(): KClass<DeleteAccountViewModel> {
        return DeleteAccountViewModel::class
    }
}
