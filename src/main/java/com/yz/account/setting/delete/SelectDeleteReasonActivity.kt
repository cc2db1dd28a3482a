/*
 * Lets the user pick one account-deletion reason and passes it on to DeleteAccountActivity.
 * initView wires the next button and collects reasons from DeleteAccountRepository. setReasonList
 * turns the reasons into radio buttons. onCheckedChanged keeps a single choice in lastCheckBox and
 * opens or closes the other-reason panel. The next button reads lastCheckBox, so nothing starts
 * until a button has been pressed.
 */
package com.yz.account.setting.delete

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.lifecycleScope
import com.yz.account.R
import com.yz.account.databinding.AccountActivitySelectDeleteReasonBinding
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseDataBindingActivity
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SelectDeleteReasonActivity :
    BaseDataBindingActivity<AccountActivitySelectDeleteReasonBinding>(),
    CompoundButton.OnCheckedChangeListener {
    override fun initToolbar() {
        super.initToolbar()
        setTitle("DELETE ACCOUNT")
    }

    override fun getLayoutId(): Int = R.layout.account_activity_select_delete_reason
    override fun initView() {
        viewDataBinding.otherReasonCheckBox.setOnClickListener(null)
        viewDataBinding.nextButton.setOnClickListener {
            // With no selection yet, the click is ignored.
            lastCheckBox?.let {
                val intent = Intent(this, DeleteAccountActivity::class.java)
                intent.putExtra("reason",it.text)
                if(it.id == R.id.other_reason_check_box){
                    intent.putExtra("desc",viewDataBinding.otherReasonEditText.text.toString().trim())
                }
                startActivity(intent)
            }
        }

        lifecycleScope.launch {
            DeleteAccountRepository().getDeleteAccountReason()
                .onStart {
                    showLoadingDialog()
                    // The content stays hidden until a non-empty list arrives, so a failure leaves
                    // only the toast and an empty list leaves a blank screen.
                    viewDataBinding.root.visibility = View.INVISIBLE
                }
                .onCompletion { dismissLoadingDialog() }
                .collect {
                    if (it.isSuccess) {
                        it.data?.index?.reasons?.list?.let { list ->
                            if (list.isNotEmpty()) {
                                setReasonList(list)
                                viewDataBinding.root.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        ToastUtil.show(it.message)
                    }
                }
        }


    }

    /**
     * Rebuilt on each setReasonList call, with the fixed other-reason button appended last.
     */
    private val checkBoxList = ArrayList<AppCompatRadioButton>()
    private fun setReasonList(list: List<String>) {
        viewDataBinding.reasonListLayout.removeAllViews()
        checkBoxList.clear()
        list.forEach {
            // Entries equal to "other" in any case are skipped because the layout already holds a
            // fixed other-reason button, so ["Too costly", "Other"] gives one inflated button plus
            // the fixed one.
            if (!it.equals("other", true)) {
                val radioButton =
                    layoutInflater.inflate(
                        R.layout.account_item_delete_account_reason_view,
                        viewDataBinding.reasonListLayout,
                        false
                    ) as AppCompatRadioButton
                radioButton.text = it
                checkBoxList.add(radioButton)
                viewDataBinding.reasonListLayout.addView(radioButton)
            }
        }
        checkBoxList.add(viewDataBinding.otherReasonCheckBox)
        checkBoxList.forEach {
            it.setOnCheckedChangeListener(this@SelectDeleteReasonActivity)
        }
    }

    /**
     * The buttons are not grouped, so their single-choice behaviour is kept by hand through this
     * field.
     */
    private var lastCheckBox: CompoundButton? = null
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The programmatic uncheck below re-enters here with isPressed false and returns at once,
        // so it does not recurse or replace the selection.
        if (!buttonView.isPressed) return
        if (lastCheckBox != null) {
            lastCheckBox!!.isChecked = false
            if (lastCheckBox!!.id == R.id.other_reason_check_box) {
                viewDataBinding.otherReasonLayout.close()
            }
        }
        if (buttonView.id == R.id.other_reason_check_box) {
            viewDataBinding.otherReasonLayout.open()
        }
        lastCheckBox = buttonView
        viewDataBinding.nextButton.isEnabled = true
    }
}
