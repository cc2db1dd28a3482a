/*
 * Binds each Address to a data-bound list row and turns a user's tap on the row's default check
 * box into a request to make that address the default. The adapter asks the shared
 * AddressListViewModel to update it remotely, then edits the local list so the tapped item is the
 * only one with a positive isDefault, redrawing each row it clears.
 */
package com.yz.address.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.address.R
import com.yz.address.databinding.ItemAddressViewBinding
import com.yz.router.bean.Address

class AddressAdapter(private val viewModel: AddressListViewModel) :
    BaseQuickAdapter<Address, BaseDataBindingHolder<ItemAddressViewBinding>>(
        R.layout.item_address_view
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemAddressViewBinding>, item: Address) {
        val binding = holder.dataBinding
        binding?.let {
            it.item = item
            it.executePendingBindings()
            it.defaultCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                // Only react to changes made by the user, not by data binding
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                // Acts only when checking an address whose isDefault is 0 or below; unchecking
                // leaves the item and the view model untouched.
                if (isChecked && item.isDefault <= 0) {
                    viewModel.setDefaultAddress(item.addressId)
                    it.defaultCheckBox.text = "Default Address"
                    // Updating the list locally avoids reloading it after the request.
                    item.isDefault = 1
                    // Clear the default flag on every other address
                    data.forEachIndexed { index, address ->
                        if (address.isDefault > 0 && address != item) {
                            address.isDefault = 0
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }
}
