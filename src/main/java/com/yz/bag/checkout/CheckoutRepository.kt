/*
 * Holds the checkout session's selections (order ids, coupon codes, payment and shipping ids,
 * insurance, points, balance, limited-offer goods) in mutable fields and turns them into a request
 * map for each checkout API call. Every call except repurchase, checkFlash and removeFlash starts
 * from getParameters(), which snapshots the current fields, then overrides the keys that call
 * changes before passing the map to loadData. Most select and use methods do not write the new
 * value back into the fields, so callers must update those fields themselves if later requests
 * should carry the change. The order ids feed every snapshot, so setOrderID belongs before the
 * first request.
 */
package com.yz.bag.checkout

import com.yz.bag.BagApiInterface
import com.yz.bag.bean.CheckoutInfo
import com.yz.bag.bean.CheckoutPaymentResult
import com.yz.base.application.BaseApplication
import com.yz.base.repository.BaseRepository
import com.yz.config.Flavor
import com.yz.goods.bean.GoodsInfo
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.Flow

class CheckoutRepository : BaseRepository() {

    /**
     * While true, checkout() strips selected_insure and shipping_id from its request, so those
     * keys are not sent on that call.
     */
    var isFirstLoad = true

    private var orderId = 0
    private var preOrderId = 0
    var multipleId = 0
    var couponCode: String? = null
    var payId = 0
    var shippingId = 0
    var selectedInsureFee = false
    /**
     * Typed Any so it can hold either the Int sentinel -1 or a decimal amount; the unset check
     * compares against the Int -1, and while it matches, surplus_num is left out of the request.
     */
    private var useBalanceNumber: Any = -1
    /**
     * -1 means "not set", and while it holds, getParameters leaves integral_num out.
     */
    private var usePointsNumber = -1
    var useLimitedOffer = 0
    var selectedLimitedProductId: String? = null
    var shippingCouponCode: String? = null
    var usePMShippingOff: Boolean? = null
    var onlyFastPay: Boolean? = null

    fun setUseBalanceNumber(balance: Any) {
        this.useBalanceNumber = balance
    }

    fun setUsePointsNumber(points: Int) {
        this.usePointsNumber = points
    }

    fun setOrderID(orderId: Int, preOrderId: Int) {
        this.orderId = orderId
        this.preOrderId = preOrderId
    }

    /**
     * Builds a new map on every call, so callers can overwrite or remove keys without touching the
     * stored fields. Null coupon codes become empty strings: with couponCode null and
     * shippingCouponCode "ABC", hb_sn is "" and shipping_hb_sn is "ABC".
     */
    private fun getParameters(): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            "order_id" to orderId,
            "pre_order_id" to preOrderId,
            "selected_insure" to if (selectedInsureFee) 1 else 0,
            "pay_id" to payId,
            "shipping_id" to shippingId,
            "hb_sn" to (couponCode?:""),
            "multiple_id" to multipleId,
            "shipping_hb_sn" to (shippingCouponCode?:"")
        )
        if (useBalanceNumber != -1) {
            map["surplus_num"] = useBalanceNumber
        }
        if (usePointsNumber != -1) {
            map["integral_num"] = usePointsNumber
        }
        // Modlily builds send the whole limited-offer list as product and spec pairs; other
        // flavors send only use_limited_offer and the selected product id, and only when
        // useLimitedOffer is above 0.
        if (Flavor.isModlily(BaseApplication.getInstance().applicationContext)) {
            limitedOfferGoodsList?.let {
                map["selected_limited_offer_list"] =
                    it.map {
                        mapOf(
                            "product_id" to it.productId,
                            "color_size_spec_id" to it.sizeColorSpecId
                        )
                    }
            } ?: kotlin.run {
                // The key is kept with a null value rather than left out when no limited-offer
                // goods have been chosen yet.
                map["selected_limited_offer_list"] = null
            }
        } else {
            if (useLimitedOffer > 0){
                map["use_limited_offer"] = useLimitedOffer
                map["selected_limited_product_id"] = selectedLimitedProductId ?: ""
            }
        }
        // These nullable flags are sent only once set; null leaves the key out entirely.
        usePMShippingOff?.let {
            map["use_pm_shipping_off"] = it
        }
        onlyFastPay?.let {
            map["only_fast_pay"] = it
        }
        return map
    }

    /**
     * Caller params are merged with putAll, so they replace matching defaults. The first-load
     * removal runs after the merge, so even a caller-supplied selected_insure or shipping_id is
     * dropped while isFirstLoad is true.
     */
    suspend fun checkout(params: Map<String, Any>? = null): Flow<ResponseData<CheckoutInfo>> {
        val map = getParameters()
        params?.let {
            if (it.isNotEmpty()) {
                map.putAll(it)
            }
        }
        if (isFirstLoad) {
            map.remove("selected_insure")
            map.remove("shipping_id")
        }
        return loadData {
            ApiService.getInterface(BagApiInterface::class).checkout(map)
        }
    }

    /**
     * Uses only the ids passed in, not the stored order ids or any other field.
     */
    suspend fun repurchase(orderId: Int, preOrderId: Int) : Flow<ResponseData<Any>> {
        val param = mapOf("order_id" to orderId, "pre_order_id" to preOrderId)
        return loadData {
            ApiService.getInterface(BagApiInterface::class).repurchase(param)
        }
    }

    suspend fun selectInsureFee(checked: Boolean): Flow<ResponseData<CheckoutInfo>> {
        val map = getParameters()
        map["selected_insure"] = if (checked) 1 else 0

        return loadData {
            ApiService.getInterface(BagApiInterface::class).selectInsureFee(map)
        }
    }

    suspend fun selectPayment(payId: Int): Flow<ResponseData<CheckoutInfo>> {
        val map = getParameters()
        map["pay_id"] = payId
        return loadData {
            ApiService.getInterface(BagApiInterface::class).selectPayment(map)
        }
    }

    suspend fun selectShipping(shippingId: Int): Flow<ResponseData<CheckoutInfo>> {
        val map = getParameters()
        map["shipping_id"] = shippingId
        return loadData {
            ApiService.getInterface(BagApiInterface::class).selectShipping(map)
        }
    }

    suspend fun selectPMShippingOff(isChecked: Boolean): Flow<ResponseData<CheckoutInfo>> {
        val map = getParameters()
        map["use_pm_shipping_off"] = isChecked
        return loadData {
            ApiService.getInterface(BagApiInterface::class).selectPMShippingOff(map)
        }
    }

    /**
     * multipleId defaults to 0 and overrides the stored field, so a caller that wants to keep a
     * multiple id must pass it explicitly.
     */
    suspend fun useCoupon(code: String, multipleId: Int = 0): Flow<ResponseData<CheckoutInfo>> {
        val map = getParameters()
        map["hb_sn"] = code
        map["multiple_id"] = multipleId

        return loadData {
            ApiService.getInterface(BagApiInterface::class).useCoupon(map)
        }
    }

    /**
     * Chooses shipping_hb_sn: if the use-state changed, the second pair wins, sending its code
     * when checked and "empty" when not; otherwise the first pair sends its code when checked and
     * "" when not. For example, changed=true with useShippingCouponCodeChecked=false sends
     * "empty". The request goes to the useCoupon endpoint.
     */
    suspend fun useShippingCoupon(
        shippingCouponCode: String?,
        shippingCouponCodeChecked: Boolean,
        useShippingCouponCode: String?,
        useShippingCouponCodeChecked: Boolean,
        isChangedUseShippingCouponState: Boolean
    ): Flow<ResponseData<CheckoutInfo>> {
        L.i(TAG, "shippingCouponCode = ($shippingCouponCode, $shippingCouponCodeChecked), useShippingCouponCode = ($useShippingCouponCode, $useShippingCouponCodeChecked)")
        val map = getParameters()
        if (isChangedUseShippingCouponState) {
            if (useShippingCouponCodeChecked) {
                map["shipping_hb_sn"] = useShippingCouponCode
            } else {
                // "empty" tells the server the shipping coupon was explicitly deselected
                map["shipping_hb_sn"] = "empty"
            }
        } else {
            if (shippingCouponCodeChecked) {
                map["shipping_hb_sn"] = shippingCouponCode
            } else {
                map["shipping_hb_sn"] = ""
            }
        }
        return loadData {
            ApiService.getInterface(BagApiInterface::class).useCoupon(map)
        }
    }

    suspend fun usePoints(points: Int): Flow<ResponseData<CheckoutInfo>> {
        val map = getParameters()
        map["integral_num"] = points

        return loadData {
            ApiService.getInterface(BagApiInterface::class).usePoints(map)
        }
    }

    suspend fun useBalance(balance: Double): Flow<ResponseData<CheckoutInfo>> {
        val map = getParameters()
        map["surplus_num"] = balance

        return loadData {
            ApiService.getInterface(BagApiInterface::class).useBalance(map)
        }
    }

    /**
     * Null until the first selectLimitedOfferGoods(GoodsInfo) call; read only by the Modlily
     * branch of getParameters.
     */
    var limitedOfferGoodsList: MutableList<GoodsInfo>? = null
    /**
     * Adds or removes the goods by equality, never storing duplicates, before taking the snapshot,
     * so the request already reflects the toggle. Once the list exists, Modlily sends an empty
     * list instead of null even after every item has been removed.
     */
    suspend fun selectLimitedOfferGoods(
        limitedOfferGoods: GoodsInfo,
        isLimitedOfferChecked: Boolean = false,
        sizeColorSpecId: String? = ""
    ): Flow<ResponseData<CheckoutInfo>> {

        if (limitedOfferGoodsList == null) {
            limitedOfferGoodsList = mutableListOf()
        }
        if (isLimitedOfferChecked) {
            if (!limitedOfferGoodsList!!.contains(limitedOfferGoods)) {
                limitedOfferGoodsList!!.add(limitedOfferGoods)
            }
        } else {
            if (limitedOfferGoodsList!!.contains(limitedOfferGoods)) {
                limitedOfferGoodsList!!.remove(limitedOfferGoods)
            }
        }
        val map = getParameters()
        return loadData {
            ApiService.getInterface(BagApiInterface::class).selectLimitedOfferGoods(map)
        }
    }

    /**
     * Sends use_limited_offer as 1 when checked and 2 when unchecked, overriding the stored
     * useLimitedOffer for this request only.
     */
    suspend fun selectLimitedOfferGoods(
        isLimitedOfferChecked: Boolean = false,
        sizeColorSpecId: String? = ""
    ): Flow<ResponseData<CheckoutInfo>> {
        val map = getParameters()
        map["use_limited_offer"] = if (isLimitedOfferChecked) 1 else 2
        map["selected_limited_product_id"] = sizeColorSpecId
        return loadData {
            ApiService.getInterface(BagApiInterface::class).selectLimitedOfferGoods(map)
        }
    }

    /**
     * Drops the per-product keys, which are present only in the non-Modlily branch when
     * useLimitedOffer is above 0, and asks the server to clear the offer with remove_limited_offer
     * 1.
     */
    suspend fun removeLimitedOfferGoods(): Flow<ResponseData<CheckoutInfo>> {
        val map = getParameters()
        map.remove("use_limited_offer")
        map.remove("selected_limited_product_id")
        map["remove_limited_offer"] = 1

        return loadData {
            ApiService.getInterface(BagApiInterface::class).selectLimitedOfferGoods(map)
        }
    }

    /**
     * Sends no parameters, so none of the stored selections reach this endpoint.
     */
    suspend fun checkFlash(): Flow<ResponseData<CheckoutInfo>> {
        return loadData {
            ApiService.getInterface(BagApiInterface::class).checkFlash()
        }
    }

    /**
     * Like checkFlash, this request carries no stored selections.
     */
    suspend fun removeFlash(): Flow<ResponseData<CheckoutInfo>> {
        return loadData {
            ApiService.getInterface(BagApiInterface::class).removeFlash()
        }
    }

    /**
     * The explicit shippingId and payId replace the stored ones. The PayPal map is merged last, so
     * any of its keys, including shipping_id or pay_id, win over everything before it.
     */
    suspend fun checkoutPay(
        shippingId: Int,
        payId: Int,
        paypalParameterMap: Map<String, Any>? = null
    ): Flow<ResponseData<CheckoutPaymentResult>> {
        val map = getParameters()
        map["shipping_id"] = shippingId
        map["pay_id"] = payId
        paypalParameterMap?.let {
            map.putAll(it)
        }
        return loadData {
            ApiService.getInterface(BagApiInterface::class).checkoutPay(map)
        }
    }
}
