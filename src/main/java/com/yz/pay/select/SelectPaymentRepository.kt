/*
 * Fetches an order's payment methods from PaymentInterface. BaseRepository's loadData wraps the
 * call as a Flow of ResponseData.
 */
package com.yz.pay.select

import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.pay.PaymentInterface
import com.yz.pay.bean.PaymentMethod
import kotlinx.coroutines.flow.Flow

class SelectPaymentRepository: BaseRepository() {
    suspend fun getPaymentList(orderId: Int): Flow<ResponseData<List<PaymentMethod>>> {
        return loadData {
            ApiService.getInterface(PaymentInterface::class).getPaymentList(orderId)
        }
    }
}
