/*
 * Renders the payment summary row of the order detail list from a ViewItemType.PaymentInfo, using
 * data binding for most fields. Click listeners are attached once per holder in onCreateViewHolder
 * and look up the row's current item only when tapped. Payment changes and tip dialogs are routed
 * through the owning OrderDetailActivity. convert pushes the binding variables, then sets the
 * highlighted reward-point text by hand, and shows the pre-order suggestion only while the
 * activity's view model reports that the payment window is still open.
 */
package com.yz.order.detail.binder

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.R
import com.yz.bag.bean.WillGetIntegralInfo
import com.yz.base.dialog.MessageAlertDialog
import com.yz.order.databinding.OrderBinderDetailPaymentInfoBinding
import com.yz.order.detail.OrderDetailActivity
import com.yz.order.detail.ViewItemType

class PaymentInfoItemBinder(private val activity: OrderDetailActivity) :
    QuickDataBindingItemBinder<ViewItemType.PaymentInfo, OrderBinderDetailPaymentInfoBinding>() {

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): OrderBinderDetailPaymentInfoBinding {
        return OrderBinderDetailPaymentInfoBinding.inflate(layoutInflater, parent, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BinderDataBindingHolder<OrderBinderDetailPaymentInfoBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.dataBinding.tipsRewardPointsButton.setOnClickListener {
            // The position is read at tap time because the holder may have been rebound to another
            // row since it was created; if it no longer resolves to a PaymentInfo item, the tap is
            // ignored.
            val position = holder.bindingAdapterPosition
            val paymentInfo = adapter.getItemOrNull(position) as? ViewItemType.PaymentInfo
                ?: return@setOnClickListener
            // The message comes from the item that was tapped, not from whichever item was bound
            // last, and the tag names this dialog in the activity's fragment manager.
            MessageAlertDialog.create(paymentInfo.info.willGetIntegralInfo?.tipsMsg)
                .show(activity.supportFragmentManager, "will_get_points")
        }
        holder.dataBinding.changePaymentMethodButton.setOnClickListener {
            activity.onClickChangePayment()
        }
        holder.dataBinding.gstQuestionMarkView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            val paymentInfo = adapter.getItemOrNull(position) as? ViewItemType.PaymentInfo
                ?: return@setOnClickListener
            // Same lookup as the reward-points button, but it shows the GST tip of the tapped row.
            MessageAlertDialog.create(paymentInfo.info.gstTax?.tip)
                .show(activity.supportFragmentManager, "gst_tips")
        }
        return holder
    }

    override fun convert(
        holder: BinderDataBindingHolder<OrderBinderDetailPaymentInfoBinding>,
        data: ViewItemType.PaymentInfo
    ) {
        holder.dataBinding.baseInfo = data.info
        holder.dataBinding.payName = data.payName
        holder.dataBinding.allowChangePayment = data.allowChangePayment
        // Applies the variables now instead of on the next frame, so the bound views are current
        // before the manual view updates below.
        holder.dataBinding.executePendingBindings()
        setRewardPointsView(holder.dataBinding.willGetPointView, data.info.willGetIntegralInfo)
        val viewModel = activity.viewModel
        with(holder.dataBinding.suggestTextView) {
            // Shown only for pre-orders while the current epoch time in seconds is below
            // remainingPaymentTimeSeconds, which is therefore treated as a deadline timestamp:
            // with now at 1000 and a value of 1600 the hint shows, and at 1600 or later it is
            // hidden.
            visibility = if (
                viewModel.isPreOrder &&
                System.currentTimeMillis() / 1000 < viewModel.remainingPaymentTimeSeconds
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setRewardPointsView(pointView: AppCompatTextView, info: WillGetIntegralInfo?) {
        // A missing info object or point count counts as zero, which hides the view; the text is
        // only rebuilt when there are points to show.
        val count = info?.getPointNumber ?: 0
        pointView.visibility = if (count > 0) View.VISIBLE else View.GONE
        if (count > 0) {
            val text = pointView.resources.getString(R.string.bag_text_reward, count)
            val numText = count.toString()
            // Highlight the point number inside the reward text
            val index = text.indexOf(numText)
            val spannableText = SpannableStringBuilder(text)
            // Colours the first occurrence of the number: for a count of 120 the span runs from
            // index to index + 3, and EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge
            // uncoloured.
            spannableText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(pointView.context, R.color.base_red_color)),
                index,
                index + numText.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            pointView.text = spannableText
        }
    }
}
