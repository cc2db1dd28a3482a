/*
 * Declares the order endpoints as suspend Retrofit POST calls. Most of them send a map as the
 * request body, and the cancel-reasons call sends none. Each reply comes back wrapped in
 * ResultData, typed as OrderDetail, OutOfStockResult, GoodsListWrapper, a list of CancelReason, or
 * Any.
 */
package com.yz.order

import com.yz.goods.bean.GoodsListWrapper
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.order.bean.CancelReason
import com.yz.order.bean.OrderDetail
import com.yz.order.bean.OutOfStockResult
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderApiInterface : ApiInterface {
    /**
     * 获取订单详情
     */
    @POST("order/get_order_detail")
    suspend fun getOrderDetail(@Body params: Map<String, Int>): ResultData<OrderDetail>

    /**
     * 获取订单取消原因
     */
    @POST("order/get_cancel_reasons")
    suspend fun getCancelReasonList(): ResultData<List<CancelReason>>

    /**
     * 取消订单
     */
    @POST("order/cancel")
    suspend fun cancel(@Body params: Map<String, @JvmSuppressWildcards Any?>): ResultData<Any>

    /**
     * 删除缺货商品
     */
    @POST("order/remove_out_stock_goods")
    suspend fun removeOutStockGoods(@Body params: Map<String, Int>): ResultData<Any>

    /**
     * 编辑地址
     */
    @POST("order/edit_shipping_address")
    suspend fun editShippingAddress(@Body params: Map<String, @JvmSuppressWildcards Any?>): ResultData<Any>

    /**
     * 改地址
     */
    @POST("order/change_shipping_address")
    suspend fun changeShippingAddress(@Body params: Map<String, Int>): ResultData<OrderDetail>

    /**
     * 再次购买
     */
    @POST("order/repurchase")
    suspend fun repurchase(@Body params: Map<String, Int>): ResultData<OutOfStockResult>

    /**
     * 立即支付前检查
     */
    @POST("order/check_pay_now")
    suspend fun checkPayNow(@Body params: Map<String, Int>): ResultData<OutOfStockResult>

    /**
     * 换支付方式
     */
    @POST("order/change_payment")
    suspend fun changePayment(@Body params: Map<String, Int>): ResultData<OrderDetail>

    /**
     * 催发货
     */
    @POST("order/send_urging_shipment")
    suspend fun sendUrgingShipment(@Body params: Map<String, Int>): ResultData<Any>

    /**
     * 商品推荐
     */
    @POST("order/get_recommend_goods_list")
    suspend fun getRecommendGoodsList(@Body params: Map<String, Int>): ResultData<GoodsListWrapper>

    /**
     * 切换运输方式
     */
    @POST("order/change_shipping_method")
    suspend fun changeShippingMethod(@Body params: Map<String, Int>): ResultData<OrderDetail>
}
