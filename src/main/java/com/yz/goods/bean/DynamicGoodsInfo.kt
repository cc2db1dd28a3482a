package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.PaidMemberInfo

/**
 * 请求商品动态信息
 */
@JsonClass(generateAdapter = true)
data class DynamicGoodsInfo(

    // 商品评论信息
    @Json(name = "comment")
    val comment: Comment? = null,

    // 预售信息
    @Json(name = "presale_info")
    val presaleInfo: PresaleInfo? = null,

    // 倒计时信息
    @Json(name = "count_down_info")
    val countDownInfo: List<Any?>? = null,

    // 优惠券信息
    @Json(name = "coupon_info")
    val couponInfo: CouponInfo? = null,

    // 收藏状态
    @Json(name = "is_collect")
    val isCollect: Boolean = false,

    // 多件优惠
    @Json(name = "multiple_info")
    val multipleInfo: MultipleInfo? = null,

    // 价格信息
    @Json(name = "price_info")
    val priceInfo: PriceInfo? = null,

    // 评价列表
    @Json(name = "review_info")
    val reviewInfo: List<Any?>? = null,

    // 运费描述
    @Json(name = "shipping_fee_policy_info")
    val shippingFeePolicyInfo: String? = null,

    // 配送信息
    @Json(name = "shipping_info")
    val shippingInfo: ShippingInfo? = null,

    // app专享价
    @Json(name = "app_price")
    var appOnlyDiscount: AppOnlyDiscountInfo? = null,

    // 组合优惠
    @Json(name = "combo_deals")
    val combinedPrice: CombinedPrice? = null,

    // 商品动态活动标签信息
    @Json(name = "goods_promotion_icon")
    var goodsActivityInfo: GoodsActivityInfo? = null,

    // vip用户专享价
    @Json(name = "vip_user_price")
    var vipUserPrice: UserPriceInfo? = null,

    // 新用户专享价
    @Json(name = "new_user_price")
    var newUserPrice: UserPriceInfo? = null,

    // 积分兑换信息
    @Json(name = "sign_goods_price")
    var pointsSwapInfo: PointsSwapInfo? = null,

    // 付费会员优惠信息
    @Json(name = "paid_member_info")
    var paidMemberInfo: PaidMemberInfo? = null,

    // 限时抢购结束时间
    @Json(name = "gmt_end_time")
    var flashSaleEndTime: Long = 0L
)

// 0 is View.VISIBLE, 8 is View.GONE.
fun Comment?.getSizePercentViewVisibility(): Int = if (this?.isShowSizePercent() == true) 0 else 8
