package com.yz.bag.pay.result

import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.yz.analytics.FacebookAnalytics
import com.yz.analytics.ItemContent
import com.yz.analytics.riskified.RiskifiedAnalytics
import com.yz.analytics.smart.SmartAnalytics
import com.yz.bag.R
import com.yz.bag.bean.CheckoutPaymentResult
import com.yz.bag.bean.GetPointsResult
import com.yz.bag.bean.OrderInfo
import com.yz.bag.databinding.BagActivityPayResultBinding
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.activity.DialogFragmentLifecycle
import com.yz.common.activity.ImageDialogFragment
import com.yz.common.link.DynamicLink
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.adapter.GoodsAdapter
import com.yz.push.PushManager
import com.yz.review.ReviewManager
import com.yz.router.bean.Address
import com.yz.router.bean.DynamicURL

import kotlin.LazyThreadSafetyMode

class PayResultActivity : BaseMVVMActivity<PayResultActivity, BagActivityPayResultBinding, PayResultViewModel>() {

    @JvmField
    var orderId = "0"

    @JvmField
    var preOrderId: String = "0"

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the adapter must be touched from one
     * thread only.
     */
    private val goodsAdapter by lazy(LazyThreadSafetyMode.NONE) { GoodsAdapter(
        lifecycleScope,
        5
    ) }
    private var getPointsResultDialog: GetPointsResultDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // This fills orderId and preOrderId from the intent extras before super.onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        RiskifiedAnalytics.getInstance().log("purchase_success")
        // Dialogs stay blocked until the first payment result arrives, where allowShowDialog lifts
        // the block.
        DialogFragmentLifecycle.getInstance().forbidShowDialog()
    }

    override fun initToolbar() {
        super.initToolbar()
        title = "Order Completed"
    }

    override fun getLayoutId() = R.layout.bag_activity_pay_result

    override fun initView() {
        viewDataBinding.clickHandler = this
        registerLoadService(viewDataBinding.root)

        viewDataBinding.recommendRecyclerView.apply {
            adapter = goodsAdapter
            val dimen = DisplayUtil.getDimen(context, com.yz.goods.R.dimen.dp_6)
            addItemDecoration(CommonItemDecoration(
                0,
                dimen,
                dimen,
                includeEdge = false,
                includeLast = true
            ))
        }
    }

    /**
     * 继续购物
     */
    fun continueShopping() {
        DynamicLink.open(DynamicURL("CLOTHING", type = "list", params = mapOf(
            Pair("label", "CLOTHING"),
            Pair("page_type", 2),
            Pair("id", 823),
        )))
        finish()
    }

    override fun observe() {
        viewModel.paymentResultLiveData.observe(this) {
            // The order and the pre-order are each logged as a separate purchase when they carry
            // tracking data.
            it.orderInfo?.gTagInfo?.run {
                logPurchaseEvent(this)
            }
            it.preOrderInfo?.gTagInfo?.run {
                logPurchaseEvent(this)
            }

            // This check is required because logSmartPaymentSuccessEvent dereferences items with
            // !!.
            if (!it.orderInfo?.items.isNullOrEmpty()) {
                logSmartPaymentSuccessEvent(it.orderInfo!!)
            }

            if (!it.preOrderInfo?.items.isNullOrEmpty()) {
                logSmartPaymentSuccessEvent(it.preOrderInfo!!)
            }

            viewDataBinding.paymentResult = it
            goodsAdapter.setList(it.recommendedInfo?.goodsList, null)
            setShippingAddress(it.consigneeInfo)

            // An app review is requested only when no coupon dialog was shown and
            // checkNotificationPermission returns false.
            if (!showShoppingCouponDialog(it)) {
                if (!PushManager.getInstance().checkNotificationPermission(this, false)) {
                    ReviewManager.startAppReview(1, 0)
                }
            }
            DialogFragmentLifecycle.getInstance().allowShowDialog()
        }
    }

    private fun showShoppingCouponDialog(data: CheckoutPaymentResult): Boolean {
        val shoppingCoupon = data.shoppingCoupon
        // A missing coupon, a zero or negative isShow(), an empty image or a null url all mean no
        // dialog and a false return.
        if (shoppingCoupon == null || shoppingCoupon.isShow() <= 0) {
            return false
        }
        if (shoppingCoupon.imgUrl.isNullOrEmpty() || shoppingCoupon.url == null) {
            return false
        }
        val dialog = ImageDialogFragment.newInstance(shoppingCoupon.imgUrl, shoppingCoupon.url)
        dialog.show(supportFragmentManager, "shopping_coupon")
        return true
    }

    private fun logSmartPaymentSuccessEvent(orderInfo: OrderInfo) {
        SmartAnalytics.getInstance().sendPaymentSuccessEvent(
            getScreenName(),
            orderInfo.orderId ?: 0,
            orderInfo.orderSn ?: "",
            *orderInfo.items!!.toTypedArray()
        )
    }

    /**
     * 设置发货地址
     */
    private fun setShippingAddress(consigneeInfo: Address?) {
        if (consigneeInfo == null) {
            return
        }
        viewDataBinding.shippingContentView.text = StringBuilder()
        .append(consigneeInfo.firstName).appendLine()
        .append(consigneeInfo.addressLine1).append(' ').append(consigneeInfo.addressLine2 ?: "").appendLine()
        .append(consigneeInfo.countryInfo).appendLine()
        .append(consigneeInfo.email).appendLine()
        .append(consigneeInfo.tel)
        .toString()
    }

    fun openDynamicURL(url: DynamicURL) {
        DynamicLink.open(url, true)
    }

    /**
     * 领取积分
     */
    fun getPoints(url: DynamicURL) {
        viewModel.getPointsResult()
    }

    fun showGetPointsResultDialog(getPointsResult: GetPointsResult?) {
        if (getPointsResult == null) {
            return
        }
        // Only the latest dialog is kept here, so onDestroy dismisses just that one.
        getPointsResultDialog = GetPointsResultDialog(getPointsResult)
        getPointsResultDialog?.show(supportFragmentManager, "get_points_result")
    }

    override fun onDestroy() {
        super.onDestroy()
        getPointsResultDialog?.dismissAllowingStateLoss()
    }

    private fun logPurchaseEvent(data: Map<String, Any?>) {
        if (data.isEmpty()) {
            return
        }
        // If "items" is missing or is not a List, the cast throws and the catch below skips both
        // Facebook and Firebase logging.
        try {
            val items = arrayListOf<Bundle>()
            val facebookItems = arrayListOf<ItemContent>()
            (data["items"] as List<*>).forEach {
                if (it is Map<*, *>) {
                    val item = Bundle()
                    val map = it as Map<String, Any?>
                    map.forEach { (key, value) ->
                        when (key) {
                            "price" -> {
                                // A null price becomes the string "null" and is sent as 0.0.
                                item.putDouble(key, "$value".toDoubleOrNull() ?: 0.0)
                            }
                            "quantity" -> {
                                // Quantity must be a Double, so 2.0 becomes 2. Any other type
                                // throws and aborts the whole event.
                                item.putInt(key, (value as Double).toInt())
                            }
                            else -> {
                                item.putString(key, value?.toString() ?: "")
                            }
                        }
                    }
                    items.add(item)
                    // For Facebook the quantity is re-parsed from text, so 2.0 gives "2.0",
                    // toIntOrNull returns null, and the quantity falls back to 1.
                    facebookItems.add(ItemContent(
                        "${map["item_id"]}",
                        "${map["price"]}".toDoubleOrNull() ?: 0.0,
                        "${map["quantity"]}".toIntOrNull() ?: 1
                    ))
                }
            }
            // When no entry of items is a map, nothing is logged at all.
            if (items.isEmpty()) {
                return
            }
            FacebookAnalytics.logPurchasedEvent(
                "${data["transaction_id"]}",
                "${data["value"]}".toDoubleOrNull() ?: 0.0,
                "${data["currency"]}",
                facebookItems
            )
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.PURCHASE) {
                setPageParameters(this)
                // items is skipped in this loop and added once as a Bundle array after it. value,
                // tax and shipping are sent as doubles, with 0.0 when they cannot be parsed. Every
                // other key is sent as a string, and null becomes "".
                data.forEach { (key, value) ->
                    when (key) {
                        "items" -> {
                        }
                        "value" -> {
                            param(key, value?.toString()?.toDoubleOrNull() ?: 0.0)
                        }
                        "tax" -> {
                            param(key, value?.toString()?.toDoubleOrNull() ?: 0.0)
                        }
                        "shipping" -> {
                            param(key, value?.toString()?.toDoubleOrNull() ?: 0.0)
                        }
                        else -> {
                            param(key, value?.toString() ?: "")
                        }
                    }
                }
                param("items", items.toTypedArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.param("pageCategory", "Payment_Successful")
        parametersBuilder.param("page_group1","Payment_Successful")
        parametersBuilder.param("page_group2", "Payment_Successful")
        parametersBuilder.param("page_group3", "Payment_Successful")
    }

    override fun getScreenName() = "付款成功页面"

    override fun getViewModelKClass() = PayResultViewModel::class
}
