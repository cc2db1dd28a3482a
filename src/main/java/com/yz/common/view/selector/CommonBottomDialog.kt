/*
 * Base bottom-sheet dialog: its constructor inflates the subclass layout, lets the subclass look
 * up its views, then makes an optional ok_button dismiss the dialog and run the stored callback.
 */
package com.yz.common.view.selector

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yz.common.R

abstract class CommonBottomDialog : BottomSheetDialog {
    constructor(context: Context) : this(context, R.style.CommonBottomDialogStyle)

    constructor(context: Context, theme: Int) : super(context, theme) {
        setContentView(getLayoutId())
        initView()
        window?.decorView?.findViewById<View?>(R.id.ok_button)?.setOnClickListener {
            dismiss()
            onClickOk?.invoke()
        }
    }

    /**
     * Read at click time, so it may be set after construction.
     */
    protected var onClickOk: (() -> Unit)? = null
    fun setOnClickListener(listener: () -> Unit) {
        this.onClickOk = listener
    }

    protected abstract fun getLayoutId(): Int

    protected open fun initView() {}
}
