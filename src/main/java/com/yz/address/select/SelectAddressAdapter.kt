/*
 * Binds addresses into rows with a checkbox and keeps one selection at a time, stored as an
 * adapter position in currentSelectPosition, with -1 meaning none. A tap on a row's checkbox sends
 * a payload update that clears the old row, stores the new position and marks the tapped row. Full
 * binds work out the checked state by comparing each row's position with currentSelectPosition.
 */
package com.yz.address.select

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.address.R
import com.yz.address.databinding.ItemSelectAddressViewBinding
import com.yz.router.bean.Address

class SelectAddressAdapter :
    BaseQuickAdapter<Address, BaseDataBindingHolder<ItemSelectAddressViewBinding>>(R.layout.item_select_address_view) {

    /**
     * 当前选中项
     */
    var currentSelectPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemSelectAddressViewBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val dataBinding: ItemSelectAddressViewBinding? = holder.dataBinding
        if (dataBinding == null) {
            return holder
        }
        // The listener is attached once per view holder and reads the live position on each tap,
        // so it stays correct after the holder is recycled.
        dataBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }

            // Tapping the selected box again checks it back, so a tap can never leave no row
            // selected.
            if (!isChecked) {
                buttonView.isChecked = true
                return@setOnCheckedChangeListener
            }

            val adapterPosition = holder.bindingAdapterPosition
            // bindingAdapterPosition is -1 while the row is being removed or laid out again.
            if (adapterPosition < 0) {
                return@setOnCheckedChangeListener
            }

            if (adapterPosition == currentSelectPosition) {
                return@setOnCheckedChangeListener
            }

            val oldPosition = currentSelectPosition
            if (oldPosition >= 0) {
                // The payload 0 routes the old row through the payload convert, which clears it
                // without a full rebind.
                notifyItemChanged(oldPosition, 0)
            }
            currentSelectPosition = adapterPosition
            setAddressSelectStatus(holder)
        }
        return holder
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectAddressViewBinding>,
        item: Address
    ) {
        val dataBinding: ItemSelectAddressViewBinding? = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.item = item
            dataBinding.executePendingBindings()
            setAddressSelectStatus(holder)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectAddressViewBinding>,
        item: Address,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            val dataBinding: ItemSelectAddressViewBinding? = holder.dataBinding
            if (dataBinding != null) {
                // Any non-empty payload clears the row, because payloads are only sent to
                // deselect.
                dataBinding.checkBox.isChecked = false
                dataBinding.root.isSelected = false
            }
        }
    }

    private fun setAddressSelectStatus(holder: BaseDataBindingHolder<ItemSelectAddressViewBinding>) {
        val dataBinding: ItemSelectAddressViewBinding? = holder.dataBinding
        if (dataBinding != null) {
            // A currentSelectPosition of -1 never equals a bound row's position, so no row shows
            // as checked.
            val isCurrentSelect = currentSelectPosition == holder.bindingAdapterPosition
            dataBinding.checkBox.isChecked = isCurrentSelect
            dataBinding.root.isSelected = isCurrentSelect
        }
    }
}
