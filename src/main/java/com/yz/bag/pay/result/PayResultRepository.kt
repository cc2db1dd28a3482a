/*
 * Fetches the payment result and the points result for one order from BagApiInterface, each call
 * wrapped by the inherited loadData into a Flow of ResponseData for PayResultViewModel to collect.
 */
package com.yz.bag.pay.result

import com.yz.bag.BagApiInterface
import com.yz.bag.bean.CheckoutPaymentResult
import com.yz.bag.bean.GetPointsResult
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.Flow

class PayResultRepository : BaseRepository() {

    suspend fun getPaymentResult(orderId: String, preOrderId: String): Flow<ResponseData<CheckoutPaymentResult>> {
        return loadData {
            ApiService.getInterface(BagApiInterface::class)
                .getPaymentResult(mapOf("order_id" to orderId, "pre_order_id" to preOrderId))
        }
    }

    /**
     * Unlike getPaymentResult, both ids are sent as integers, so toInt throws
     * NumberFormatException for a non-numeric id.
     */
    suspend fun getRespondPoints(orderId: String, preOrderId: String): Flow<ResponseData<GetPointsResult>> {
        return loadData {
            ApiService.getInterface(BagApiInterface::class)
                .getRespondPoints(mapOf("order_id" to orderId.toInt(), "pre_order_id" to preOrderId.toInt()))
        }
    }

}
