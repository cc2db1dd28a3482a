/*
 * Declares the Retrofit suspend endpoints for payments: fetching the available methods and
 * configuration, submitting a payment, reporting 3DS2 results, confirming, removing a stored card
 * token and listing an order's payment options. Each returns a ResultData wrapper typed by its
 * response.
 */
package com.yz.pay

import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.pay.bean.PayRequestInfo
import com.yz.pay.bean.PaymentConfiguration
import com.yz.pay.bean.PaymentMethod
import com.yz.pay.bean.PaymentResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@JvmSuppressWildcards
interface PaymentInterface : ApiInterface {
    //查询支付渠道页面的中支付渠道列表
    @POST("payments/paymentMethods")
    suspend fun getPaymentConfiguration(@Body params: Map<String, Any>): ResultData<PaymentConfiguration>

    @POST("payments/pay")
    suspend fun pay(@Body info: PayRequestInfo): ResultData<PaymentResult>

    @POST("payments/secure_done")
    suspend fun send3DS2ResultDetail(@Body info: Map<String, Any>): ResultData<PaymentResult>

    @POST("payments/confirm_pay")
    suspend fun confirm(@Body info: Map<String, Any>): ResultData<PaymentResult>

    //移除支付渠道
    @POST("payments/remove_card_token")
    suspend fun deleteStorePaymentMethod(@Body info: Map<String, Any>): ResultData<Any>

    //获取支付列表
    @GET("order/get_pay_list")
    suspend fun getPaymentList(@Query("order_id") orderId: Int): ResultData<List<PaymentMethod>>
}
