/*
 * Binds the presale row: it shows the shipping date from the view model, runs a once-per-second
 * countdown in a text view, and opens the pre-order introduction screen when the title is tapped.
 * A single countdown job is held by the binder, not by each holder. Every bind cancels the running
 * job before starting a new one, so at most one countdown writes to the views at a time.
 */
package com.yz.goods.detail.binder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.common.utils.RuleUtil
import com.yz.goods.bean.PresaleInfo
import com.yz.goods.databinding.GoodsLayoutPreOrderBinding
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.GoodsDetailViewModel
import com.yz.goods.preorder.PreOrderIntroductionActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PresaleItemBinder(
    private val activity: GoodsDetailActivity,
    private val viewModel: GoodsDetailViewModel
) : QuickDataBindingItemBinder<GoodsDetailViewType.PresaleInfoViewType, GoodsLayoutPreOrderBinding>() {

    /**
     * This is shared across all holders bound by this binder, and it is null until the first
     * non-null bind.
     */
    private var countDownJob: Job? = null

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsLayoutPreOrderBinding {
        return GoodsLayoutPreOrderBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderDataBindingHolder<GoodsLayoutPreOrderBinding>,
        data: GoodsDetailViewType.PresaleInfoViewType
    ) {
        holder.dataBinding.presaleInfo = data.presaleInfo
        setPresaleInfo(holder.dataBinding, data.presaleInfo)
    }

    private fun setPresaleInfo(viewDataBinding: GoodsLayoutPreOrderBinding, presaleInfo: PresaleInfo?) {
        if (countDownJob != null && countDownJob!!.isActive) {
            countDownJob!!.cancel()
        }
        // With no presale data, the whole block is hidden and no countdown or click listener is
        // set.
        if (presaleInfo == null) {
            viewDataBinding.preOrderLayout.visibility = View.GONE
            return
        }
        viewDataBinding.shippingDateView.text = viewModel.getShippingDate()
        viewDataBinding.preOrderLayout.visibility = View.VISIBLE
        // The job runs in the activity's lifecycle scope, so it ends when that scope is cancelled.
        countDownJob = activity.lifecycleScope.launch {
            val endTime = presaleInfo.promoteEndDate
            // This counts down from `promoteEndDate` to 0 inclusive. For example, 3 gives the
            // values 3, 2, 1 and 0 about a second apart. A negative value leaves the text
            // unchanged.
            for (aLong in endTime downTo 0) {
                viewDataBinding.countDownTimeView.text =  RuleUtil.formatCountdownTime(
                    aLong,
                    "%02dD : %02dH : %02dM : %02dS"
                )
                // The job suspends here between ticks, which is where a cancel takes effect.
                delay(1000)
            }
        }
        viewDataBinding.titlePreOrderView.setOnClickListener {
            activity.startActivity(
                Intent(
                    activity,
                    PreOrderIntroductionActivity::class.java
                )
            )
        }
    }
}
