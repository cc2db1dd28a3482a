/*
 * Attaches one lazily created payment helper to each installment payment binder. initPaymentWidget
 * builds it through the subclass's createPaymentHelper, then gives it the order IDs, the logos and
 * a check callback. A successful check sends the token to viewModel.confirm for
 * AfterPayItemBinder, or to viewModel.pay with pay info from the helper. updatePaymentWidget then
 * shows, hides or initializes the widget from the item's selected flag.
 */
package com.yz.bag.checkout.binder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.yz.bag.checkout.CheckoutViewModel
import com.yz.pay.BasePaymentHelper
import com.yz.pay.PaymentCallback
import com.yz.pay.bean.PaymentMethod

import kotlinx.coroutines.launch

abstract class InstallmentItemBinder<T : PaymentItemViewType, DB : ViewDataBinding>(viewModel: CheckoutViewModel) :
    PaymentItemBinder<T, DB>(viewModel) {
    /**
     * Held per binder, not per item, so every row this binder binds shares one helper; only
     * initPaymentWidget assigns it.
     */
    var paymentHelper: BasePaymentHelper<*>? = null
        private set

    protected fun initPaymentWidget(item: PaymentMethod, binding: DB) {
        // The null check stops later binds from replacing the helper. With no page view nothing is
        // created, and updatePaymentWidget then returns early.
        if (viewModel.pageView != null && paymentHelper == null) {
            paymentHelper = createPaymentHelper(viewModel.pageView!!, item, binding)

            paymentHelper?.let {
                it.setOrderID(viewModel.getOrderID(), viewModel.getPreOrderID())

                it.initComponent(item.paymentLogoList.orEmpty())

                it.setPaymentCallback(object : PaymentCallback {
                    override fun onCheckSuccess(token: String) {
                        this@InstallmentItemBinder.onCheckSuccess(item.payId, token)
                    }
                })
            }
        }
    }

    open fun onCheckSuccess(payId: Int, token: String) {
        if (this is AfterPayItemBinder) {
            viewModel.confirm(payId, token)
        } else {
            viewModel.pay(paymentHelper?.getPayInfo(token))
        }
    }

    open protected fun updatePaymentWidget(item: PaymentMethod, binding: DB) {
        if (paymentHelper == null) return

        // A selected item starts the async init in the page's lifecycle scope if the helper is not
        // initialized yet, and otherwise only makes the widget visible. An unselected item hides
        // it.
        if (item.selected > 0) {
            if (!paymentHelper!!.isInitializer) {
                viewModel.pageView?.lifecycleScope?.launch {
                    paymentHelper!!.asyncInitComponent()
                }
            }else{
                paymentHelper!!.setPayWidgetVisibility(View.VISIBLE)
            }


        } else {

            paymentHelper!!.setPayWidgetVisibility(View.GONE)
        }

    }

    protected abstract fun createPaymentHelper(
        activity: AppCompatActivity, item: PaymentMethod, binding: DB
    ): BasePaymentHelper<*>
}
