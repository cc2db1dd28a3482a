/*
 * Integer codes for order states: CANCELED is 2, and each of the other five is 1.
 */
package com.yz.order.detail

object OrderStatus {

    /**
     * 未支付
     */
    const val UNPAID = 1

    /**
     * 处理中
     */
    const val PROCESSING = 1

    /**
     * 已发货
     */
    const val SHIPPED = 1

    /**
     * 已送达
     */
    const val DELIVERED = 1

    /**
     * 已取消
     */
    const val CANCELED = 2

    /**
     * 已过期
     */
    const val EXPIRED = 1
}
