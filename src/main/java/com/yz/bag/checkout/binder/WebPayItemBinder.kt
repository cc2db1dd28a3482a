/*
 * Binds a payment row for any PaymentItemViewType. A full bind sets the row's item and attaches
 * click and radio listeners, which pass a new selection to onCheckPaymentMethod. A payload bind
 * only resyncs the radio's checked state with the model's selected value.
 */
package com.yz.bag.checkout.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.yz.bag.checkout.CheckoutViewModel
import com.yz.bag.databinding.BagItemPaypalPaymentViewBinding

class WebPayItemBinder<T : PaymentItemViewType>(viewModel: CheckoutViewModel) :
	PaymentItemBinder<T, BagItemPaypalPaymentViewBinding>(viewModel) {

	override fun convert(
		holder: BinderDataBindingHolder<BagItemPaypalPaymentViewBinding>,
		data: T
	) {
		super.convert(holder, data)
		val binding = holder.dataBinding
		val paymentMethod = data.paymentMethod
		binding!!.item = paymentMethod
		binding.executePendingBindings()
		binding.root.setOnClickListener {
			// isPressed filters out clicks fired from code, so only a real tap reaches the
			// selection logic.
			if (!it.isPressed) {
				return@setOnClickListener
			}
			// The item is looked up by the current layoutPosition when the tap happens, because
			// the holder may have been rebound or moved since convert ran.
			val item = adapter.getItem(holder.layoutPosition) as? PaymentItemViewType ?: return@setOnClickListener
			if (item.paymentMethod.selected > 0) {
				//已经选中 不再处理
				return@setOnClickListener
			}
			onCheckPaymentMethod(binding.paymentRadioButton, item)
		}

		binding.paymentRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
			if (!buttonView.isPressed) {
				return@setOnCheckedChangeListener
			}
			val item = adapter.getItem(holder.layoutPosition) as? PaymentItemViewType ?: return@setOnCheckedChangeListener
			// Acts only when the radio and the model disagree; for example, selected = 1 with
			// isChecked true is ignored.
			if ((item.paymentMethod.selected > 0) == isChecked) {
				//状态相同不做处理
				return@setOnCheckedChangeListener
			}
			onCheckPaymentMethod(binding.paymentRadioButton, item)
		}
	}

	override fun onCreateDataBinding(
		layoutInflater: LayoutInflater,
		parent: ViewGroup,
		viewType: Int
	): BagItemPaypalPaymentViewBinding {
		return BagItemPaypalPaymentViewBinding.inflate(layoutInflater, parent, false)
	}

	override fun convert(
        holder: BinderDataBindingHolder<BagItemPaypalPaymentViewBinding>,
        data: T,
        payloads: List<Any>
    ) {
        val dataBinding =holder.dataBinding
        //这里做一次校验
        if (payloads.isNotEmpty()){
            val paymentMethod = data.paymentMethod
            dataBinding!!.paymentRadioButton.isChecked = paymentMethod.selected > 0
        }
    }
}
