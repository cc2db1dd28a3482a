/*
 * Dialog fragment that applies a fixed style and then shapes its window. onCreate sets
 * BaseDialogFragmentStyle, and onCreateView drops the title bar before the content is built.
 * onStart, once the dialog window exists, centers it, fixes its width and wraps its height, and
 * sets the enter and exit animation. Subclasses change the width by overriding getWidthPercent or
 * getDialogWidth.
 */
package com.yz.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.yz.base.R

/**
 * 居中弹窗：无标题，宽度为屏幕宽度的 [getWidthPercent]，或 [getDialogWidth] 给出的像素宽度
 */
open class BaseDialogFragment : AllowStateLossDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseDialogFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A window feature has to be requested before the dialog's content is set, which is why it
        // happens before the superclass builds the view.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            // Width comes from getDialogWidth: on a 1080 px wide screen, 1080 × 0.8 = 864 px;
            // height wraps the content.
            setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.BaseDialogFragmentAnimation)
        }
    }

    protected open fun getWidthPercent(): Float = 0.8f

    /**
     * toInt truncates, so 1079 × 0.8 = 863.2 gives 863 px. Overriding this ignores
     * getWidthPercent.
     */
    protected open fun getDialogWidth(): Int = (resources.displayMetrics.widthPixels * getWidthPercent()).toInt()
}
