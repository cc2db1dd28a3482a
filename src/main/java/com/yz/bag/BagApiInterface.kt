/*
 * Retrofit service for the cart, checkout and payment flows; every call is a suspend POST
 * returning ResultData around BagData, CheckoutInfo, a payment result, or Any where only success
 * matters. Each method fixes its body map's value type, so Int-only endpoints take no String
 * values. getCartData defaults to an empty body. pay, checkFlash, removeFlash, getFreeGiftList and
 * the no-argument checkout send no body. getLowStockSimilarGoodsList sends its two ids as query
 * parameters. Cart-side points, balance and coupon changes return BagData, while the checkout-side
 * equivalents return CheckoutInfo.
 */
package com.yz.bag

import com.yz.bag.bean.BagData
import com.yz.bag.bean.CheckoutInfo
import com.yz.bag.bean.CheckoutPaymentResult
import com.yz.bag.bean.FreeGiftData
import com.yz.bag.bean.GetPointsResult
import com.yz.bag.bean.PaypalUrlInfo
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.network.ApiInterface
import com.yz.network.ResultData

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Without this, Kotlin compiles Map<String, Any> with a wildcard value type, and Retrofit refuses
 * to build a call whose parameter type contains a wildcard. The annotation covers every method
 * here, so new map parameters need no per-parameter annotation.
 */
@JvmSuppressWildcards
interface BagApiInterface : ApiInterface {
    /**
     * 购物车页面
     */
    @POST("cart/get_cart_info")
    suspend fun getCartData(
        @Body param: Map<String, Any> = emptyMap()
    ): ResultData<BagData>

    /**
     * 猜你喜欢
     */
    @POST("cart/recommend")
    suspend fun getRecommendGoodsList(): ResultData<GoodsListWrapper>

    /**
     * 删除商品
     */
    @POST("cart/remove_cart_goods")
    suspend fun deleteCartGoods(
        @Body param: Map<String, String>
    ): ResultData<Any>

    /**
     * 购物车商品勾选状态设置
     */
    @POST("cart/update_select_cart_goods")
    suspend fun changeGoodsSelectState(
        @Body param: Map<String, Any>
    ): ResultData<BagData>

    /**
     * 收藏
     */
    @POST("collect/collect_goods")
    suspend fun collectGoods(
        @Body param: Map<String, Int>
    ): ResultData<Any>

    /**
     * 加入收藏夹
     */
    @POST("cart/move_to_collect")
    suspend fun moveToCollect(
        @Body param: Map<String, String>
    ): ResultData<Any>

    /**
     * 购物车商品数量变更
     */
    @POST("cart/update_cart_goods")
    suspend fun updateCartGoodsCount(
        @Body param: Map<String, Int>
    ): ResultData<Any>

    /**
     * 再次购买
     */
    @POST("cart/buy_again")
    suspend fun repurchase(
        @Body params: Map<String, Any>
    ): ResultData<Any>

    /**
     * 使用balance
     */
    @POST("checkout/use_balance")
    suspend fun useBalance(
        @Body param: Map<String, Any?>
    ): ResultData<CheckoutInfo>

    /**
     * 设置积分
     */
    @POST("checkout/use_points")
    suspend fun usePoints(
        @Body param: Map<String, Any?>
    ): ResultData<CheckoutInfo>

    /**
     * 使用优惠券
     */
    @POST("checkout/use_coupon")
    suspend fun useCoupon(
        @Body param: Map<String, Any?>
    ): ResultData<CheckoutInfo>

    /**
     * 购物车变更积分
     */
    @POST("cart/change_cart_integral")
    suspend fun changeCartPoints(
        @Body param: Map<String, Any>
    ): ResultData<BagData>

    /**
     * 购物车变更余额
     */
    @POST("cart/change_cart_surplus")
    suspend fun changeCartBalance(
        @Body param: Map<String, Any>
    ): ResultData<BagData>

    /**
     * 购物车变更优惠券
     */
    @POST("cart/change_cart_coupon")
    suspend fun changeCartCoupon(
        @Body param: Map<String, Any>
    ): ResultData<BagData>

    /**
     * 购物车商品变更规格API
     */
    @POST("cart/update_cart_goods_size")
    suspend fun updateCartGoodsSizeSpec(
        @Body param: Map<String, Int>
    ): ResultData<Any>

    /**
     * 选中购物车中的会员
     */
    @POST("cart/select_paid_member")
    suspend fun selectPaidMember(
        @Body param: Map<String, Any>
    ): ResultData<BagData>

    /**
     * 选择保险费
     */
    @POST("checkout/select_insurefee")
    suspend fun selectInsureFee(
        @Body param: Map<String, Any?>
    ): ResultData<CheckoutInfo>

    /**
     * paypal获取支付链接
     */
    @POST("cart/pay")
    suspend fun pay(): ResultData<PaypalUrlInfo>

    /**
     * Respond获取支付积分
     */
    @POST("users/get_respond_points")
    suspend fun getRespondPoints(
        @Body param: Map<String, Int>
    ): ResultData<GetPointsResult>

    /**
     * Respond支付结果获取
     */
    @POST("respond/done")
    suspend fun getPaymentResult(
        @Body param: Map<String, Any>
    ): ResultData<CheckoutPaymentResult>

    /**
     * 选择支付信息
     */
    @POST("checkout/select_payment")
    suspend fun selectPayment(
        @Body param: Map<String, Any?>
    ): ResultData<CheckoutInfo>

    /**
     * 获取checkoutInfo
     */
    @POST("checkout/checkout")
    suspend fun checkout(
        @Body params: Map<String, Any?>
    ): ResultData<CheckoutInfo>

    /**
     * Five methods post to checkout/checkout: checkout with and without a body,
     * selectPMShippingOff, selectLimitedOfferGoods and removeLimitedOfferGoods. They differ only
     * in the body map the caller builds. Editing this path affects only selectPMShippingOff, so
     * the others must be changed separately to keep them aligned. removeLimitedOfferGoods alone
     * rejects null map values at compile time.
     */
    @POST("checkout/checkout")
    suspend fun selectPMShippingOff(
        @Body param: Map<String, Any?>
    ): ResultData<CheckoutInfo>

    /**
     * 选择运输方式
     */
    @POST("checkout/select_shipping")
    suspend fun selectShipping(
        @Body param: Map<String, Any?>
    ): ResultData<CheckoutInfo>

    /**
     * 获取checkoutInfo
     */
    @POST("checkout/checkout")
    suspend fun checkout(): ResultData<CheckoutInfo>


    /**
     * checkoutPay
     */
    @POST("checkout/pay")
    suspend fun checkoutPay(
        @Body param: Map<String, Any?>
    ): ResultData<CheckoutPaymentResult>

    /**
     * 检查秒杀商品
     */
    @POST("checkout/check_flash")
    suspend fun checkFlash(): ResultData<CheckoutInfo>


    /**
     * 选择秒杀商品
     */
    @POST("checkout/checkout")
    suspend fun selectLimitedOfferGoods(
        @Body param: Map<String, Any?>
    ): ResultData<CheckoutInfo>

    /**
     * 清除秒杀商品
     */
    @POST("checkout/remove_flash")
    suspend fun removeFlash(): ResultData<CheckoutInfo>

    /**
     * 清除秒杀商品
     */
    @POST("checkout/checkout")
    suspend fun removeLimitedOfferGoods(
        @Body param: Map<String, Any>
    ): ResultData<CheckoutInfo>

    /**
     * free gift page
     */
    @POST("cart/free_gift_list")
    suspend fun getFreeGiftList(): ResultData<FreeGiftData>

    /**
     * 低库存商品的相似商品列表
     */
    @POST("goods/get_book_recommend_list")
    suspend fun getLowStockSimilarGoodsList(
        @Query("goods_id") goodsId: Int,
        @Query("group_goods_id") groupGoodsId: Int
    ): ResultData<List<GoodsInfo>>
}
