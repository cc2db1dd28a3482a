/*
 * Constant Chinese page-name labels, one per screen such as home, cart, product detail, search and
 * account pages, with OTHER as the catch-all name.
 */
package com.yz.analytics

object Page {
    const val HOME = "首页"
    const val CART = "购物车页"
    const val PRODUCT_DETAIL = "产品详情页"
    const val CATEGORY = "产品分类页"
    const val NEW_IN = "新品页"
    const val ORDER_SUBMIT = "订单提交页面"
    const val PAYMENT_SUCCESSFUL = "付款成功页面"
    const val MY_ACCOUNT = "个人账户页面"
    const val MY_PROFILE = "我的账户设置"
    const val MY_ADDRESS_LIST = "我的地址簿"
    const val MY_WISH_LIST = "我的心愿单列表"
    const val MY_WISH_LIST_SIMILAR = "我的心愿单类似产品列表"
    const val OTHER = "其余页面"
    const val SEARCH = "搜索页"
    const val SEARCH_RESULT = "搜索结果页"
}
