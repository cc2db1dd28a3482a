/*
 * Shows a bottom dialog with one text field, a character counter and OK and cancel buttons, and
 * returns the entered text through OnOkClickListener. Values given to the constructor go into the
 * arguments bundle and are read back through getter properties. onViewCreated pushes the title,
 * content and hint into the binding, and initView wires up the counter and buttons. The listener
 * is kept in a plain field, so a dialog that the system re-creates has no listener.
 */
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
class CommonBottomEditDialog() : BaseBottomDialogFragment<CommonLayoutBottomEditDialogBinding>() {

    /**
     * The values are kept in arguments, so a dialog the system re-creates shows the same ones.
     */
    constructor(
        @StringRes
        titleId: Int,
        content: String? = null,
        @StringRes
        hintId: Int? = null,
        maxLength: Int = 15
    ) : this() {
        arguments = Bundle().apply {
            putInt("titleId", titleId)
            putString("content", content)
            // A null hintId is stored as 0, and the hintId getter turns 0 back into null, so no
            // hint is set.
            putInt("hintId", hintId ?: 0)
            putInt("maxLength", maxLength)
        }
    }

    /**
     * requireArguments throws if the dialog was made with the no-argument constructor and given no
     * arguments.
     */
    private val titleId get() = requireArguments().getInt("titleId")
    private val hintId get() = requireArguments().getInt("hintId").takeIf { it != 0 }
    private val maxLength get() = requireArguments().getInt("maxLength")

    private var listener: OnOkClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.common_layout_bottom_edit_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            title = getString(titleId)
            this.content = requireArguments().getString("content")
            hint = hintId?.let { getString(it) }
            executePendingBindings()
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            // OK is enabled only while the counter reports a nonzero span length; maxLength is
            // passed as the counter's limit.
            inputTagView.bindCounterView(textCounterView, maxLength) { textLength, spanLength ->
                okButton.isEnabled = spanLength != 0
            }

            cancelButton.setOnClickListener {
                dismissAllowingStateLoss()
            }

            okButton.setOnClickListener {
                val jobs = inputTagView.text.toString()
                // Text such as "   " shows a toast and leaves the dialog open; other text closes
                // the dialog and is passed to the listener as typed, without trimming.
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
     * This reads the binding, so it works only after the view has been created.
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
