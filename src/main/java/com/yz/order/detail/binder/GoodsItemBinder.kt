/*
 * Binds one ordered goods row in the order detail list: product fields through data binding, a
 * combined style label, a presale progress block with a live countdown, and return or exchange
 * status and actions. Countdowns run as coroutines in the activity's lifecycle scope and are
 * tracked per countdown view in a shared map. A rebind replaces the old job, a detach cancels it
 * and a reattach restarts it. Each tick redraws the text from the current clock, so the shown time
 * stays right even if ticks drift.
 */
package com.yz.order.detail.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.base.dialog.MessageAlertDialog
import com.yz.common.link.DynamicLink
import com.yz.goods.bean.PresaleInfo
import com.yz.order.databinding.OrderBinderDetailGoodsBinding
import com.yz.order.detail.OrderDetailActivity
import com.yz.order.detail.ViewItemType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoodsItemBinder(private val activity: OrderDetailActivity) :
    QuickDataBindingItemBinder<ViewItemType.Goods, OrderBinderDetailGoodsBinding>() {

    /**
     * One countdown job per countdown text view. Recycled holders reuse the same view, so the key
     * stands for the row slot rather than the goods item.
     */
    private val countdownTimerJobMap = mutableMapOf<View, Job>()

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): OrderBinderDetailGoodsBinding {
        return OrderBinderDetailGoodsBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderDataBindingHolder<OrderBinderDetailGoodsBinding>, data: ViewItemType.Goods) {

        holder.dataBinding.let {
            it.item = data.goodsInfo
            // Applies the item's binding expressions immediately rather than on the next frame, so
            // the views are filled during this bind pass.
            it.executePendingBindings()

            //销售属性
            val goodsAttrSize = data.goodsInfo.goodsAttrSize?.trim()
            val goodsAttrExtendSize = data.goodsInfo.goodsAttrExtendSize?.trim()
            val goodsAttrColor = data.goodsInfo.goodsAttrColor?.trim()

            // Joins color, size and extended size with " / ". For example, color Red, size M and
            // an empty extended size give "Red / M". An empty size shows the color alone.
            it.goodsStyleView.text = if (goodsAttrSize.isNullOrEmpty()) {
                goodsAttrColor
            } else if (goodsAttrExtendSize.isNullOrEmpty()) {
                "$goodsAttrColor / $goodsAttrSize"
            } else {
                "$goodsAttrColor / $goodsAttrSize / $goodsAttrExtendSize"
            }

            //预售商品信息
            val preOrderInfo = data.goodsInfo.presaleInfo
            if (preOrderInfo != null) {
                it.progressBar.visibility = View.VISIBLE
                it.preOrderGoalTextView.visibility = View.VISIBLE
                //有倒计时
                if (preOrderInfo.percentNumber != 100 && preOrderInfo.promoteEndDate > 0) {
                    // The countdown shows only while the presale goal is below 100 percent and a
                    // promotion end date is set.
                    holder.dataBinding.countDownTimeView.visibility = View.VISIBLE
                    startCountdownTimer(holder.dataBinding.countDownTimeView, preOrderInfo)
                } else {
                    holder.dataBinding.countDownTimeView.visibility = View.GONE
                }
            } else {
                it.progressBar.visibility = View.GONE
                holder.dataBinding.countDownTimeView.visibility = View.GONE
                it.preOrderGoalTextView.visibility = View.GONE
            }

            //退换货信息
            val returnExchangeInfo = data.goodsInfo.returnExchangeInfo
            // A return or exchange exists only when returnId is positive. Both branches set
            // visibility, so a recycled view does not keep the previous item's state.
            if (returnExchangeInfo != null && returnExchangeInfo.returnId > 0) {
                //退换货信息
                it.returnExchangeStatusView.visibility = View.VISIBLE

                val reason = data.goodsInfo.returnExchangeInfo?.msg
                if (!reason.isNullOrEmpty()) {
                    it.returnExchangeStatusView.setOnClickListener {
                        MessageAlertDialog.create(reason).show(activity.supportFragmentManager, "return_exchange")
                    }
                } else {
                    // Clears any dialog listener left from the item this view showed before.
                    it.returnExchangeStatusView.setOnClickListener(null)
                }

                // The action button needs either a label download URL or a link. Without both, the
                // button and the invoice number are hidden.
                if (returnExchangeInfo.downloadLabelUrl.isNullOrEmpty() && returnExchangeInfo.url == null) {
                    it.returnExchangeButton.visibility = View.GONE
                    it.invoiceNoView.visibility = View.GONE
                } else {
                    it.returnExchangeButton.visibility = View.VISIBLE
                    it.invoiceNoView.visibility = if (returnExchangeInfo.invoiceNO.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    it.returnExchangeButton.setOnClickListener {
                        if (returnExchangeInfo.downloadLabelUrl.isNullOrEmpty()) {
                            DynamicLink.open(returnExchangeInfo.url)
                        } else {
                            DynamicLink.openNativePageByWeb(returnExchangeInfo.downloadLabelUrl!!)
                        }
                    }
                }
            } else {
                //隐藏所有退货信息
                it.returnExchangeStatusView.visibility = View.GONE
                it.returnExchangeButton.visibility = View.GONE
                it.invoiceNoView.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces any countdown already running on this view with a new job. The job redraws the text
     * every second until the end time passes, then draws once more.
     */
    private fun startCountdownTimer(view: AppCompatTextView, preOrderInfo: PresaleInfo) {
        // Seconds left, with endTimeStamp compared in epoch seconds. The loop uses this only as a
        // tick count: 100 seconds left gives 101 ticks about a second apart, then the final
        // update.
        var waitTime = preOrderInfo.endTimeStamp - System.currentTimeMillis() / 1000
        // Cancelling first stops a rebound view from being updated by two jobs for different
        // items.
        countdownTimerJobMap[view]?.cancel()
        val job = activity.lifecycleScope.launch {
            while (waitTime >= 0) {
                updatePreOrderTime(view, preOrderInfo)
                delay(1000)
                waitTime--
            }
            updatePreOrderTime(view, preOrderInfo)
        }
        countdownTimerJobMap[view] = job
    }


    override fun onViewDetachedFromWindow(holder: BinderDataBindingHolder<OrderBinderDetailGoodsBinding>) {
        super.onViewDetachedFromWindow(holder)
        // Stops the ticking for rows scrolled off screen and removes the entry, which lets
        // onViewAttachedToWindow see that the countdown needs restarting.
        countdownTimerJobMap.remove(holder.dataBinding.countDownTimeView)?.cancel()
    }

    override fun onViewAttachedToWindow(holder: BinderDataBindingHolder<OrderBinderDetailGoodsBinding>) {
        super.onViewAttachedToWindow(holder)
        // A row attached again without a rebind restarts the countdown that its detach cancelled.
        val view = holder.dataBinding.countDownTimeView
        val preOrderInfo = holder.dataBinding.item?.presaleInfo
        if (view.visibility == View.VISIBLE && preOrderInfo != null && view !in countdownTimerJobMap) {
            startCountdownTimer(view, preOrderInfo)
        }
    }

    /**
     * Writes the remaining time to the view, clamped at zero, and adds a day field once at least
     * one full day remains.
     */
    internal fun updatePreOrderTime(view: AppCompatTextView, preOrderInfo: PresaleInfo) {
        var waitTime = preOrderInfo.endTimeStamp - System.currentTimeMillis() / 1000
        if (waitTime <= 0) {
            waitTime = 0
        }
        // For example, 90061 seconds gives one day and "01d:01h:01m:01s", while 3661 seconds gives
        // zero days and "01h:01m:01s".
        val days = waitTime / (24 * 60 * 60)
        //预售大于一天
        view.text = if (days > 0) {
            String.format(
                "%02dd:%02dh:%02dm:%02ds",
                days,
                waitTime % (24 * 60 * 60) / (60 * 60),
                waitTime % (60 * 60) / 60,
                waitTime % 60
            )
        } else {
            String.format(
                "%02dh:%02dm:%02ds",
                waitTime % (24 * 60 * 60) / (60 * 60),
                waitTime % (60 * 60) / 60,
                waitTime % 60
            )
        }
    }
}
