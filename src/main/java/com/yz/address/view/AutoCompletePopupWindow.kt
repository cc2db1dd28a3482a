/*
 * Shows address suggestions in a popup under a text field and reports the one the user picks. The
 * adapter is a field, so setAddressList can replace its rows at any time after construction. The
 * window does not take focus but asks for the input method, so typing continues in the field while
 * the popup is open. Empty input swaps the rows for a loading layout, and real rows remove it
 * again.
 */
package com.yz.address.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.address.R
import com.yz.address.bean.AutoCompleteAddress
import com.yz.common.view.LineDividerItemDecoration

/**
 * 地址自动补全
 *
 * @property onClickItemListener Function1<[@kotlin.ParameterName] AutoCompleteAddress, Unit>
 */
class AutoCompletePopupWindow(
    context: Context,
    windowWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val onClickItemListener: (autoCompleteAddress: AutoCompleteAddress) -> Unit
) : PopupWindow(context), OnItemClickListener {

    /**
     * Holds the only copy of the suggestion rows; each row shows just the item's description.
     */
    private val adapter = object : BaseQuickAdapter<AutoCompleteAddress, BaseViewHolder>(
        R.layout.address_item_simple_address_view
    ) {
        override fun convert(holder: BaseViewHolder, item: AutoCompleteAddress) {
            val itemView = holder.itemView as AppCompatTextView
            itemView.text = item.description
        }
    }

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = windowWidth
        isOutsideTouchable = true
        // Without focus the anchor field keeps receiving key input, and INPUT_METHOD_NEEDED keeps
        // the soft keyboard visible next to the popup.
        isFocusable = false
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rootView: View = LayoutInflater.from(context).inflate(R.layout.address_window_auto_complete, null)
        rootView.setBackgroundResource(R.drawable.address_shape_popup_window_background)
        //设置autoCompleteTextView下拉的view
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)

        recyclerView.addItemDecoration(LineDividerItemDecoration(context, 0))
        adapter.setOnItemClickListener(this@AutoCompletePopupWindow)
        recyclerView.adapter = adapter

        contentView = rootView
    }

    fun setAddressList(list: List<AutoCompleteAddress>?) {
        // Null or empty input sets the loading layout only once; repeated empty calls leave it
        // unchanged. For example, calls with empty, empty and then two items show loading, do
        // nothing, and then remove loading and show two rows.
        if (list.isNullOrEmpty()) {
            if (!adapter.hasEmptyView()) {
                adapter.setList(list)
                adapter.setEmptyView(R.layout.address_layout_auto_complete_loading)
            }
        } else {
            // The empty view is removed before the new rows are set, so the loading layout never
            // stays visible alongside real rows.
            if (adapter.hasEmptyView()) {
                adapter.removeEmptyView()
            }
            adapter.setList(list)
        }
    }

    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dismiss()
        // The item is read from the adapter, because this class keeps no other reference to the
        // list.
        onClickItemListener.invoke(adapter.getItem(position))
    }
}
