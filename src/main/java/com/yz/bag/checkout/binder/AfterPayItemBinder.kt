/*
 * Binds the Afterpay installment row. A full bind sets the data-bound item, wires row and
 * radio-button taps to onCheckPaymentMethod, and gives the description a tappable question-mark
 * icon. It then sets up the payment widget, refreshing it when the method is selected. A bind with
 * payloads only re-syncs the radio state, the description and the widget. The widget's helper is
 * an AfterPaymentHelper built from the activity and payId, and the row binding is not passed to
 * it.
 */
package com.yz.bag.checkout.binder

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.afterpay.android.view.AfterpayModalTheme
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.yz.bag.R
import com.yz.bag.checkout.CheckoutViewModel
import com.yz.bag.databinding.BagItemAfterpayPaymentViewBinding
import com.yz.common.link.DynamicLink
import com.yz.pay.BasePaymentHelper
import com.yz.pay.PaymentUtil
import com.yz.pay.afterpay.AfterPaymentHelper
import com.yz.pay.bean.PaymentMethod

class AfterPayItemBinder(viewModel: CheckoutViewModel) :
    InstallmentItemBinder<PaymentItemViewType.AfterPay, BagItemAfterpayPaymentViewBinding>(viewModel) {

    /**
     * Loaded once, on first use. NONE mode adds no synchronization. A null result makes
     * setPaymentDesc fall back to plain text.
     */
    private val questionDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.ic_question_mark)
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = BagItemAfterpayPaymentViewBinding.inflate(layoutInflater, parent, false)

    override fun convert(
        holder: BinderDataBindingHolder<BagItemAfterpayPaymentViewBinding>,
        data: PaymentItemViewType.AfterPay
    ) {
        super.convert(holder, data)
        with(holder.dataBinding) {
            val item = data.paymentMethod
            this.item = item
            executePendingBindings()

            root.setOnClickListener {
                // Only taps that leave the view pressed count. A row whose method is already
                // selected (selected > 0) ignores the tap.
                if (!it.isPressed) return@setOnClickListener
                // The item is looked up again by layoutPosition when the tap happens, so a holder
                // rebound to another row acts on its current item.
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
                    // Acts only when the new checked state disagrees with the model. With selected
                    // = 0 and isChecked = true, false != true holds, so the method is checked.
                    // Setting isChecked from code fails the isPressed test and is ignored.
                    if (tmp.paymentMethod.selected > 0 != isChecked) {
                        onCheckPaymentMethod(paymentRadioButton, tmp)
                    }
                }
            }

            item.payDesc?.let { payTextView.setPaymentDesc(it) }

            initPaymentWidget(item, this)
            if (item.selected > 0) {
                updatePaymentWidget(item, this)
            }
        }
    }

    private fun AppCompatTextView.setPaymentDesc(payDesc: String) {
        if (questionDrawable == null) {
            text = payDesc
            return
        }
        // Trailing space is replaced by a clickable question-mark icon sized to the text line
        val ssb = SpannableString("$payDesc ")

        questionDrawable!!.run {
            // Scales the icon to the font's line height and keeps its aspect ratio. A 24x24
            // drawable with ascent -30 and descent 8 gets height 38, width 38 * 1.0 = 38, and
            // bounds 0,0,38,38.
            val ratio = intrinsicWidth.toFloat() / intrinsicHeight
            val height = paint.fontMetrics.run { descent - ascent }
            setBounds(0, 0, (height * ratio).toInt(), height.toInt())

            // Both spans cover only the appended space, so the icon replaces that space and only
            // the icon is tappable.
            ssb.setSpan(ImageSpan(questionDrawable!!), ssb.length - 1, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    DynamicLink.open("Afterpay", getAfterPayInfoURL())
                }

            }, ssb.length - 1, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            text = ssb
        }
        // Without a movement method a ClickableSpan inside a TextView receives no taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getAfterPayInfoURL(): String {
        val locale = PaymentUtil.getLocale()
        // The modal page name is built from the current payment locale's language and country,
        // followed by the white theme's slug.
        return "https://static.afterpay.com/modal/${locale.language}_${locale.country}${AfterpayModalTheme.WHITE.slug}.html"
    }

    override fun convert(holder: BinderDataBindingHolder<BagItemAfterpayPaymentViewBinding>, data: PaymentItemViewType.AfterPay, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            with(holder.dataBinding) {
                val item = data.paymentMethod
                paymentRadioButton.isChecked = item.selected > 0

                // Here a null description becomes an empty string and still gets the icon. The
                // full bind skips a null description entirely.
                payTextView.setPaymentDesc(item.payDesc ?: "")

                updatePaymentWidget(item, this)
            }
        }
    }

    override fun createPaymentHelper(
        activity: AppCompatActivity,
        item: PaymentMethod,
        binding: BagItemAfterpayPaymentViewBinding
    ): BasePaymentHelper<*> = AfterPaymentHelper(activity, item.payId)
}
