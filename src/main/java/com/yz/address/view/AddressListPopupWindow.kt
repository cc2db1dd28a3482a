/*
 * Shows a list of addresses in a popup whose content is a RecyclerView built in code, and reports
 * the one the user taps. The init block configures the window, builds the list, passes the
 * constructor list to the adapter and registers the window itself as the item click listener.
 * Clicked positions are looked up in that same constructor list, so its order must match the
 * adapter's.
 */
package com.yz.address.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.address.R
import com.yz.common.view.LineDividerItemDecoration
import com.yz.router.bean.Address

/**
 * 地址的下拉列表
 * @property onClickItemListener Function1<[@kotlin.ParameterName] Address, Unit>
 */
class AddressListPopupWindow(
    context: Context,
    windowWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val addressList: List<Address>,
    private val onClickItemListener: (address: Address) -> Unit
) : PopupWindow(context), OnItemClickListener {

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = windowWidth
        // Outside touches together with the focus flag let a tap elsewhere close the window.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = RecyclerView(context)
        recyclerView.setBackgroundResource(R.drawable.address_shape_popup_window_background)
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recyclerView.addItemDecoration(LineDividerItemDecoration(context, 0))
        recyclerView.layoutManager = LinearLayoutManager(context)

        val adapter = object :
            BaseQuickAdapter<Address, BaseViewHolder>(R.layout.address_item_simple_address_view) {
            override fun convert(holder: BaseViewHolder, item: Address) {
                val itemView = holder.itemView as AppCompatTextView
                // An id of zero or below marks the entry for entering a new address, so it shows
                // the fixed string resource instead of the address text: id 0 shows that string,
                // id 12 shows toString().
                if (item.addressId <= 0) {
                    itemView.text = context.getText(R.string.address_text_use_a_new_address)
                } else {
                    itemView.text = item.toString()
                }
            }
        }.apply {
            setOnItemClickListener(this@AddressListPopupWindow)
        }

        recyclerView.adapter = adapter
        adapter.setList(addressList)

        contentView = recyclerView
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The window closes before the callback runs, and the position indexes addressList
        // directly.
        dismiss()
        onClickItemListener.invoke(addressList[position])
    }

}
