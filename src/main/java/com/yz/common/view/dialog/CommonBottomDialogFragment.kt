/*
 * Places a subclass's data-binding layout inside a shared bottom-sheet frame that adds a title and
 * a close button. onCreateView inflates the frame, fills the title from the value stored by
 * setTitle, inflates the subclass layout from getLayoutId into the frame's container and then
 * calls initView. Because of this order, binding and titleView are ready inside initView. setTitle
 * only stores the value, so calling it after the view is built does not change the title on
 * screen.
 */
package com.yz.common.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.common.R

/**
 * description:
 * 1.自定义Title，标题区域，关闭图标
 */
abstract class CommonBottomDialogFragment<V : ViewDataBinding> : BaseBottomDialogFragment<V>() {

    protected lateinit var titleView: TextView

    private var title: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 1.设置title和关闭区域的布局
        val contentView = inflater.inflate(R.layout.common_dialog_bottom, container, false)
        contentView.setBackgroundResource(com.yz.base.R.drawable.base_shape_bottom_dialog_background)


        titleView = contentView.findViewById(R.id.title_view)
        titleView.text = title
        contentView.findViewById<AppCompatImageButton>(R.id.close_button).setOnClickListener {
            // dismissAllowingStateLoss lets the close button work even after the host's state has
            // been saved.
            dismissAllowingStateLoss()
        }

        // 初始化范型中的Binding，将内部布局插入到指定位置
        // 通过 FrameLayout 来承载实际的业务内容
        val containerLayout = contentView.findViewById<FrameLayout>(R.id.container_layout)
        // With attachToRoot set to true, the binding's root is added to the container, and the
        // frame, not the binding root, is returned as the fragment view.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), containerLayout, true)

        // 初始化
        initView()

        return contentView
    }

    fun setTitle(title: String?) {
        this.title = title
    }
}
