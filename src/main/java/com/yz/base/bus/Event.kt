package com.yz.base.bus

/**
 * Event types are plain string keys; ACTION_NONE marks an event without an operation.
 */
object Event {


    /**
     * 事件类型
     */
    const val CURRENCY = "currency" //更换货币通知

    const val CART = "cart" //购物车添加数量监听

    const val  LOGIN = "login" //登录后通知

    /**
     * 操作类型
     */
    const val ACTION_NONE = -1


}
