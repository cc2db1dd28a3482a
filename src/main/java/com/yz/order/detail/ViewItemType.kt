/*
 * Describes each kind of entry shown for an order's details as one subtype of a sealed hierarchy,
 * each holding just the data that entry needs. Because the hierarchy is sealed, a when over it
 * must handle every subtype.
 */
package com.yz.order.detail

import com.yz.bag.bean.BagBaseInfo
import com.yz.goods.bean.GoodsInfo
import com.yz.order.bean.ButtonInfo
import com.yz.order.bean.OrderDetail
import com.yz.router.bean.Address
import com.yz.router.bean.DynamicURL

sealed class ViewItemType {
    data class TopBaseInfo(val orderDetail: OrderDetail) : ViewItemType()
    /**
     * Address is a var, so it can be replaced in place, and equals and hashCode then use the new
     * value.
     */
    data class ShippingAddress(var address: Address?, val allowChangeShippingAddress: Boolean) :
        ViewItemType()

    data class OrderStatus(
        val statusLabel: String?,
        val statusDesc: String?,
        val backgroundColor: Int,
        val historyUrl: DynamicURL?
    ) : ViewItemType()

    data class DeliveryTime(val time: String) : ViewItemType()

    data class Goods(val goodsInfo: GoodsInfo) : ViewItemType()

    data class Operation(val buttonMap: Map<String, ButtonInfo>) : ViewItemType()
    data class PaymentInfo(
        val info: BagBaseInfo,
        val payName: String,
        val allowChangePayment: Boolean
    ) : ViewItemType()

    data class Label(
        val label: String
    ) : ViewItemType()

    /**
     * A single object that carries no data, so every Recommend entry is the same instance.
     */
    object Recommend : ViewItemType()
}
