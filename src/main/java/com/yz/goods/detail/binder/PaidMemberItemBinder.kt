/*
 * Binds the paid-member promotion row, shown when the member has not purchased yet, to an inflated
 * data-binding layout. `convert` hands the info object to the layout, then fills two text views
 * with formatted strings and wires the question icon to an intro dialog. Each bind reads only the
 * row's `data.info`, so a recycled holder always shows the item currently bound to it.
 */
package com.yz.goods.detail.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.base.extend.toSpanned
import com.yz.goods.R
import com.yz.goods.databinding.GoodsLayoutPaidMemberBinding
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.GoodsDetailViewModel
import com.yz.goods.dialog.PaidMemberIntroDialog

class PaidMemberItemBinder(
    private val activity: GoodsDetailActivity,
    private val viewModel: GoodsDetailViewModel
) : QuickDataBindingItemBinder<GoodsDetailViewType.PaidMemberInfoViewType, GoodsLayoutPaidMemberBinding>() {


    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsLayoutPaidMemberBinding {
        // The `false` leaves the inflated view unattached, because the list adds the row to its
        // parent itself.
        return GoodsLayoutPaidMemberBinding.inflate(layoutInflater, parent, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<GoodsLayoutPaidMemberBinding> {
        // This only delegates to the base implementation and adds no behaviour.
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(
        holder: BinderDataBindingHolder<GoodsLayoutPaidMemberBinding>,
        data: GoodsDetailViewType.PaidMemberInfoViewType
    ) {
        holder.dataBinding.info =  data.info

        // The discount text is turned into styled text with `toSpanned`, while the shipping line
        // below stays a plain String.
        holder.dataBinding.offView.text =  activity.getString(
            R.string.goods_text_paid_member_off,
            data.info.off,
            data.info.goodsNumberString
        ).toSpanned()

        holder.dataBinding.paidMemberShippingView.text = activity.getString(
            R.string.goods_text_paid_member_shipping_fee,
            data.info.shippingAmountFormatted,
            data.info.shippingTimes
        )

       // The listener is replaced on every bind, so the dialog always gets the info of the row now
       // shown.
       holder. dataBinding.questionImageView.setOnClickListener {
            val dialog = PaidMemberIntroDialog().setPaidMemberInfo(data.info)
                .setTitle(R.string.goods_title_join_rosewe_club_in_my_bag)
            // The tag "paid_member" names the dialog fragment in the activity's fragment manager.
            dialog.showAllowingStateLoss(activity.supportFragmentManager, "paid_member")
        }
    }

}
