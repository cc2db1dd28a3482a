/*
 * Fixed web page addresses the app opens for brand story, payment methods, pending reviews,
 * privacy policy, pro program, return policy, shipping info, terms of use and VIP rank, plus one
 * address on another host.
 */
package com.yz.config

/**
 * All values are compile-time constants, so callers inline them and a change needs those callers
 * rebuilt.
 */
object URLConstant {

    /**
     * 品牌故事
     */
    const val BRAND_STORY = "https://m.shop.example//about-us-a334.html"

    /**
     * 支付方式
     */
    const val PAYMENT_METHODS = "https://m.shop.example//payment-methods-a346.html"

    /**
     * 待评价商品
     */
    const val PENDING_REVIEW = "https://m.shop.example//user.php?act=review_goods&type=1"

    /**
     * 隐私政策
     */
    const val PRIVACY_POLICY = "https://m.shop.example//privacy-policy-a352.html"

    /**
     * PRO计划
     */
    const val PRO_PROGRAM = "https://m.shop.example//pro-program-a347.html"

    /**
     * 退货退款政策
     */
    const val RETURN_EXCHANGE = "https://m.shop.example//return-refund-policy-a312.html"

    /**
     * 配送信息
     */
    const val SHIPPING_INFO = "https://m.shop.example//shipping-info-a295.html"

    /**
     * 使用协议
     */
    const val TERM_OF_USE = "https://m.shop.example//terms-of-use-a353.html"

    /**
     * VIP等级
     */
    const val VIP_RANK = "https://m.shop.example//user.php?act=vip_rank"

    /**
     * Attentive 地址
     */
    const val ATTENTIVE_URL = "https://attnl.tv/t/Bvc"

}
