/*
 * Sends coupon changes for the bag to the bag API, each wrapped in loadData. changeCartCoupon
 * sends only a coupon code and type. useCoupon also reads the latest checkout snapshot from the
 * "checkout_info" bus channel and sends that checkout's current choices alongside the code.
 */
package com.yz.bag.coupon

import com.yz.bag.BagApiInterface
import com.yz.bag.bean.CheckoutInfo
import com.yz.base.bus.LiveDataBus
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.Flow

class CouponRepository:BaseRepository(){
    /**
     * The view model sends an empty code to remove the cart coupon, and type defaults to 0.
     */
    suspend fun changeCartCoupon(code:String,type: Int = 0) = loadData {
        val bai: BagApiInterface = ApiService.getInterface(BagApiInterface::class)
        bai.changeCartCoupon(
            mapOf(
                "hb_sn" to code,
                "type" to type
            )
        )
    }

    suspend fun  useCoupon(orderId: Int, preOrderId: Int, code:String): Flow<ResponseData<CheckoutInfo>> {
        val map = mutableMapOf<String,Any?>("hb_sn" to code)
        // If nothing has been posted to "checkout_info" yet, the request carries only hb_sn.
        val checkoutInfo: CheckoutInfo? =
            LiveDataBus.with("checkout_info").value as CheckoutInfo?
        checkoutInfo?.let {
            // Any missing nested info leaves a null value under its key.
            map["integral_num"] = it.baseInfo?.integralInfo?.usedIntegralNumber
            map["surplus_num"] = it.baseInfo?.surplusInfo?.usedSurplusNumber
            map["order_id"] = orderId
            map["pre_order_id"] = preOrderId
            map["selected_insure"] = it.baseInfo?.shippingInsurance?.selected
            map["pay_id"] = it.paymentInfo?.selectedPayId
            map["shipping_id"] = it.shippingInfo?.selectedShippingId
        }
        return loadData {
            val bai: BagApiInterface = ApiService.getInterface(BagApiInterface::class)
            bai.useCoupon(map)
        }
    }
}
