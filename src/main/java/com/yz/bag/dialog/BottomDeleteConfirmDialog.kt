/*
 * Shows a bottom dialog that asks the user to confirm removing an item, offering either plain
 * removal or a move to favorites. newInstance stores isCollect in the arguments bundle, onCreate
 * reads it back, and initView uses it to show or hide the move-to-favorite button. Each button
 * closes the dialog first and then calls the matching OnActionListener method, so the listener
 * must be set before the user taps.
 */
package com.yz.bag.dialog

import android.os.Bundle
import android.view.View
import com.yz.bag.R
import com.yz.bag.databinding.BagDialogDeleteConfirmBinding
import com.yz.common.view.dialog.CommonBottomDialogFragment

class BottomDeleteConfirmDialog : CommonBottomDialogFragment<BagDialogDeleteConfirmBinding>() {

    interface OnActionListener {
        /**
         * 移除
         */
        fun onRemove()

        /**
         * 移动到收藏夹
         */
        fun onMoveToFavorite()
    }

    companion object{
        /**
         * @param isCollect 是否是收藏列表点的删除，true：则需要隐藏 move to favorite list
         */
        fun newInstance(isCollect: Boolean = false): BottomDeleteConfirmDialog {
            // The title is fixed here, while isCollect travels in the arguments so onCreate can
            // read it back.
            return BottomDeleteConfirmDialog().apply {
                setTitle("Are you sure?")
                arguments = Bundle().apply {
                    putBoolean("isCollect", isCollect)
                }
            }
        }
    }

    private var isCollect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // If the key is missing, the field keeps its current value, false.
            isCollect = getBoolean("isCollect", isCollect)
        }
    }

    private var onActionListener: OnActionListener? = null

    fun setOnActionListener(listener: OnActionListener?) {
        onActionListener = listener
    }

    /**
     * This is public and is only read in initView, so a caller must change it before the view is
     * built for the change to show.
     */
    var titleResId = R.string.bag_text_remove_item

    override fun getLayoutId(): Int {
        return R.layout.bag_dialog_delete_confirm
    }

    override fun initView() {
        binding.messageTextView.setText(titleResId)
        // When isCollect is true, the item already comes from the favorites list, so the move
        // option is hidden.
        binding.moveFavoriteButton.visibility = if (isCollect) View.GONE else View.VISIBLE
        binding.removeButton.setOnClickListener {
            // Dismissal comes before the callback; with no listener set, a tap only closes the
            // dialog.
            dismissAllowingStateLoss()
            onActionListener?.onRemove()
        }
        binding.moveFavoriteButton.setOnClickListener {
            dismissAllowingStateLoss()
            onActionListener?.onMoveToFavorite()
        }
    }
}
