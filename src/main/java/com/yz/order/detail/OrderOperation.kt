/*
 * Bit flags for actions on an order, so one int can carry several at once; getVisibility maps one
 * flag to a View visibility.
 */
package com.yz.order.detail

import android.view.View
import kotlin.jvm.JvmStatic

/**
 * 订单操作(Order Operation)
 */
object OrderOperation {

    /**
     * 立即支付
     */
    const val PAY_NOW = 0x01

    /**
     * 取消订单
     */
    const val CANCEL = 0x02

    /**
     * 联系客服
     */
    const val CUSTOMER_SERVICE = 0x04

    /**
     * 评价
     */
    const val REVIEW = 0x08

    /**
     * 退换货
     */
    const val RETURN_EXCHANGE = 0x10

    /**
     * 催促发货
     */
    const val URGING_SHIPMENT = 0x20

    /**
     * 再次购买
     */
    const val REPURCHASE = 0x40

    /**
     * 包裹追踪
     */
    const val TRACK = 0x80

    /**
     * 已催促发货
     */
    const val URGED = 0x100

    /**
     * Tests the bit with and: flag 0x05 against CANCEL 0x02 gives 0, so GONE, while against
     * PAY_NOW 0x01 it gives 1, so VISIBLE.
     */
    @JvmStatic
    fun getVisibility(flag: Int, operation: Int) = if (flag and operation > 0) View.VISIBLE else View.GONE
}
