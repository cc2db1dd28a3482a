/*
 * Backs the order detail screen by loading one order through the repository and flattening it into
 * an ordered list of typed rows for the page. It also caches selected order fields (payment,
 * pre-order flag, shipping, address, countdown) that the activity reads through public getters.
 * Actions whose server response is a full order are re-parsed by handleOrderData, so the rows and
 * cached fields are rebuilt together. Other actions either reload with getOrderDetail or pass
 * their results to the activity through pageView callbacks. initRepository has to run before any
 * request, because it fixes the order id used by both the repository and checkout navigation.
 */
package com.yz.order.detail

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.bag.bean.ShippingInsurance
import com.yz.bag.bean.ShippingMethod
import com.yz.base.application.BaseApplication
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.GoodsInfo
import com.yz.network.moshi.toJson
import com.yz.order.R
import com.yz.order.bean.OrderDetail
import com.yz.pay.bean.PaymentMethod
import com.yz.router.bean.Address
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OrderDetailViewModel : BaseViewModel<OrderDetailActivity, OrderDetailRepository>() {

    /**
     * Rows for the page, each a ViewItemType instance. The list is only assigned as a whole in
     * handleOrderData and is never edited in place.
     */
    val pageDataLiveData = MutableLiveData<List<Any>>()

    /** 推荐商品列表 */
    val recommendLiveData = MutableLiveData<List<GoodsInfo>>()

    /** 支付ID */
    var payId = 0
        /**
         * Like the fields below, this can only be written here. handleOrderData overwrites them
         * from each non-null order response, so they hold values from the last successful parse.
         */
        private set

    /** 支付方式名称 */
    var payName: String? = null
        private set

    /** 支付总额 */
    var payTotalValue: String? = null
        private set

    /** 是否预购 */
    var isPreOrder = false
        private set

    /** 当前运送方式 */
    var shippingList: List<ShippingMethod>? = null
        private set

    /** 当前运送保险 */
    var shippingInsurance: ShippingInsurance? = null
        private set

    /** 支付剩余时间（秒） */
    var remainingPaymentTimeSeconds = 0L
        private set

    /** 当前运送地址 */
    var currentAddress: Address? = null
        private set

    /** 订单id */
    private var orderId: Int = 0

    /**
     * Takes the order id from the page, or 0 when pageView is null. The id is kept so checkout
     * navigation uses the same order as the repository.
     */
    override fun initRepository() {
        orderId = pageView?.orderId ?: 0
        repository = OrderDetailRepository(orderId)
    }

    /**
     * The first load uses the in-page loading style. Recommendations are requested separately and
     * delivered through recommendLiveData rather than through the row list.
     */
    override fun loadData() {
        getOrderDetail(LoadingStyle.STYLE_VIEW)
        getRecommendGoodsList()
    }

    /**
     * 处理订单数据
     */
    private fun handleOrderData(pageData: OrderDetail?) {
        // A null order shows the failure page with no message and leaves pageDataLiveData
        // unchanged, so any rows already shown stay in place.
        if (pageData != null) {
            val resultList = mutableListOf<Any>()
            // 基础信息
            val topBaseInfo = ViewItemType.TopBaseInfo(pageData)
            // Row order is fixed: base info, shipping address, each package's block, payment info,
            // order-level buttons, then the recommendation label and placeholder.
            resultList.add(topBaseInfo)

            // 支付ID
            this.payId = pageData.payId
            this.payName = pageData.payName
            isPreOrder = pageData.isPreOrder
            currentAddress = pageData.shippingAddress
            remainingPaymentTimeSeconds = pageData.remainingPaymentTimeSeconds
            // This becomes null whenever paymentInfo or its orderTotal is missing.
            this.payTotalValue = pageData.paymentInfo?.orderTotal?.valueFormated
            shippingList = pageData.shippingList
            shippingInsurance = pageData.shippingInsurance

            // 运送地址
            resultList.add(
                ViewItemType.ShippingAddress(
                    pageData.shippingAddress,
                    pageData.allowChangeShippingAddress
                )
            )

            // 多包裹信息
            val pkgCount = pageData.packageList?.size ?: 0
            // Package titles count down. With three packages, index 0 is titled "Package 3: …" and
            // index 2 is titled "Package 1: …". A single package shows its bare status label.
            pageData.packageList?.forEachIndexed { index, orderPackage ->
                // 状态
                val orderStatusTitle =
                    if (pkgCount == 1) orderPackage.statusLabel else "Package ${pkgCount - index}: ${orderPackage.statusLabel}"
                // The four known labels are matched case-insensitively. Any other or null label
                // gets the unpaid color only when payStatus is 0 and orderStatus is neither 2 nor
                // 3; otherwise it reuses the expired color. For example, label "Pending" with
                // payStatus 0 and orderStatus 1 gives the unpaid background.
                val orderStatusBgColor = when (orderPackage.statusLabel?.lowercase()) {
                    "processing" -> R.color.order_detail_order_processing_background
                    "shipped" -> R.color.order_detail_order_shipped_background
                    "delivered" -> R.color.order_detail_order_delivered_background
                    "expired" -> R.color.order_detail_order_expired_background
                    else -> if (pageData.payStatus == 0 && pageData.orderStatus != 2 && pageData.orderStatus != 3) R.color.order_detail_order_unpaid_background else R.color.order_detail_order_expired_background
                }
                // The color resource is resolved against the application instance here, so the row
                // carries a color int rather than a resource id.
                resultList.add(
                    ViewItemType.OrderStatus(
                        orderStatusTitle,
                        orderPackage.statusDesc,
                        ContextCompat.getColor(BaseApplication.instance, orderStatusBgColor),
                        pageData.historyURL
                    )
                )

                // 预计发货
                if (!orderPackage.deliveryTime.isNullOrEmpty()) {
                    // This row is added only when the delivery time is neither null nor empty.
                    resultList.add(ViewItemType.DeliveryTime(orderPackage.deliveryTime))
                }

                // 商品
                orderPackage.deliveryGoods?.forEach { goodsInfo ->
                    resultList.add(ViewItemType.Goods(goodsInfo))
                }

                // 按钮
                if (!orderPackage.buttonList.isNullOrEmpty()) {
                    // Package-level buttons form an Operation row after that package's goods.
                    // Order-level buttons reuse the same row type further down.
                    resultList.add(ViewItemType.Operation(orderPackage.buttonList))
                }
            }

            // 付款方式信息
            pageData.paymentInfo?.let {
                // The row falls back to an empty payName, while the cached payName field can still
                // be null.
                resultList.add(
                    ViewItemType.PaymentInfo(
                        info = it,
                        payName = pageData.payName ?: "",
                        allowChangePayment = pageData.allowChangePayment
                    )
                )
            }

            // 按钮
            if (!pageData.buttonList.isNullOrEmpty()) {
                resultList.add(ViewItemType.Operation(pageData.buttonList))
            }

            // 推荐标签
            resultList.add(ViewItemType.Label("Recommend For You"))
            // 推荐
            resultList.add(ViewItemType.Recommend)

            // LiveData.value may only be set on the main thread, so the callbacks that reach
            // handleOrderData must run there.
            pageDataLiveData.value = resultList
            return
        }

        pageView?.showFailure(null)
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetail(loadingStyle: LoadingStyle = LoadingStyle.STYLE_DIALOG) {
        // This defaults to the dialog loading style for refreshes triggered by user actions. On
        // error, the request's message goes to the failure page.
        launch(
            block = {
                repository.getOrderDetail()
            },
            onSuccess = {
                handleOrderData(it)
            },
            onError = { message, _ ->
                pageView?.showFailure(message)
            },
            loadingStyle = loadingStyle
        )
    }

    /**
     * 催发货
     */
    fun sendUrgingShipment() {
        // This collects the repository flow directly and brackets it with the loading dialog.
        // onCompletion also runs when the flow ends with an exception, so the dialog is dismissed
        // either way. On success the order reloads without a loading indicator, and then the
        // server message is shown in a dialog.
        viewModelScope.launch {
            repository.sendUrgingShipment()
                .onStart { pageView?.showLoadingDialog() }
                .onCompletion { pageView?.dismissLoadingDialog() }
                .collect {
                    if (it.isSuccess) {
                        // 刷新页面
                        getOrderDetail(LoadingStyle.STYLE_NONE)

                        // 催发货弹窗
                        pageView?.showUrgingShipmentDialog(it.message)
                    } else {
                        ToastUtil.show(it.message)
                    }
                }
        }
    }

    /**
     * 获取推荐商品列表
     */
    private fun getRecommendGoodsList() {
        // No loading style or error handler is passed. A null or empty goods list leaves the
        // previous recommendation value untouched.
        launch(block = {
            repository.getRecommendGoodsList()
        }, onSuccess = {
            if (!it?.goodsList.isNullOrEmpty()) {
                recommendLiveData.value = it?.goodsList
            }
        })
    }

    /**
     * 切换运送方式
     * @param shippingId 运送方式ID
     */
    fun changeShippingMethod(shippingId: Int, selectInsurance: Boolean) {
        // The response is a full order, so it is re-parsed into rows and cached fields.
        launch(block = {
            repository.changeShippingMethod(shippingId, selectInsurance)
        }, onSuccess = {
            // 刷新页面
            handleOrderData(it)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 切换运送地址
     * @param addressId 地址ID
     */
    fun changeShippingAddress(addressId: Int) {
        launch(block = {
            repository.changeShippingAddress(addressId)
        }, onSuccess = {
            // 刷新页面
            handleOrderData(it)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 修改运送地址
     * @param address 地址信息
     */
    fun editShippingAddress(address: Address) {
        // Here the cached address is replaced by the submitted object and the page is notified,
        // without rebuilding the row list.
        launch(block = {
            repository.editShippingAddress(address)
        }, onSuccess = {
            // 刷新内存中地址信息并更新页面
            currentAddress = address
            pageView?.editShippingAddressSuccess(address)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 切换支付方式
     * @param paymentMethod 支付方式
     */
    fun changePayment(paymentMethod: PaymentMethod) {
        // Picking the payment already cached in payId sends no request. Before the first
        // successful load, payId is 0.
        if (paymentMethod.payId == payId) {
            return
        }
        launch(block = {
            repository.changePayment(paymentMethod.payId)
        }, onSuccess = {
            // 刷新页面
            handleOrderData(it)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 检测是否可立即支付
     */
    fun checkPayNow() {
        // If everything is out of stock, any message is toasted and the order reloads. If the
        // response is null or outOfStockList is empty, checkout opens. Otherwise the out-of-stock
        // dialog receives the response. Errors are shown as a long toast followed by a reload.
        launch(block = {
            repository.checkPayNow()
        }, onSuccess = {
            if (it != null && it.isAllOutOfStock) {
                it.message?.let { msg -> ToastUtil.show(msg) }

                // 商品都是无货状态 刷新页面
                getOrderDetail()
            } else if (it?.outOfStockList.isNullOrEmpty()) {
                // 无 out of stock 商品，跳转支付页
                jumpToPaymentPage()
            } else {
                // 有out of stock, 弹窗提示
                pageView?.showOutOfStockDialog(it)
            }
        }, onError = { message, _ ->
            // 刷新页面
            ToastUtil.show(message, Toast.LENGTH_LONG)
            getOrderDetail()
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 移除无货商品
     */
    fun removeOutStockGoods() {
        // On success the order reloads and checkout opens for the same order id. On failure a long
        // toast is shown and the order reloads.
        launch(block = {
            repository.removeOutStockGoods()
        }, onSuccess = {
            getOrderDetail()
            jumpToPaymentPage()
        }, onError = { message, _ ->
            // 刷新页面
            ToastUtil.show(message, Toast.LENGTH_LONG)
            getOrderDetail()
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 点击buy again按钮
     */
    fun repurchase() {
        // All three outcomes pass the response to showOutOfStockDialog with false as the second
        // argument.
        launch(block = {
            repository.repurchase()
        }, onSuccess = {
            if (it != null && it.isAllOutOfStock) {
                // 全部out of stock 商品，弹窗提示
                pageView?.showOutOfStockDialog(it, false)
            } else if (it?.outOfStockList.isNullOrEmpty()) {
                // 无 out of stock 商品，弹窗提示
                pageView?.showOutOfStockDialog(it, false)
            } else {
                // 有out of stock, 弹窗提示
                pageView?.showOutOfStockDialog(it, false)
            }
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 取消后的repurchase
     */
    private fun repurchaseByCancel() {
        // This passes no callbacks and no loading style, so neither its result nor its errors
        // reach the page.
        launch(block = {
            repository.repurchase()
        })
    }

    /**
     * 获取相似商品列表
     * @param item 商品
     * @param additionalGoodsIds 附加商品id
     */
    fun findSimilar(item: GoodsInfo, additionalGoodsIds: String? = null) {
        // A null or empty list shows a toast; otherwise the list is shown in a dialog.
        launch(block = {
            repository.getLowStockSimilarGoodsList(
                item.goodsId,
                item.groupGoodsId,
                additionalGoodsIds
            )
        }, onSuccess = {
            if (it.isNullOrEmpty()) {
                ToastUtil.show("Find similar is empty!")
            } else {
                pageView?.showSimilarGoodsListDialog(it)
            }
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 获取cancel reason列表
     */
    fun getCancelReasonList() {
        // The cancel dialog receives isPreOrder from the last parsed order.
        launch(block = {
            repository.getCancelReasonList()
        }, onSuccess = {
            pageView?.showCancelDialog(it, isPreOrder)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 取消订单
     * @param reasonId 原因id
     * @param otherReason 其他原因
     * @param reAdd 取消后是否将当前订单从新加入购车
     */
    fun cancel(reasonId: Int, otherReason: String? = null, reAdd: Boolean = false) {
        // With reAdd, the order reloads without a loading indicator and a repurchase request
        // follows. Without it, the reload uses the default dialog style.
        launch(block = {
            repository.cancel(reasonId, otherReason, reAdd)
        }, onSuccess = {
            ToastUtil.show("Cancel successfully!")
            if (reAdd) {
                // 取消成功，复购
                getOrderDetail(LoadingStyle.STYLE_NONE)
                repurchaseByCancel()
            } else {
                // 直接刷新页面
                getOrderDetail()
            }
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 跳转支付页
     */
    private fun jumpToPaymentPage() {
        // Checkout gets the order id as a JSON object string under "params". For example, order id
        // 123 gives {"order_id":123}. An order id of 0 from initRepository is passed through
        // unchanged.
        ARouter.getInstance().build("/bag/checkout")
            .withString("params", mapOf("order_id" to orderId).toJson())
            .navigation()
    }

    /**
     * 跳转购物车页
     */
    fun jumpToBagPage() {
        // Opens the bag page with no extras.
        ARouter.getInstance().build("/bag/activity").navigation()
    }
}
