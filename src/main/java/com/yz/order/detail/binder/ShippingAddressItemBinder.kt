/*
 * Shows the order's shipping address as one multi-line text and passes address changes and
 * selection to the activity. Both click listeners are set once per holder. convert formats the
 * address and, based on allowChangeShippingAddress, enables the address text and shows or hides
 * the change button.
 */
package com.yz.order.detail.binder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.setUnderline
import com.yz.order.R
import com.yz.order.detail.OrderDetailActivity
import com.yz.order.detail.ViewItemType

class ShippingAddressItemBinder(private val activity: OrderDetailActivity) :
    QuickItemBinder<ViewItemType.ShippingAddress>() {

    override fun getLayoutId(): Int {
        return R.layout.order_binder_detail_shipping_address
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The underline is applied once at creation rather than on every bind.
        holder.getView<TextView>(R.id.change_button).setUnderline()
        holder.getView<AppCompatTextView>(R.id.change_button).setOnClickListener {
            activity.onClickChangeShippingAddress()
        }
        holder.getView<AppCompatTextView>(R.id.address_view).setOnClickListener {
            activity.onClickSelectShippingAddress()
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, data: ViewItemType.ShippingAddress) {
        val addressView = holder.getView<AppCompatTextView>(R.id.address_view)
        // With no address the method returns before touching any view, so the row keeps whatever
        // it showed before.
        val address = data.address ?: return
        val sb = StringBuilder()
        sb.append(address.firstName).append(" ")
            .append(address.lastName).append(" ")
            .append(address.tel).append("\n")
        sb.append(address.addressLine1).append(", ")
        if (!address.addressLine2.isNullOrEmpty()) {
            sb.append(address.addressLine2).append(", ")
        }
        if (!address.cityName.isNullOrEmpty()) {
            sb.append(address.cityName).append(", ")
        }
        if (!address.provinceName.isNullOrEmpty()) {
            sb.append(address.provinceName).append(", ")
        }
        sb.append(address.zipcode).append(", ")
            .append(address.countryName)
        if (!address.cardId.isNullOrEmpty()) {
            sb.append("\n").append(address.cardId)
        }
        if (!address.taxId.isNullOrEmpty()) {
            sb.append("\n").append(address.taxId)
        }
        addressView.text = sb.toString()
        // A disabled view does not deliver clicks, so address selection is only reachable when the
        // address may be changed.
        addressView.isEnabled = data.allowChangeShippingAddress
        holder.getView<View>(R.id.change_button).visibility = if (data.allowChangeShippingAddress) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
