/*
 * Shows shipping options as data-bound rows with fee colouring, a flavor-specific delivery line
 * and single-choice selection. A tap on the row, or a user press on the radio button, goes through
 * onCheckedShippingMethod. That method tells the listener, marks the item selected, clears the
 * others and sends payload updates that only re-check the radio buttons. getSelectShippingMethod
 * reads the resulting state back from the adapter data.
 */
package com.yz.bag.checkout

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.bag.R
import com.yz.bag.bean.ShippingMethod
import com.yz.bag.databinding.BagItemShippingMethodViewBinding
import com.yz.base.extend.toSpanned
import com.yz.config.Flavor

class ShippingMethodAdapter :
    BaseQuickAdapter<ShippingMethod, BaseDataBindingHolder<BagItemShippingMethodViewBinding>>(R.layout.bag_item_shipping_method_view) {

    interface OnSelectShippingMethodListener {
        fun onSelect(item: ShippingMethod)
    }

    var onSelectShippingMethodListener: OnSelectShippingMethodListener? = null

    private val primaryColor: Int by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(context, R.color.bag_color_shipping_price)
    }

    private val normalColor: Int by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(context, R.color.textColorPrimary)
    }

    override fun convert(
        holder: BaseDataBindingHolder<BagItemShippingMethodViewBinding>,
        item: ShippingMethod
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.item = item
            binding.executePendingBindings()

            // A null or non-numeric fee counts as 0.0.
            val originalShippingFee = item.originalShippingFee?.toDoubleOrNull() ?: 0.0
            val shippingFee = item.shippingFee?.toDoubleOrNull() ?: 0.0

            // Fees are compared as raw strings, so "5.0" and "5.00" count as different. An
            // original of "10.00" with a fee of "0.00" shows the original-fee view and colours the
            // fee with primaryColor.
            if (item.originalShippingFee != item.shippingFee
                && originalShippingFee > 0
            ) {
                binding.originalShippingFeeView.visibility = View.VISIBLE
                binding.shippingFeeView.setTextColor(primaryColor)
            } else {
                binding.originalShippingFeeView.visibility = View.GONE
                // A fee of zero or below, with no discount shown, is also highlighted in
                // primaryColor.
                if (shippingFee <= 0) {
                    binding.shippingFeeView.setTextColor(primaryColor)
                } else {
                    binding.shippingFeeView.setTextColor(normalColor)
                }
            }

            if (Flavor.isRotita(context)) {
                binding.shippingContentView.text =
                    (
                        item.deliveryMessage +
                                " <span style=\" color:#5FAC89; font-weight:bold\">" +
                                item.deliveryDate +
                                "</span>"
                    ).toSpanned()
            } else if (Flavor.isRosewe(context)) {
                binding.shippingContentView.text =
                    item.deliveryMessage + " " + item.deliveryDate
            } else {
                binding.shippingContentView.text =
                    ("Arrives by <span style=\"color:#FA8217;\">" + item.deliveryDate + "</span>").toSpanned()
            }

            binding.root.setOnClickListener {
                // isPressed limits this to real touches, and an already selected item is ignored.
                if (it.isPressed && item.selected <= 0) {
                    onCheckedShippingMethod(item)
                }
            }

            // setChecked calls from the payload convert also fire this listener; the isPressed
            // check filters them out, and the comparison skips presses that match the current
            // state.
            binding.shippingMethodRadioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (compoundButton.isPressed) {
                    if (isChecked != (item.selected > 0)) {
                        onCheckedShippingMethod(item)
                    }
                }
            }
        }
    }

    // Payload updates only refresh the radio button state.
    override fun convert(
        holder: BaseDataBindingHolder<BagItemShippingMethodViewBinding>,
        item: ShippingMethod,
        payloads: List<Any>
    ) {
        if (payloads.isNotEmpty()) {
            val binding = holder.dataBinding
            if (binding != null) {
                binding.shippingMethodRadioButton.isChecked = item.selected > 0
            }
        }
    }

    /**
     * The listener runs before any selected flag changes, so it still sees the previous selection.
     */
    private fun onCheckedShippingMethod(item: ShippingMethod) {
        onSelectShippingMethodListener?.onSelect(item)
        item.selected = 1
        // Resets every other selected entry to 0 so at most one stays selected. notifyItemChanged
        // with a payload routes each affected row to the payload convert.
        data.forEachIndexed { index, shippingMethod ->
            if (item == shippingMethod) {
                notifyItemChanged(index, true)
            } else {
                if (shippingMethod.selected > 0) {
                    shippingMethod.selected = 0
                    notifyItemChanged(index, true)
                }
            }
        }
    }

    fun getSelectShippingMethod(): ShippingMethod? {
        // Returns the first entry with selected above 0, or null if none is selected.
        return data.find { item -> item.selected > 0 }
    }

}
