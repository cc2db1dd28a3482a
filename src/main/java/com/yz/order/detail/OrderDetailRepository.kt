/*
 * Wraps the network calls behind an order-detail screen for one order, fixed by the constructor's
 * orderId. Each method builds its request arguments, hands the API call to the inherited loadData
 * as a lambda, and returns the resulting Flow of ResponseData. Order calls go through
 * OrderApiInterface and the similar-goods lookup goes through GoodsApiInterface, both obtained
 * from ApiService on each call. The only shared state is the immutable orderId, so methods can be
 * called in any order.
 */
package com.yz.order.detail

import com.yz.base.extend.toInt
import com.yz.base.repository.BaseRepository
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.order.OrderApiInterface
import com.yz.order.bean.CancelReason
import com.yz.order.bean.OrderDetail
import com.yz.order.bean.OutOfStockResult
import com.yz.router.bean.Address
import kotlinx.coroutines.flow.Flow

class OrderDetailRepository(
    private val orderId: Int
) : BaseRepository() {

    /**
     * Returns a new map on every call, seeded only with "order_id", so a method that adds keys to
     * its copy never changes what another method sends.
     */
    private fun getRequestParams(): MutableMap<String, Int> {
        return mutableMapOf("order_id" to orderId)
    }

    suspend fun getOrderDetail(): Flow<ResponseData<OrderDetail>> {
        return loadData {
            ApiService.getInterface(OrderApiInterface::class).getOrderDetail(getRequestParams())
        }
    }

    suspend fun getRecommendGoodsList(): Flow<ResponseData<GoodsListWrapper>> {
        return loadData {
            ApiService.getInterface(OrderApiInterface::class)
                .getRecommendGoodsList(getRequestParams())
        }
    }

    suspend fun sendUrgingShipment(): Flow<ResponseData<Any>> {
        return loadData {
            ApiService.getInterface(OrderApiInterface::class)
                .sendUrgingShipment(getRequestParams())
        }
    }

    /**
     * Sends the order id together with the chosen shipping option and returns the refreshed
     * OrderDetail.
     */
    suspend fun changeShippingMethod(
        shippingId: Int,
        selectInsurance: Boolean
    ): Flow<ResponseData<OrderDetail>> {
        // For example, shippingId 3 with insurance selected yields order_id, shipping_id=3 and
        // selected_insure set to whatever Int the toInt extension gives for true.
        val requestParams = getRequestParams().apply {
            put("shipping_id", shippingId)
            put("selected_insure", selectInsurance.toInt())
        }
        return loadData {
            ApiService.getInterface(OrderApiInterface::class)
                .changeShippingMethod(requestParams)
        }
    }

    suspend fun changeShippingAddress(addressId: Int): Flow<ResponseData<OrderDetail>> {
        val requestParams = getRequestParams().apply {
            put("address_id", addressId)
        }
        return loadData {
            ApiService.getInterface(OrderApiInterface::class)
                .changeShippingAddress(requestParams)
        }
    }

    suspend fun editShippingAddress(address: Address): Flow<ResponseData<Any>> {
        // Maps Address fields onto the server's key names, so cityName is sent as "sign_building"
        // and provinceID as "province". The order id is merged in afterwards with putAll, and the
        // map's value type is inferred from all these mixed values.
        val params = mutableMapOf(
            "consignee" to address.firstName,
            "last_name" to address.lastName,
            "address" to address.addressLine1,
            "address_line2" to address.addressLine2,
            "sign_building" to address.cityName,
            "province" to address.provinceID,
            "mobile" to address.mobile,
            "zipcode" to address.zipcode,
            "tel" to address.tel,
            "email" to address.email,
            "card_id" to address.cardId,
            "tax_id" to address.taxId
        ).apply { putAll(getRequestParams()) }
        return loadData {
            ApiService.getInterface(OrderApiInterface::class)
                .editShippingAddress(params)
        }
    }

    suspend fun changePayment(payId: Int): Flow<ResponseData<OrderDetail>> {
        val requestParams = getRequestParams().apply {
            put("pay_id", payId)
        }
        return loadData {
            ApiService.getInterface(OrderApiInterface::class)
                .changePayment(requestParams)
        }
    }

    /**
     * Needs no order id, so no parameters are sent.
     */
    suspend fun getCancelReasonList(): Flow<ResponseData<List<CancelReason>>> {
        return loadData {
            ApiService.getInterface(OrderApiInterface::class).getCancelReasonList()
        }
    }

    suspend fun cancel(
        reasonId: Int,
        otherReason: String? = null,
        reAdd: Boolean = false
    ): Flow<ResponseData<Any>> {
        // Builds its own read-only map instead of calling getRequestParams. A null otherReason
        // stays in the map as a null value, and re_add is passed as a Boolean rather than
        // converted with toInt.
        val params = mapOf(
            "order_id" to orderId,
            "reason_id" to reasonId,
            "other_reason" to otherReason,
            "re_add" to reAdd
        )
        return loadData {
            ApiService.getInterface(OrderApiInterface::class).cancel(params)
        }
    }

    suspend fun checkPayNow(): Flow<ResponseData<OutOfStockResult>> {
        return loadData {
            ApiService.getInterface(OrderApiInterface::class).checkPayNow(getRequestParams())
        }
    }

    suspend fun removeOutStockGoods(): Flow<ResponseData<Any>> {
        return loadData {
            ApiService.getInterface(OrderApiInterface::class).removeOutStockGoods(getRequestParams())
        }
    }

    suspend fun repurchase(): Flow<ResponseData<OutOfStockResult>> {
        return loadData {
            ApiService.getInterface(OrderApiInterface::class).repurchase(getRequestParams())
        }
    }

    /**
     * Does not use orderId. The ids go as separate arguments, and additionalGoodsIds defaults to
     * null when no extra goods are given.
     */
    suspend fun getLowStockSimilarGoodsList(
        goodsId: Int,
        groupGoodsId: Int,
        additionalGoodsIds: String? = null
    ): Flow<ResponseData<List<GoodsInfo>>> {
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class)
                .getLowStockSimilarGoodsList(goodsId, groupGoodsId, additionalGoodsIds)
        }
    }

}
