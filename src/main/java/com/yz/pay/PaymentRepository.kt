/*
 * Turns payment calls into Flows of ResponseData for callers. Each method packs its arguments into
 * a request body: a map, or the PayRequestInfo as given. Then, inside BaseRepository's loadData
 * block, it obtains PaymentInterface from ApiService and issues the matching suspend call. The
 * methods share no state.
 */
package com.yz.pay

import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.pay.bean.PayRequestInfo
import com.yz.pay.bean.PaymentConfiguration
import com.yz.pay.bean.PaymentResult
import kotlinx.coroutines.flow.Flow

class PaymentRepository : BaseRepository() {

    /**
     * 获取支付渠道列表
     */
    suspend fun getPaymentConfiguration(
        payId: Int,
        orderId: Int = 0,
        preOrderId: Int = 0
    ): Flow<ResponseData<PaymentConfiguration>> {
        // Amount is always sent as the string "0"; callers that give only payId send 0 for both
        // order ids.
        val params = mapOf(
            "order_id" to orderId,
            "pre_order_id" to preOrderId,
            "pay_id" to payId,
            "amount" to "0",
        )
        // loadData receives the suspend call as a lambda, and its result is the Flow handed back
        // to the caller.
        return loadData {
            // The interface is looked up on every call rather than kept in a field.
            return@loadData (ApiService.getInterface(PaymentInterface::class))
                .getPaymentConfiguration(
                    params
                )
        }
    }

    /**
     * -执行支付
     */
    suspend fun pay(info: PayRequestInfo): Flow<ResponseData<PaymentResult>> {
        return loadData {
            return@loadData (ApiService.getInterface(PaymentInterface::class))
                .pay(
                    info
                )
        }
    }

    /**
     * 3ds2.0 - 第三方交易认证完成回调
     */
    suspend fun send3DS2ResultDetail(
        orderCode: String,
        payId: Int,
        isStorePaymentMethod: Boolean,
        threeDS2Detail: String,
    ): Flow<ResponseData<PaymentResult>> {
        // Key names are sent exactly as written, mixing camelCase and snake_case, so renaming one
        // changes the request body.
        val params = mapOf(
            "orderCode" to orderCode,
            "pay_id" to payId,
            "storePaymentMethod" to isStorePaymentMethod,
            "threeDS2Detail" to threeDS2Detail
        )
        return loadData {
            return@loadData (ApiService.getInterface(PaymentInterface::class))
                .send3DS2ResultDetail(
                    params
                )
        }
    }

    /**
     * 调用支付确认接口
     */
    suspend fun confirm(
        orderCode: String,
        payId: Int,
        token: String,
    ): Flow<ResponseData<PaymentResult>> {
        val params = mapOf(
            "orderCode" to orderCode,
            "pay_id" to payId,
            "token" to token
        )
        return loadData {
            return@loadData (ApiService.getInterface(PaymentInterface::class))
                .confirm(
                    params
                )
        }
    }

    /**
     * Arguments are positional in the order payId, paymentMethodId, orderId, preOrderId, while the
     * map lists pre_order_id first; paymentMethodId travels under the key tokenReference.
     */
    suspend fun deleteStorePaymentMethod(
        payId: Int,
        paymentMethodId: String,
        orderId: Int,
        preOrderId: Int,
    ): Flow<ResponseData<Any>> {
        val params = mapOf(
            "pay_id" to payId,
            "tokenReference" to paymentMethodId,
            "pre_order_id" to preOrderId,
            "order_id" to orderId,
        )
        // Unlike the other methods, this lambda returns its last expression implicitly, with the
        // same result.
        return loadData {
            (ApiService.getInterface(PaymentInterface::class))
                .deleteStorePaymentMethod(
                    params
                )
        }
    }
}
