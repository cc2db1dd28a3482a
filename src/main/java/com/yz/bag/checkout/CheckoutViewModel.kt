/*
 * Drives the checkout screen: it turns page input into repository settings, loads the checkout
 * summary and address list, and sends each user change (coupon, shipping, payment, points,
 * balance, limited offers) back as a request. Most change requests end in handleCheckoutInfo,
 * which publishes the new summary and copies the server-selected values back into the repository
 * so the next request carries them. Placing an order runs checkFlash or goes straight to
 * checkoutPay, then pay, and the orderCode saved from the pay result is needed by later
 * sendPaymentDetails or confirm calls. initRepository must run before loadData, because loadData
 * reads the order ids and PayPal map it sets.
 */
package com.yz.bag.checkout

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Types
import com.yz.bag.bean.CheckoutInfo
import com.yz.bag.bean.LimitedOfferGoods
import com.yz.bag.bean.ShippingMethod
import com.yz.bag.checkout.binder.KlarnaItemBinder
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.extend.toInt
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.link.DynamicLink
import com.yz.config.Flavor
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.repository.GoodsRepository
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.network.moshi.MoshiUtil
import com.yz.pay.PaymentRepository
import com.yz.pay.bean.PayRequestInfo
import com.yz.pay.bean.PaymentMethod
import com.yz.pay.bean.PaymentResult
import com.yz.router.bean.Address
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CheckoutViewModel : BaseViewModel<CheckoutActivity, CheckoutRepository>() {

    /**
     * Zero means no existing order; a positive value switches checkout and placeOrder onto the
     * existing-order path.
     */
    internal var orderId = 0

    internal var preOrderId = 0

    private var orderCode: String? = null

    /**
     * Obtained from LiveDataBus under the key "checkout_info" rather than created here, and it
     * holds the last published summary that most getters below read.
     */
    val checkoutLiveData = LiveDataBus.with<CheckoutInfo>("checkout_info")

    val addressListLiveData = MutableLiveData<List<Address>>()

    val currentAddressLiveData = MutableLiveData<Address>()

    val billingAddressLiveData = MutableLiveData<Address>()

    /**
     * Set only when the page supplies a PayPal return URL; these entries are merged into every
     * checkout request and passed to checkoutPay.
     */
    private var paypalParameterMap: MutableMap<String, Any>? = null

    /**
     * Lazy with LazyThreadSafetyMode.NONE, so the repository is built on first access with no
     * locking.
     */
    private val paymentRepository: PaymentRepository by lazy(LazyThreadSafetyMode.NONE) { PaymentRepository() }
    private val goodsRepository: GoodsRepository by lazy(LazyThreadSafetyMode.NONE) { GoodsRepository() }

    /**
     * Seeds a new CheckoutRepository from the page's extras, and any parsing failure is only
     * printed, so the ids it did not reach stay at 0.
     */
    override fun initRepository() {
        repository = CheckoutRepository()
        // Insurance starts selected, and handleCheckoutInfo later overwrites this with the
        // server's shippingInsurance flag.
        repository.selectedInsureFee =
            true

        pageView?.let { page ->
            page.usePointsNumber?.toIntOrNull()?.let {
                repository.setUsePointsNumber(it)
            }
            page.useBalanceNumber?.toDoubleOrNull()?.let {
                repository.setUseBalanceNumber(it)
            }
            repository.couponCode = page.couponCode
            repository.multipleId = page.multipleId

            try {
                page.params?.let { params ->
                    val map = MoshiUtil.fromJson<Map<String, Any>>(
                        params, Types.newParameterizedType(
                            MutableMap::class.java,
                            String::class.java,
                            Any::class.java
                        )
                    ) ?: mutableMapOf()
                    // Moshi reads JSON numbers into Any as Double, so the id goes through a string
                    // and a Double: 123 becomes 123.0, then "123.0", then 123; a missing or
                    // non-numeric value gives 0.
                    orderId = map["order_id"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
                    preOrderId = map["pre_order_id"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
                }
                page.paypalReturnUrl?.let { url ->
                    val uri = Uri.parse(url)
                    L.i("PayPal", url)
                    // Builds the extra checkout parameters from the return URL's query; missing
                    // parameters become empty strings, and "fast" is removed after the first
                    // successful checkout load.
                    paypalParameterMap = mutableMapOf(
                        "utm_source" to Flavor.getAppName(BaseApplication.getInstance()) + "App",
                        "pay_id" to 7,
                        "app_token" to (uri.getQueryParameter("app_token") ?: ""),
                        "token" to (uri.getQueryParameter("token") ?: ""),
                        "payerID" to (uri.getQueryParameter("PayerID") ?: ""),
                        "fast" to true
                    )
                    // Fast pay and this fixed pay id are forced in the repository before the first
                    // checkout request goes out.
                    repository.onlyFastPay = true
                    repository.payId =
                        7
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the checkout summary and the address list in parallel, so either may arrive first;
     * both sides call setCurrentAddress to cover that order.
     */
    override fun loadData() {
        if (pageView?.isRepurchase == true) {
            // Repurchase runs its own request first and only then loads checkout, with the order
            // ids cleared.
            repurchase()
        } else {
            repository.setOrderID(orderId, preOrderId)
            loadCheckoutInfo(LoadingStyle.STYLE_VIEW)
        }

        loadAddressList(true)
    }

    /**
     * Adds regular, pre-order and selected limited-offer counts, with each missing part counted as
     * 0; for example 2 + 1 + 1 gives 4, and no summary gives 0.
     */
    fun getGoodsCount(): Int {
        val checkoutInfo = checkoutLiveData.value ?: return 0
        val goodsListInfo = checkoutInfo.goodsListInfo ?: return 0
        val goodsNumber = goodsListInfo.goodsList?.goodsNumber ?: 0
        val preGoodsNumber = goodsListInfo.preGoodsList?.goodsNumber ?: 0
        val limitedOfferGoodsNumber = goodsListInfo.limitedOfferGoods?.selectedCount ?: 0
        return goodsNumber + preGoodsNumber + limitedOfferGoodsNumber
    }

    fun getOrderID(): Int {
        return orderId
    }

    fun getPreOrderID(): Int {
        return preOrderId
    }

    private fun repurchase() {
        showLoading(LoadingStyle.STYLE_VIEW)
        launch({
            repository.repurchase(orderId, preOrderId)
        }, {
            // Ids are reset so the following checkout load takes the cart path rather than the
            // existing-order path.
            orderId = 0
            preOrderId = 0

            loadCheckoutInfo(LoadingStyle.STYLE_VIEW)
        }, { fail, _ ->
            pageView?.showFailure(fail)
        })
    }

    /**
     * On success reloads checkout with the dialog style, which dismisses the dialog opened here,
     * and refreshes the list without changing the current address.
     */
    fun saveAddress(address: Address) {
        pageView?.showLoadingDialog()
        launch({
            CheckoutSaveAddress(address)()
        }, {
            loadCheckoutInfo(LoadingStyle.STYLE_DIALOG)
            loadAddressList(false)
        }, { fail, _ ->
            ToastUtil.show(fail)
            pageView?.dismissLoadingDialog()
        })
    }

    private fun loadAddressList(needSetCurrentAddress: Boolean = true) {
        launch({
            CheckoutLoadAddressList()()
        }, {
            // A null result is stored as an empty list so observers never receive null.
            addressListLiveData.value = it ?: listOf()
            if (needSetCurrentAddress) {
                setCurrentAddress()
            }
        })
    }

    /**
     * Picks the list entry whose addressId matches the checkout's consignee address; when nothing
     * matches, the current address is left as it was.
     */
    private fun setCurrentAddress() {
        val addressList = addressListLiveData.value
        if (addressList == null) {
            return
        }
        val checkoutInfo = checkoutLiveData.value
        val address =
            addressList.firstOrNull { it.addressId == checkoutInfo?.consigneeInfo?.address?.addressId }
        if (address != null) {
            currentAddressLiveData.value = address
        }
    }

    /**
     * Builds the request parameters: with orderId 12 and preOrderId 0 it sends order_id 12 and
     * pre_order_id 0 plus any PayPal entries; with no ids it sends the PayPal map itself, or null.
     */
    fun loadCheckoutInfo(loadingStyle: LoadingStyle = LoadingStyle.STYLE_DIALOG) {
        var paraMap: MutableMap<String, Any>? = null

        if (orderId > 0 || preOrderId > 0) {
            paraMap = mutableMapOf("order_id" to orderId, "pre_order_id" to preOrderId)
            if (paypalParameterMap?.isNotEmpty() == true) {
                paraMap.putAll(paypalParameterMap!!)
            }
        } else {
            paraMap = paypalParameterMap
        }

        launch({
            repository.checkout(paraMap)
        }, {
            repository.isFirstLoad = false
            // A non-empty userToken in the response is installed as the temporary API token before
            // the result is handled.
            if (!it?.userToken.isNullOrEmpty()) {
                ApiService.getInstance()
                    .setTempToken(it!!.userToken)
            }
            paypalParameterMap?.remove("fast")
            // A resultCode of 1 shows the empty state and the server message instead of publishing
            // the summary.
            if (it?.resultCode == 1) {
                pageView?.showEmpty()
                it?.message?.let { message ->
                    ToastUtil.show(message)
                }
            } else {
                handleCheckoutInfo(it)
            }
            // Only the dialog style is dismissed here, while other loading styles are left to the
            // launch helper.
            if (loadingStyle === LoadingStyle.STYLE_DIALOG) {
                pageView?.dismissLoadingDialog()
            }
        }, { fail, _ ->
            pageView?.showFailure(fail)
        }, loadingStyle)
    }

    /**
     * Reports a change only when both summaries have baseInfo and the selected pay id is the same;
     * then any difference in totals, coupons, points or balance info, compared with equals, counts
     * as a change.
     */
    private fun checkAmountChanged(oldCheckInfo: CheckoutInfo?, newCheckInfo: CheckoutInfo): Boolean {
        if (oldCheckInfo == null || oldCheckInfo.baseInfo == null) {
            return false
        }
        val oldBaseInfo = oldCheckInfo.baseInfo!!
        val newBaseInfo = newCheckInfo.baseInfo ?: return false
        // A change of payment method is not treated as an amount change, so it does not
        // re-initialise Klarna.
        if (oldCheckInfo.paymentInfo?.selectedPayId != newCheckInfo.paymentInfo?.selectedPayId) {
            return false
        }
        if (oldBaseInfo.orderTotal != newBaseInfo.orderTotal) {
            return true
        }
        if (oldBaseInfo.itemsTotal != newBaseInfo.itemsTotal) {
            return true
        }
        if (oldBaseInfo.validCoupons != newBaseInfo.validCoupons) {
            return true
        }
        if (oldBaseInfo.integralInfo != newBaseInfo.integralInfo) {
            return true
        }
        return oldBaseInfo.surplusInfo != newBaseInfo.surplusInfo
    }

    /**
     * Publishes a new summary and copies the selected shipping, payment, coupon, insurance,
     * limited-offer and member choices from it into the repository.
     */
    internal fun handleCheckoutInfo(checkoutInfo: CheckoutInfo?) {
        // userToken holds the consignee address; a new or different address is also pushed as the
        // billing address.
        val userToken = checkoutInfo?.consigneeInfo?.address
        if (userToken != null && userToken != checkoutLiveData.value?.consigneeInfo?.address) {
            billingAddressLiveData.value = userToken
        }

        // When only pre-order goods are present, the coupon info is marked as such before it is
        // published.
        if (checkoutInfo?.goodsListInfo?.goodsList?.values.isNullOrEmpty() && !checkoutInfo?.goodsListInfo?.preGoodsList?.values.isNullOrEmpty()) {
            checkoutInfo?.baseInfo?.validCoupons?.isOnlyPreOrderGoods = true
        }
        // The old summary is read before setData so checkAmountChanged can compare the previous
        // totals with the new ones.
        val oldCheckoutInfo = checkoutLiveData.value
        // A null summary returns here, after the billing-address and pre-order steps, and nothing
        // is published.
        checkoutLiveData.setData(checkoutInfo ?: return)
        if (checkoutInfo != null && checkoutInfo.resultCode == 0) {
            if (checkAmountChanged(oldCheckoutInfo, checkoutInfo)) {
                reInitKlarna()
            }

            if (userToken != null) {
                setCurrentAddress()
            }
            // Points and balance are read back from the summary that was just published, so the
            // repository matches what the server applied.
            repository.setUsePointsNumber(getUsePointsNumber())
            repository.setUseBalanceNumber(getUseBalanceNumber())
            if (checkoutInfo.shippingInfo?.selectedShippingId != null) {
                val selectedShippingId = checkoutInfo.shippingInfo!!.selectedShippingId!!
                repository.shippingId = selectedShippingId
            }
            if (checkoutInfo.paymentInfo?.selectedPayId != null) {
                repository.payId = checkoutInfo.paymentInfo!!.selectedPayId!!
            }
            // The coupon code is kept when the server sends no hbSn, but multipleId below falls
            // back to 0.
            if (checkoutInfo.baseInfo?.validCoupons?.hbSn != null) {
                repository.couponCode = checkoutInfo.baseInfo!!.validCoupons!!.hbSn
            }
            repository.multipleId = checkoutInfo.baseInfo?.validCoupons?.multipleId?: 0

            val shippingCouponInfo = checkoutInfo.baseInfo?.validCoupons?.shippingCouponInfo
            val chooseShippingInfo = shippingCouponInfo?.chooseShippingInfo
            // The chosen shipping coupon takes precedence over the bought one; either one sets its
            // code when selected is above zero and an empty string otherwise, and with neither
            // present the code stays as it was.
            if (chooseShippingInfo != null) {
                if (chooseShippingInfo.selected > 0) {
                    repository.shippingCouponCode = chooseShippingInfo.hbSn
                } else {
                    repository.shippingCouponCode = ""
                }
            } else {
                val buyShippingInfo =
                    checkoutInfo.baseInfo?.validCoupons?.shippingCouponInfo?.buyShippingInfo
                if (buyShippingInfo != null) {
                    if ((buyShippingInfo.selected ?: 0) > 0) {
                        repository.shippingCouponCode = buyShippingInfo.info?.hbSn
                    } else {
                        repository.shippingCouponCode = ""
                    }
                }
            }

            checkoutInfo.baseInfo?.shippingInsurance?.selected?.apply {
                repository.selectedInsureFee =
                    (this > 0)
            }

            val limitedOfferGoods = checkoutInfo.goodsListInfo?.limitedOfferGoods
            if (limitedOfferGoods != null) {
                // Offer usage is set only when this flavor check returns false; the selected-items
                // list below is rebuilt in every flavor.
                if (!Flavor.isModlily(BaseApplication.getInstance().applicationContext)) {
                    // Both isShow and selected must be positive to turn the offer on and record
                    // its size-colour spec id.
                    if (limitedOfferGoods.isShow > 0 && limitedOfferGoods.selected > 0) {
                        repository.useLimitedOffer = 1
                        repository.selectedLimitedProductId = limitedOfferGoods.productInfo?.sizeColorSpecId
                    } else {
                        repository.useLimitedOffer = 0
                        repository.selectedLimitedProductId = null
                    }
                }
                // The existing list is cleared and reused rather than replaced, and then refilled
                // with only the items marked isSelect above zero.
                val limitedOfferGoodsList = repository.limitedOfferGoodsList
                if (limitedOfferGoodsList == null) {
                    repository.limitedOfferGoodsList = arrayListOf()
                } else {
                    limitedOfferGoodsList.clear()
                }
                limitedOfferGoods.productInfoList?.forEach {
                    if (it.isSelect > 0) {
                        repository.limitedOfferGoodsList!!.add(it)
                    }
                }
            }
            checkoutInfo.baseInfo?.paidMemberInfo?.let {
                repository.usePMShippingOff = it.isUseShippingOff
            }
        }
    }

    /**
     * Only a Klarna payment binder is re-initialised; any other current binder is left untouched.
     */
    private fun reInitKlarna() {
        val paymentBinder = pageView?.getCurrentPaymentItemBinder()
        if (paymentBinder is KlarnaItemBinder) {
            paymentBinder.reInit()
        }
    }

    /**
     * Treats missing summary, missing fee or a non-numeric fee as free: "0.00" gives true and
     * "5.99" gives false.
     */
    val isFreeShippingFee: Boolean
        get() {
            val checkoutInfo = this.checkoutLiveData.value ?: return true
            val baseInfo = checkoutInfo.baseInfo
            if (baseInfo != null) {
                val value = baseInfo.shippingCostTotal?.value ?: return true
                val curShippingFee = value.toDoubleOrNull() ?: return true
                return curShippingFee <= 0.0
            } else {
                return true
            }
        }

    /**
     * The user-change methods from here on share one shape: send the change with a dialog, then
     * pass the returned summary to handleCheckoutInfo.
     */
    fun selectInsureFee(checked: Boolean) {
        launch({
            repository.selectInsureFee(checked)
        }, {
            handleCheckoutInfo(it)
        }, null, LoadingStyle.STYLE_DIALOG)
    }

    fun selectPayment(payId: Int) {
        launch({
            repository.selectPayment(payId)
        }, {
            handleCheckoutInfo(it)
        }, null, LoadingStyle.STYLE_DIALOG)
    }

    fun selectShipping(shippingId: Int) {
        launch({
            repository.selectShipping(shippingId)
        }, {
            handleCheckoutInfo(it)
        }, null, LoadingStyle.STYLE_DIALOG)
    }

    /**
     * Uses a flow instead of the launch helper, showing the dialog on start and dismissing it on
     * completion, with results handled by CheckoutChangeCouponCollector.
     */
    fun changeCoupon(couponCode: String = "", multipleId: Int = 0) {
        viewModelScope.launch {
            repository.useCoupon(couponCode, multipleId)
                .onStart {
                    pageView?.showLoadingDialog()
                }
                .onCompletion {
                    pageView?.dismissLoadingDialog()
                }
                .collect(CheckoutChangeCouponCollector(this@CheckoutViewModel))
        }
    }

    fun changeShippingCoupon(
        shippingCouponCodeChecked: Boolean,
        useShippingCouponCodeChecked: Boolean,
        isChangedUseShippingCouponState: Boolean
    ) {
        // Does nothing when the current summary has no shipping coupon info; missing coupon codes
        // are sent as empty strings.
        val checkoutInfo = checkoutLiveData.value
        val shippingCouponInfo =
            checkoutInfo?.baseInfo?.validCoupons?.shippingCouponInfo ?: return
        val shippingCouponCode = shippingCouponInfo.buyShippingInfo?.info?.hbSn ?: ""
        val useShippingCouponCode = shippingCouponInfo.chooseShippingInfo?.hbSn ?: ""

        launch({
            repository.useShippingCoupon(
                shippingCouponCode,
                shippingCouponCodeChecked,
                useShippingCouponCode,
                useShippingCouponCodeChecked,
                isChangedUseShippingCouponState
            )
        }, {
            handleCheckoutInfo(it)
        }, { fail, _ ->
            pageView?.changeCouponFailed(fail)
        }, LoadingStyle.STYLE_DIALOG)
    }

    fun changePoints(points: Int = 0) {
        launch({
            repository.usePoints(points)
        }, {
            handleCheckoutInfo(it)
        }, null, LoadingStyle.STYLE_DIALOG)
    }

    fun changeBalance(balance: Double = 0.0) {
        launch({
            repository.useBalance(balance)
        }, {
            handleCheckoutInfo(it)
        }, null, LoadingStyle.STYLE_DIALOG)
    }

    fun selectPMShippingOff(isChecked: Boolean) {
        launch({
            repository.selectPMShippingOff(isChecked)
        }, {
            handleCheckoutInfo(it)
        }, null, LoadingStyle.STYLE_DIALOG)
    }

    fun selectLimitedOfferGoods(
        limitedOfferGoods: GoodsInfo,
        isLimitedOfferChecked: Boolean = false,
        sizeColorSpecId: String = ""
    ) {
        // Writes the checked state and spec id onto the passed item before the request is sent.
        limitedOfferGoods.isSelect = isLimitedOfferChecked.toInt()
        limitedOfferGoods.sizeColorSpecId = sizeColorSpecId
        launch({
            repository.selectLimitedOfferGoods(limitedOfferGoods, isLimitedOfferChecked, sizeColorSpecId)
        }, {
            handleCheckoutInfo(it)
        }, null, LoadingStyle.STYLE_DIALOG)
    }

    fun selectLimitedOfferGoods(isLimitedOfferChecked: Boolean = false, sizeColorSpecId: String = "") {
        launch({
            repository.selectLimitedOfferGoods(isLimitedOfferChecked, sizeColorSpecId)
        }, {
            handleCheckoutInfo(it)
        }, null, LoadingStyle.STYLE_DIALOG)
    }

    private fun removeLimitedOfferGoods() {
        launch({
            repository.removeLimitedOfferGoods()
        }, {
            handleCheckoutInfo(it)
        }, null, LoadingStyle.STYLE_DIALOG)
    }

    /**
     * The goods detail result is handed to CheckoutLimitedOfferGoodsDetail together with the item
     * and this view model.
     */
    fun getLimitedOfferGoodsDetail(goodsInfo: GoodsInfo) {
        launch({
            goodsRepository.getGoodsDetailInfoFlow(goodsInfo.goodsId)
        }, CheckoutLimitedOfferGoodsDetail(goodsInfo, this), null, LoadingStyle.STYLE_DIALOG)
    }

    /**
     * An existing order posts its id on "refresh_order_detail" and pays at once, while a new cart
     * first goes through the flash check.
     */
    fun placeOrder() {
        pageView?.showLoadingDialog()
        if (orderId > 0 || preOrderId > 0) {
            LiveDataBus.with<Int>("refresh_order_detail")
                .setData(orderId)
            checkoutPay()
        } else {
            checkFlash()
        }
    }

    /**
     * Pays only when the check reports success true; a false result shows its dialog, and a null
     * result or a failure just closes the loading dialog.
     */
    private fun checkFlash() {
        launch({
            repository.checkFlash()
        }, {
            if (it != null) {
                if (it.success == true) {
                    checkoutPay()
                } else {
                    pageView?.dismissLoadingDialog()
                    pageView?.showCheckFlashResultDialog(it.checkFlashResult)
                }
            } else {
                pageView?.dismissLoadingDialog()
            }
        }, { fail, _ ->
            ToastUtil.show(fail)
            pageView?.dismissLoadingDialog()
        })
    }

    fun removeFlash() {
        launch({
            repository.removeFlash()
        }, {
            handleCheckoutInfo(it)
        }, null, LoadingStyle.STYLE_DIALOG)
    }

    /**
     * Falls back to Int 0 when no surplus info is present, which is why the return type is Any.
     */
    private fun getUseBalanceNumber(): Any {
        val checkoutInfo = checkoutLiveData.value
        val surplusInfo = checkoutInfo?.baseInfo?.surplusInfo
        return surplusInfo?.usedSurplusNumber ?: 0
    }

    private fun getUsePointsNumber(): Int {
        val checkoutInfo = checkoutLiveData.value
        return checkoutInfo?.baseInfo?.integralInfo?.usedIntegralNumber ?: 0
    }

    fun getCurrentShippingMethod(): ShippingMethod? {
        val checkoutInfo = checkoutLiveData.value ?: return null
        val shippingMethodList = checkoutInfo.shippingInfo?.shippingMethodList ?: return null
        // The first shipping method whose selected flag is positive counts as current.
        return shippingMethodList.firstOrNull { it.selected > 0 }
    }

    fun getLimitedOfferGoods(): LimitedOfferGoods? {
        val checkoutInfo = checkoutLiveData.value
        return checkoutInfo?.goodsListInfo?.limitedOfferGoods
    }

    /**
     * Syncs points and balance into the repository, then sends the selected shipping id and the
     * page's current pay id, each defaulting to 0; with no summary nothing is sent.
     */
    private fun checkoutPay() {
        val checkoutInfo = checkoutLiveData.value ?: return
        val shippingId = checkoutInfo.shippingInfo?.selectedShippingId ?: 0
        val payId = getCurrentPayment()?.payId ?: 0

        val usePoints = getUsePointsNumber()
        val useBalance = getUseBalanceNumber()

        repository.setUsePointsNumber(usePoints)
        repository.setUseBalanceNumber(useBalance)

        viewModelScope.launch {
            repository.checkoutPay(shippingId, payId, paypalParameterMap)
                .collect(CheckoutPayCollector(this@CheckoutViewModel))
        }
    }

    fun getSmartGoodsListContent(): List<Map<String, Any>>? {
        return checkoutLiveData.value?.goodsListInfo?.goodsList?.values?.map { smartGoodsMap(it) }
    }

    fun getSmartPreGoodsListContent(): List<Map<String, Any>>? {
        return checkoutLiveData.value?.goodsListInfo?.preGoodsList?.values?.map {
            smartGoodsMap(
                it
            )
        }
    }

    /**
     * Null price and attribute become empty strings so every map value is non-null.
     */
    private fun smartGoodsMap(goodsInfo: GoodsInfo): Map<String, Any> {
        return mapOf(
            "item_id" to goodsInfo.goodsId,
            "shop_price" to (goodsInfo.goodsPrice ?: ""),
            "goods_attr" to (goodsInfo.goodsAttr ?: ""),
            "quantity" to goodsInfo.goodsNumber,
            "presell_type" to goodsInfo.presellType
        )
    }

    fun getCurrentPaymentType(): String? {
        val currentPayment = getCurrentPayment() ?: return null
        return currentPayment.payCode
    }

    private fun getCurrentPayment(): PaymentMethod? {
        return pageView?.getCurrentPayment()
    }

    /**
     * Null pay info is ignored, and failures only show a toast.
     */
    fun pay(payInfo: PayRequestInfo?) {
        if (payInfo == null) {
            return
        }
        launch({
            paymentRepository.pay(payInfo)
        }, {
            handlePaymentResult(it)
        }, { fail, _ ->
            ToastUtil.show(fail)
        }, LoadingStyle.STYLE_DIALOG)
    }

    private fun handlePaymentResult(result: PaymentResult?) {
        if (result == null) {
            return
        }
        // Stored so that sendPaymentDetails and confirm can refer to this order later.
        orderCode = result.orderCode

        when (result.eventCode) {
            "AUTHORISATION" -> {
                // Authorised afterpay results go to the page's success handler, while every other
                // gateway opens the respond URL and closes the screen.
                if (result.gateway == "afterpay") {
                    pageView?.paySuccess(result)
                } else {
                    DynamicLink.open(result.urlInfo?.respondUrl)
                    pageView?.finish()
                }
            }
            "REDIRECT_SHOPPER" -> {
                pageView?.start3DSecure(result)
            }
            "DECLINED" -> {
                result.message?.let { ToastUtil.show(it, 1) }
                if (result.urlInfo?.returnUrl != null) {
                    DynamicLink.open(result.urlInfo?.returnUrl)
                    pageView?.finish()
                }
            }
            else -> {
                result.message?.let { ToastUtil.show(it, 1) }
            }
        }
    }

    /**
     * Requires orderCode from a previous pay result; without one the call returns, and request
     * failures are ignored by the empty handler.
     */
    fun sendPaymentDetails(content: String, payId: Int, isStorePaymentMethod: Boolean) {
        L.d(TAG, "orderCode = $orderCode")
        if (orderCode == null) {
            return
        }
        launch({
            paymentRepository.send3DS2ResultDetail(
                orderCode!!,
                payId,
                isStorePaymentMethod,
                content
            )
        }, {
            handleDetailResult(it)
        }, { _, _ -> }, LoadingStyle.STYLE_DIALOG)
    }

    /**
     * Unlike handlePaymentResult, authorisation here always opens the respond URL, with no
     * afterpay branch.
     */
    private fun handleDetailResult(result: PaymentResult?) {
        if (result == null) {
            return
        }
        when (result.eventCode) {
            "AUTHORISATION" -> {
                DynamicLink.open(result.urlInfo?.respondUrl)
                pageView?.finish()
            }
            "DECLINED" -> {
                result.message?.let { ToastUtil.show(it, 1) }
                if (result.urlInfo?.returnUrl != null) {
                    DynamicLink.open(result.urlInfo?.returnUrl)
                    pageView?.finish()
                }
            }
            else -> {
                result.message?.let { ToastUtil.show(it, 1) }
            }
        }
    }

    /**
     * A missing total is read as "0" and a non-numeric one as 0.0.
     */
    fun getTotalAmount(): Double {
        val value = checkoutLiveData.value?.baseInfo?.orderTotal?.value ?: "0"
        return value.toDoubleOrNull() ?: 0.0
    }

    /**
     * Like sendPaymentDetails, this needs the orderCode from pay and shares handleDetailResult for
     * the outcome.
     */
    fun confirm(payId: Int, token: String) {
        if (orderCode == null) {
            return
        }
        launch({
            paymentRepository.confirm(
                orderCode!!,
                payId,
                token
            )
        }, {
            handleDetailResult(it)
        }, { _, _ -> }, LoadingStyle.STYLE_DIALOG)
    }
}
