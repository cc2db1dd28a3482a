/*
 * Binds the Klarna payment row: the layout is inflated, the PaymentMethod is bound, and row taps
 * or radio button presses go to onCheckPaymentMethod. A full bind creates the shared helper, whose
 * load listener switches between the progress bar and the Klarna view. Payload binds, sent by
 * onCheckPaymentMethod or reInit, sync the radio button and the description and call
 * updatePaymentWidget. This updatePaymentWidget cancels the previous init job and resets an
 * initialized helper before launching a new init, so each selection reloads the widget.
 */
package com.yz.bag.checkout.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.checkout.CheckoutViewModel
import com.yz.bag.databinding.BagItemKalarnaPaymentViewBinding
import com.yz.pay.BasePaymentHelper
import com.yz.pay.bean.PaymentMethod
import com.yz.pay.klarna.KlarnaPaymentHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KlarnaItemBinder(viewModel: CheckoutViewModel) :
    InstallmentItemBinder<PaymentItemViewType.Klarna, BagItemKalarnaPaymentViewBinding>(viewModel) {

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BagItemKalarnaPaymentViewBinding {
        return BagItemKalarnaPaymentViewBinding.inflate(
            layoutInflater, parent, false
        )
    }

    override fun convert(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<BagItemKalarnaPaymentViewBinding>,
        data: PaymentItemViewType.Klarna
    ) {
        super.convert(holder, data)

        val binding = holder.dataBinding

        val item: PaymentMethod = data.paymentMethod

        binding.item = item
        binding.executePendingBindings()

        binding.root.setOnClickListener {
            if (!it.isPressed) {
                return@setOnClickListener
            }

            // The item is looked up by layoutPosition when the click happens, because the holder
            // may have been rebound to another row since this listener was set.
            val type = adapter.getItem(holder.layoutPosition)

            if (type is PaymentItemViewType) {
                // A row that is already selected does nothing, so tapping the chosen method again
                // neither re-selects it nor reloads the widget.
                if (type.paymentMethod.selected <= 0) {
                    onCheckPaymentMethod(binding.paymentRadioButton, type)
                }

            }
        }

        binding.paymentRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }

            val type = adapter.getItem(holder.layoutPosition)

            if (type is PaymentItemViewType) {
                // Acts only when the check state disagrees with the item's selected flag.
                if ((type.paymentMethod.selected > 0) != isChecked) {
                    onCheckPaymentMethod(binding.paymentRadioButton, type)
                }
            }

        }

        // The helper is created only on the first bind that has a page view. The widget is loaded
        // here only if the item is already selected.
        initPaymentWidget(item, binding)

        if (item.selected > 0)
            updatePaymentWidget(item, binding)
    }

    override fun convert(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<BagItemKalarnaPaymentViewBinding>,
        data: PaymentItemViewType.Klarna,
        payloads: List<Any>
    ) {
        val binding = holder.dataBinding
        // Any non-empty payload triggers the refresh; the true or false value in it is not read.
        if (payloads.isNotEmpty()) {
            val item: PaymentMethod = data.paymentMethod

            if (item.selected > 0) {
                binding.paymentRadioButton.isChecked = true

                paymentHelper?.let {
                    // The progress bar is shown only while the helper is not yet initialized; the
                    // load listener hides it once loading succeeds or fails.
                    if (!it.isInitializer) {
                        binding.loadingProgressBar.visibility = View.VISIBLE
                    }
                }


            } else {
                binding.paymentRadioButton.isChecked = false
                binding.loadingProgressBar.visibility = View.GONE

            }

            binding.payTextView.text = item.payDesc

            updatePaymentWidget(item, binding)

        }
    }

    /**
     * Sends a payload rebind to every Klarna row. This reruns updatePaymentWidget, which reloads
     * the widget of a selected row.
     */
    fun reInit() {
        val items = adapter.data
        for ((index, obj) in items.withIndex()) {
            if (obj is PaymentItemViewType.Klarna) {
                adapter.notifyItemChanged(index, true)
            }
        }
    }

    /**
     * Holds the running asyncInitComponent launch so that a reload can cancel it before resetting
     * the helper.
     */
    private var initJob: Job? = null

    override fun updatePaymentWidget(
        item: PaymentMethod,
        binding: BagItemKalarnaPaymentViewBinding
    ) {
        val helper = paymentHelper ?: return
        if (item.selected > 0) {

            // An already initialized widget is reset and loaded again
            if (helper.isInitializer) {
                initJob?.cancel()

                helper.reset()
            }

            // Without a page view no init is launched, and initJob keeps its previous value.
            viewModel.pageView?.let {
                initJob = it.lifecycleScope.launch {
                    helper.asyncInitComponent()
                }

            }

        } else {
            binding.loadingProgressBar.visibility = View.GONE
            helper.setPayWidgetVisibility(View.GONE)
        }
    }

    override fun createPaymentHelper(
        activity: AppCompatActivity, item: PaymentMethod, binding: BagItemKalarnaPaymentViewBinding
    ): BasePaymentHelper<*> {
        val helper = KlarnaPaymentHelper(
            activity, item.payId, binding.klarnaPaymentView
        )
        // onStart shows only the progress bar and onSuccess shows only the Klarna view. onFailed
        // hides both, so a failed load leaves the row without a widget.
        helper.setOnViewLoadListener(object : KlarnaPaymentHelper.OnViewLoadListener {
            override fun onStart() {
                binding.loadingProgressBar.visibility = View.VISIBLE
                binding.klarnaPaymentView.visibility = View.GONE
            }

            override fun onSuccess() {
                binding.loadingProgressBar.visibility = View.GONE
                binding.klarnaPaymentView.visibility = View.VISIBLE
            }

            override fun onFailed() {
                binding.loadingProgressBar.visibility = View.GONE
                binding.klarnaPaymentView.visibility = View.GONE
            }
        })

        return helper
    }
}
