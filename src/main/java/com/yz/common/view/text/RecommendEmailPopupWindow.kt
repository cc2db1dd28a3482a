/*
 * Shows a dropdown list of suggested email strings and reports which entry was tapped. The
 * constructor builds the window once: it sizes it, inflates a RecyclerView as its content and
 * routes the adapter's clicks to whatever listener setOnItemClickListener stored. Callers then
 * push lists through setRecommendEmailList and show the window themselves.
 */
package com.yz.common.view.text

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.yz.base.application.BaseApplication
import com.yz.common.R

/**
 * The default windowWidth of -1 equals WindowManager.LayoutParams.MATCH_PARENT.
 */
class RecommendEmailPopupWindow(context: Context, windowWidth: Int = -1) : PopupWindow(context) {

    private val emailAdapter: RecommendEmailAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RecommendEmailAdapter()
    }
    private var onItemClickListener: OnItemClickListener? = null

    init {
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = windowWidth
        isOutsideTouchable = true
        // Not focusable, so typing keeps going to the anchoring field while the list is open.
        isFocusable = false
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        val drawableResId = R.drawable.common_shape_recommend_email_list_background
        val background = BaseApplication.getInstance().getDrawable(drawableResId)
        setBackgroundDrawable(background)
        val root = LayoutInflater.from(context).inflate(R.layout.common_layout_recommend_email_list, null, false)
        (root as RecyclerView).adapter = emailAdapter
        emailAdapter.setOnItemClickListener { _, _, position ->
            onItemClickListener?.onItemClick(emailAdapter.getItem(position))
        }
        contentView = root
    }

    fun setRecommendEmailList(emailList: List<String>?) {
        // A null or empty list only dismisses the window, and the adapter keeps its previous
        // items.
        if (emailList.isNullOrEmpty()) {
            dismiss()
            return
        }
        emailAdapter.setList(emailList)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: String)
    }

}
