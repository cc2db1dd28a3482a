/*
 * Binds the row for a member who has already purchased membership, using a plain layout and view
 * lookup instead of data binding.
 */
package com.yz.goods.detail.binder

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.toSpanned
import com.yz.goods.R
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.GoodsDetailViewModel

class PurchasedPaidMemberItemBinder(
    private val activity: GoodsDetailActivity,
    private val viewModel: GoodsDetailViewModel
) : QuickItemBinder<GoodsDetailViewType.PurchasedPaidMemberInfoViewType>() {

    override fun getLayoutId(): Int {
        return R.layout.goods_layout_purchased_paid_member
    }

    override fun convert(
        holder: BaseViewHolder,
        data: GoodsDetailViewType.PurchasedPaidMemberInfoViewType
    ) {
        // The member price and the discount are merged into one formatted string and rendered as
        // styled text.
        holder.getView<AppCompatTextView>(R.id.paid_member_price_view).text = activity.getString(
            R.string.goods_text_paid_member_price,
            data.info.goodsPriceFormatted,
            data.info.off
        ).toSpanned()
    }
}
