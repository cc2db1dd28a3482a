/*
 * Shows a bottom-sheet list of ActionMenu entries with an optional title and a cancel button.
 * newInstance stores the title, menu list and listener in plain fields, and initView reads them to
 * fill the title area and build a MenuAdapter for the RecyclerView. Tapping a row dismisses the
 * dialog, then calls the listener, then runs the entry's own action, in that order. These fields
 * are not stored in arguments, so a dialog the system re-creates hides the title and shows an
 * empty list.
 */
package com.yz.common.view.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.common.R
import com.yz.common.databinding.CommonLayoutBottomMenuDialogBinding

class CommonBottomMenuDialog : BaseBottomDialogFragment<CommonLayoutBottomMenuDialogBinding>() {

    private var title: String? = null
    private lateinit var menuAdapter: MenuAdapter
    private var menuList: List<ActionMenu>? = null
    private var listener: OnMenuClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.common_layout_bottom_menu_dialog
    }

    override fun initView() {
        (title == null).apply {
            if (this) {
                binding.titleGroup.visibility = View.GONE
            } else {
                binding.titleGroup.visibility = View.VISIBLE
                binding.titleView.text = title
            }
        }
        binding.recyclerView.apply {
            menuAdapter =
                MenuAdapter(LayoutInflater.from(context), menuList ?: emptyList())
            adapter = menuAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            menuAdapter.notifyDataSetChanged()
            // The adapter keeps its own copy of the listener, so setting the dialog's listener
            // field after initView does not reach the rows.
            menuAdapter.setOnMenuClickListener(listener)
        }

        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    interface OnMenuClickListener {
        fun onClickMenu(view: View, menu: ActionMenu, position: Int)
    }


    companion object {

        fun newInstance(
            title: String?,
            menuList: List<ActionMenu>,
            listener: OnMenuClickListener?
        ): CommonBottomMenuDialog {
            return CommonBottomMenuDialog().apply {
                this.title = title
                this.menuList = menuList
                this.listener = listener
            }
        }
    }

    /**
     * The adapter is inner so that row taps can dismiss the dialog and read its resources.
     */
    private inner class MenuAdapter(
        private val layoutInflater: LayoutInflater,
        private val menuList: List<ActionMenu>
    ) : RecyclerView.Adapter<MenuViewHolder>() {

        private var listener: OnMenuClickListener? = null

        fun setOnMenuClickListener(listener: OnMenuClickListener?) {
            this.listener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            val inflate = layoutInflater.inflate(
                R.layout.common_item_bottom_menu_view,
                parent,
                false
            )
            return MenuViewHolder(inflate)
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            val item = menuList[position]
            holder.textView.setText(item.title)
            holder.textView.setOnClickListener {
                dismissAllowingStateLoss()
                // The position passed here is the one from bind time.
                listener?.onClickMenu(it, item, position)
                item.action?.invoke()
            }

            //选中红色
            if (item.selected) {
                holder.textView.setTextColor(
                    this@CommonBottomMenuDialog.resources.getColor(
                        R.color.base_red_color
                    )
                )
            } else {
                holder.textView.setTextColor(holder.defaultTextColors)
            }
        }

        override fun getItemCount(): Int {
            return menuList.size
        }
    }

    /**
     * The item layout's root must be a TextView, or this cast throws when the holder is created.
     */
    private class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView as TextView
        /**
         * These colors are captured before any binding changes them, so they hold the layout's own
         * default colors.
         */
        val defaultTextColors = textView.textColors
    }

}
