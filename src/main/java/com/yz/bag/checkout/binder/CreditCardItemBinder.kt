/*
 * Base binder for card-style payment rows that share one layout and hold a single
 * CreditPaymentHelper per binder instance. A full bind wires the tap handlers. It creates the
 * helper on first need through the subclass's createPaymentHelper, and starts or shows the
 * helper's widget when the method is selected. Payload binds and view attach run the same widget
 * update. The helper is tied to the binding it was created with: detaching that view destroys it,
 * and the next bind or attach builds a new one. Shipping-address changes reach the helper only
 * while it exists.
 */
package com.yz.bag.checkout.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.yz.bag.checkout.CheckoutViewModel
import com.yz.bag.databinding.BagItemPaymentMethodViewBinding
import com.yz.pay.CreditPaymentHelper
import com.yz.pay.PaymentCallback
import com.yz.pay.bean.PaymentMethod
import com.yz.router.bean.Address
import kotlinx.coroutines.launch

abstract class CreditCardItemBinder<T : PaymentItemViewType>(viewModel: CheckoutViewModel) :
    PaymentItemBinder<T, BagItemPaymentMethodViewBinding>(viewModel) {

    /**
     * Created on first bind and cleared when the item view it was created for detaches.
     */
    var paymentHelper: CreditPaymentHelper<*>? = null
        private set

    /**
     * Binding the current helper was created with. onViewDetachedFromWindow compares it by
     * identity, so detaching any other row leaves the helper alone.
     */
    private var helperBinding: BagItemPaymentMethodViewBinding? = null

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = BagItemPaymentMethodViewBinding.inflate(layoutInflater, parent, false)

    abstract fun createPaymentHelper(
        activity: AppCompatActivity,
        item: PaymentMethod,
        binding: BagItemPaymentMethodViewBinding
    ): CreditPaymentHelper<*>

    /**
     * Does nothing before the first helper is created or after a detach has destroyed it.
     */
    fun onUpdateShippingAddress(address: Address) {
        paymentHelper?.onUpdateShippingAddress(address)
    }

    override fun convert(
        holder: BinderDataBindingHolder<BagItemPaymentMethodViewBinding>,
        data: T
    ) {
        super.convert(holder, data)
        with(holder.dataBinding) {
            val item = data.paymentMethod
            this.item = item
            executePendingBindings()

            root.setOnClickListener {
                if (!it.isPressed) return@setOnClickListener
                val tmp = adapter.getItem(holder.layoutPosition)
                if (tmp is PaymentItemViewType) {
                    if (tmp.paymentMethod.selected <= 0) {
                        onCheckPaymentMethod(paymentRadioButton, tmp)
                    }
                }
            }

            paymentRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                val tmp = adapter.getItem(holder.layoutPosition)
                if (tmp is PaymentItemViewType) {
                    // After the selection changes, the widget setup is also attempted here. It
                    // returns at once if a helper already exists.
                    if (tmp.paymentMethod.selected > 0 != isChecked) {
                        onCheckPaymentMethod(paymentRadioButton, tmp)
                        initPaymentWidget(tmp.paymentMethod, this)
                    }
                }
            }

            initPaymentWidget(item, this)
            if (item.selected > 0) {
                updatePaymentWidget(item, this)
            }
        }
    }

    private fun initPaymentWidget(item: PaymentMethod, binding: BagItemPaymentMethodViewBinding) {
        // A helper needs the page activity. If the view model has no pageView yet, nothing is
        // created, and a later bind or attach tries again.
        val activity = viewModel.pageView ?: return
        // One helper per binder. Binding another row while a helper exists keeps the first one,
        // and helperBinding keeps pointing at the first row.
        if (paymentHelper != null) return
        helperBinding = binding
        paymentHelper = createPaymentHelper(activity, item, binding).also {
            // The order IDs are read once, at creation.
            it.setOrderID(viewModel.getOrderID(), viewModel.getPreOrderID())
            it.initComponent(item.paymentLogoList.orEmpty())

            it.setPaymentCallback(object : PaymentCallback {
                override fun on3DS2VerifyComplete(
                    paymentHelper: CreditPaymentHelper<*>,
                    content: String
                ) {
                    // Sends the 3DS2 result with the payId captured when this helper was created
                    // and the helper's store-payment-method flag.
                    viewModel.sendPaymentDetails(
                        content,
                        item.payId,
                        paymentHelper.isStorePaymentMethod
                    )
                }
            })
        }
    }

    private fun updatePaymentWidget(
        item: PaymentMethod,
        binding: BagItemPaymentMethodViewBinding
    ) {
        paymentHelper ?: return
        if (item.selected > 0) {
            // The first selection runs asyncInitComponent in the activity's lifecycle scope, tying
            // that work to the page's lifecycle. Once isInitializer is true, selection changes
            // only toggle the widget between VISIBLE and GONE.
            if (!paymentHelper!!.isInitializer) {
                viewModel.pageView?.lifecycleScope?.launch {
                    paymentHelper!!.asyncInitComponent()
                }
            } else {
                paymentHelper!!.setPayWidgetVisibility(View.VISIBLE)
            }
        } else {
            paymentHelper!!.setPayWidgetVisibility(View.GONE)
        }
    }

    override fun convert(
        holder: BinderDataBindingHolder<BagItemPaymentMethodViewBinding>,
        data: T, payloads: List<Any>
    ) {
        // Only non-empty payload lists are handled here, and any payload is treated as a selection
        // refresh.
        if (payloads.isNotEmpty()) {
            with(holder.dataBinding) {
                val item = data.paymentMethod
                paymentRadioButton.isChecked = item.selected > 0

                updatePaymentWidget(item, this)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BinderDataBindingHolder<BagItemPaymentMethodViewBinding>) {
        super.onViewAttachedToWindow(holder)
        // A view reattached without a fresh bind still carries its item. If a detach destroyed the
        // helper, it is recreated here and its visibility restored from the item's selection.
        val item = holder.dataBinding.item ?: return
        initPaymentWidget(item, holder.dataBinding)
        updatePaymentWidget(item, holder.dataBinding)
    }

    /**
     * Detaching the holder the helper was created for destroys the shared helper, and the next
     * bind or attach creates a new one.
     */
    override fun onViewDetachedFromWindow(holder: BinderDataBindingHolder<BagItemPaymentMethodViewBinding>) {
        super.onViewDetachedFromWindow(holder)
        if (holder.dataBinding !== helperBinding) return
        helperBinding = null
        paymentHelper?.destroy()
        paymentHelper = null
    }
}
