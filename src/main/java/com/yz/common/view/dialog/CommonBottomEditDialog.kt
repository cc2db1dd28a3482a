package com.yz.common.view.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.base.utils.ToastUtil
import com.yz.common.R
import com.yz.common.databinding.CommonLayoutBottomEditDialogBinding
import com.yz.common.view.bindCounterView

/**
 * 底部弹窗-1个输入框-字数统计
 *
 * @param titleId 标题
 * @param content 文本内容
 * @param hintId 提示内容
 * @param maxLength 最大字数
 */
class CommonBottomEditDialog constructor(
    @StringRes
    private var titleId: Int,
    private var content: String? = null,
    @StringRes
    private var hintId: Int? = null,
    private var maxLength: Int = 15
) : BaseBottomDialogFragment<CommonLayoutBottomEditDialogBinding>() {

    private var listener: OnOkClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.common_layout_bottom_edit_dialog
    }

    /**
     * Initial title, content and hint go through data binding. executePendingBindings applies them
     * now instead of on the next frame.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            title = getString(titleId)
            this.content = this@CommonBottomEditDialog.content
            hint = hintId?.let { getString(it) }
            executePendingBindings()
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            // OK is enabled only while the counter reports a non-zero spanLength.
            inputTagView.bindCounterView(textCounterView, maxLength) { textLength, spanLength ->
                okButton.isEnabled = spanLength != 0
            }

            cancelButton.setOnClickListener {
                dismissAllowingStateLoss()
            }

            okButton.setOnClickListener {
                val jobs = inputTagView.text.toString()
                // Whitespace-only input is rejected with a toast and the dialog stays open.
                // Otherwise it dismisses before handing the text to the listener.
                if (!jobs.isBlank()) {
                    dismissAllowingStateLoss()
                    listener?.onClick(jobs)
                } else {
                    ToastUtil.show("内容不能为空")
                }
            }
        }
    }

    /**
     * Reads the live input, so it needs the view to exist.
     */
    fun getContent(): String {
        return binding.inputTagView.text.toString()
    }

    fun setOnOkClickListener(l: OnOkClickListener) {
        this.listener = l
    }

    interface OnOkClickListener {
        fun onClick(content: String)
    }

}
