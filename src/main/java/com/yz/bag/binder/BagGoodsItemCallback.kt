/*
 * Tells a DiffUtil-driven list of GoodsInfo rows which items stayed the same and which need
 * rebinding.
 */
package com.yz.bag.binder

import androidx.recyclerview.widget.DiffUtil
import com.yz.goods.bean.GoodsInfo

class BagGoodsItemCallback : DiffUtil.ItemCallback<GoodsInfo>() {

    override fun areItemsTheSame(oldItem: GoodsInfo, newItem: GoodsInfo): Boolean {
        // Identity is the whole object's equals, so areContentsTheSame is only asked about pairs
        // that already compare equal.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GoodsInfo, newItem: GoodsInfo): Boolean {
        // Only these displayed fields count, so a change in any other GoodsInfo field does not
        // cause a rebind.
        return oldItem.goodsImg == newItem.goodsImg &&
                oldItem.goodsName == newItem.goodsName &&
                oldItem.showDiscount == newItem.showDiscount &&
                oldItem.showTagName == newItem.showTagName &&
                oldItem.goodsPrice == newItem.goodsPrice &&
                oldItem.outOfStock == newItem.outOfStock &&
                oldItem.isCollect == newItem.isCollect &&
                oldItem.stockNumberLabel == newItem.stockNumberLabel &&
                oldItem.colorInfo == newItem.colorInfo &&
                oldItem.returnPolicyInfo == newItem.returnPolicyInfo &&
                oldItem.isGift == newItem.isGift &&
                oldItem.showMarketPrice == newItem.showMarketPrice
    }

}
