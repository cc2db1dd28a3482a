/*
 * Binds the top section of the bag list: a free-shipping progress block, a button that jumps
 * toward the end of the list, and two gift setting rows whose clicks go to the fragment. A full
 * bind fills the fee block first, then the gift rows, then the two dividers, which depend on the
 * gift rows' visibility. A payload of 1 repeats only the gift and divider steps. Gift titles
 * include exchange counts read from the fragment's view model.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.BagFragment
import com.yz.bag.R
import com.yz.bag.bean.BagTopData
import com.yz.bag.bean.GiftStatus
import com.yz.bag.databinding.BagLayoutTopBinding
import com.yz.base.extend.toSpanned
import com.yz.goods.bean.FeeUpgradeInfo

class TopItemBinder(private val bagFragment: BagFragment) :
    QuickDataBindingItemBinder<BagTopData, BagLayoutTopBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<BagLayoutTopBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Listeners are attached once per holder at creation, so convert only updates content and
        // visibility.
        holder.dataBinding.addButton.setOnClickListener {
            scrollToBottomRecommend()
        }
        holder.dataBinding.freeGiftSettingView.setOnClickListener {
            bagFragment.onClickFreeGift()
        }
        holder.dataBinding.surprisePriceSettingView.setOnClickListener {
            bagFragment.onClickSurpriseGift()
        }
        return holder
    }

    private fun scrollToBottomRecommend() {
        // Null when the adapter is detached, in which case the tap does nothing.
        val recyclerView = adapter.recyclerViewOrNull
        if (recyclerView != null) {
            (recyclerView.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(
                    recyclerView.adapter!!.itemCount - 2,
                    0
                )
        }
    }

    override fun convert(
        holder: BinderDataBindingHolder<BagLayoutTopBinding>,
        data: BagTopData
    ) {
        // Without fee info the whole fee block is hidden, including the add button, so the scroll
        // shortcut can't be reached.
        if (data.feeInfo == null) {
            hideFeeView(holder.dataBinding)
        } else {
            setFeeData(holder.dataBinding, data.feeInfo)
        }
        setGiftData(holder.dataBinding, data.giftStatus)
        setDividers(holder.dataBinding, data)
    }

    // Must run after setGiftData, because both dividers read the gift rows' visibility.
    private fun setDividers(dataBinding: BagLayoutTopBinding, data: BagTopData) {
        // divider2 appears only when both gift rows are shown.
        dataBinding.divider2.visibility =
            if (dataBinding.surprisePriceSettingView.visibility == View.VISIBLE
                && dataBinding.freeGiftSettingView.visibility == View.VISIBLE
            ) View.VISIBLE else View.GONE

        // divider1 needs fee info plus at least one visible gift row; with fee info and only the
        // free-gift row visible, divider1 shows and divider2 stays hidden.
        dataBinding.divider1.visibility = if ((data.feeInfo != null)
            && (dataBinding.surprisePriceSettingView.visibility == View.VISIBLE
                    || dataBinding.freeGiftSettingView.visibility == View.VISIBLE)
        ) View.VISIBLE else View.GONE
    }

    override fun convert(
        holder: BinderDataBindingHolder<BagLayoutTopBinding>,
        data: BagTopData,
        payloads: List<Any>
    ) {
        super.convert(holder, data, payloads)
        // An empty payload list changes nothing here, and a first payload other than 1 is ignored
        // as well.
        if (payloads.isEmpty()) {
            return
        }
        // Payload 1 refreshes only the gift status.
        if (payloads[0] == 1) {
            setGiftData(holder.dataBinding, data.giftStatus)
            setDividers(holder.dataBinding, data)
        }
    }

    private fun setGiftData(dataBinding: BagLayoutTopBinding, giftStatus: GiftStatus?) {
        // A null status hides both rows and skips the titles, leaving any earlier title text in
        // the hidden views.
        dataBinding.freeGiftSettingView.visibility = giftStatus?.freeGiftVisibility ?: View.GONE
        dataBinding.surprisePriceSettingView.visibility =
            giftStatus?.surpriseGiftVisibility ?: View.GONE
        if (giftStatus == null) {
            return
        }
        val maxExchangeGoodsNumber = bagFragment.viewModel.getMaxExchangeGoodsNumber()
        val exchangedGoodsNumber = bagFragment.viewModel.getExchangedGoodsNumber()
        // Without a category name or url both rows get generic titles; otherwise the category name
        // is formatted into each. The surprise title always carries the exchanged and maximum
        // counts, for example 1 and 3.
        if (giftStatus.catName.isNullOrBlank() || giftStatus.url == null) {
            dataBinding.freeGiftSettingView.setTitleText(
                context.getString(R.string.bag_text_enjoy_free_gift)
            )
            dataBinding.surprisePriceSettingView.setTitleText(
                context.resources.getString(
                    R.string.bag_text_enjoy_surprise_price,
                    exchangedGoodsNumber,
                    maxExchangeGoodsNumber
                )
            )
        } else {
            dataBinding.freeGiftSettingView.setTitleText(
                context.resources.getString(
                    R.string.bag_text_enjoy_free_gift_format,
                    giftStatus.catName
                )
            )
            dataBinding.surprisePriceSettingView.setTitleText(
                context.resources.getString(
                    R.string.bag_text_enjoy_surprise_price_format,
                    giftStatus.catName,
                    exchangedGoodsNumber,
                    maxExchangeGoodsNumber
                )
            )
        }
    }

    private fun setFeeData(dataBinding: BagLayoutTopBinding, feeInfo: FeeUpgradeInfo) {
        // processNum is read as a fraction of the threshold and truncated: 0.756 gives 75, and
        // anything from 1.0 upward counts as reached.
        val percent = (feeInfo.processNum * 100).toInt()

        if (percent >= 100) {
            //已达到免费运输
            dataBinding.notFreeShippingGroup.visibility = View.INVISIBLE
            dataBinding.addButton.visibility = View.GONE
            dataBinding.freeShippingGroup.visibility = View.VISIBLE
            // Each branch clears the other branch's text view so a recycled holder shows no
            // leftover message.
            dataBinding.buyMoreTextView.setText("")
            dataBinding.freeShippingTextView2.setText(
                (feeInfo.message ?: context.getString(R.string.bag_text_earned_free_shipping)).toSpanned()
            )
        } else {
            //未达到免费运输
            dataBinding.notFreeShippingGroup.visibility = View.VISIBLE
            dataBinding.addButton.visibility = View.VISIBLE
            dataBinding.freeShippingGroup.visibility = View.GONE

            dataBinding.circleProgressView.setProgress(percent, 1000)
            dataBinding.freeShippingTextView2.setText("")
            dataBinding.buyMoreTextView.setText(feeInfo.message.toSpanned())

        }
    }

    private fun hideFeeView(dataBinding: BagLayoutTopBinding) {
        dataBinding.freeShippingGroup.visibility = View.GONE
        dataBinding.notFreeShippingGroup.visibility = View.GONE
        dataBinding.addButton.visibility = View.GONE
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BagLayoutTopBinding {
        // Inflated without attaching to the parent, since the RecyclerView adds the item view
        // itself.
        return BagLayoutTopBinding.inflate(layoutInflater, parent, false)
    }
}
