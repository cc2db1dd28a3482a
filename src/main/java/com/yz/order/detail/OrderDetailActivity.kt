/*
 * Shows one order's details as a single RecyclerView of typed rows, plus a bottom pay bar with a
 * payment countdown, and forwards user actions to OrderDetailViewModel. The order id comes from
 * the intent through ARouter injection before setup. After that, the ViewModel's pageDataLiveData
 * replaces the whole row list and restarts the countdown. Results from other screens arrive
 * through LiveDataBus keys and go straight to ViewModel methods. Row binders and dialogs call back
 * into the public onClick and show methods here, and dialog listeners route choices such as cancel
 * reasons or out-of-stock actions back to the ViewModel.
 */
package com.yz.order.detail

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.kingja.loadsir.core.LoadSir
import com.yz.bag.dialog.BottomFindSimilarDialog
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.base.binder.QuickStateItemBinder
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.MessageAlertDialog
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.view.BaseMVVMActivity
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.link.DynamicLink
import com.yz.goods.bean.GoodsInfo
import com.yz.order.R
import com.yz.order.bean.ButtonInfo
import com.yz.order.bean.CancelReason
import com.yz.order.bean.OutOfStockResult
import com.yz.order.cancel.CancelReasonListDialogFragment
import com.yz.order.cancel.ConfirmCancelOrderDialog
import com.yz.order.databinding.OrderActivityOrderDetailBinding
import com.yz.order.detail.binder.DeliveryTimeItemBinder
import com.yz.order.detail.binder.GoodsItemBinder
import com.yz.order.detail.binder.LabelItemBinder
import com.yz.order.detail.binder.OperationItemBinder
import com.yz.order.detail.binder.PaymentInfoItemBinder
import com.yz.order.detail.binder.RecommendBinder
import com.yz.order.detail.binder.ShippingAddressItemBinder
import com.yz.order.detail.binder.StatusItemBinder
import com.yz.order.detail.binder.TopBaseInfoItemBinder
import com.yz.pay.bean.PaymentMethod
import com.yz.router.bean.Address
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OrderDetailActivity : BaseMVVMActivity<OrderDetailActivity, OrderActivityOrderDetailBinding,
        OrderDetailViewModel>(), ChangeShippingMethodDialog.OnClickConfirmListener {
    private val binderAdapter = BaseBinderAdapter()

    /**
     * Public JvmField so the generated ARouter injector can assign it directly; it stays 0 when
     * the intent has no orderId extra.
     */
    @JvmField
    var orderId: Int = 0

    /**
     * The single running countdown, kept so each page-data update can cancel the previous one
     * before starting another.
     */
    private var expiredTimerJob: Job? = null

    override fun getViewModelKClass() = OrderDetailViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so orderId already holds the intent value for
        // anything the base class does during creation.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId() = R.layout.order_activity_order_detail

    override fun initToolbar() {
        super.initToolbar()
        setTitle("Order Details")
    }

    override fun initView() {
        viewDataBinding.payNowButton.setOnClickListener { onClickPayNow() }

        initParentRecyclerView()

        // Pull-to-refresh reloads the order with STYLE_REFRESH; finishRefresh below stops the
        // spinner on both content and failure.
        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.getOrderDetail(BaseViewModel.LoadingStyle.STYLE_REFRESH)
        }
        registerLoadService(viewDataBinding.refreshLayout)
    }

    private fun initParentRecyclerView() {
        viewDataBinding.parentRecyclerView.run {
            initLayoutManager()
            adapter = binderAdapter

            // viewType counts binder registrations from 1, treating view types as numbered in
            // registration order, so each setMaxRecycledViews call caps the binder just added:
            // TopBaseInfo 1, ShippingAddress 2, OrderStatus 3, Goods 4, DeliveryTime 5, Operation
            // 6, PaymentInfo 7, Label 8, Recommend 9. Adding or reordering a binder must keep this
            // count in step.
            var viewType = 1
            binderAdapter.addItemBinder(ViewItemType.TopBaseInfo::class.java, TopBaseInfoItemBinder(this@OrderDetailActivity))
            recycledViewPool.setMaxRecycledViews(viewType++, 1)

            binderAdapter.addItemBinder(ViewItemType.ShippingAddress::class.java, ShippingAddressItemBinder(this@OrderDetailActivity))
            recycledViewPool.setMaxRecycledViews(viewType++, 1)

            binderAdapter.addItemBinder(ViewItemType.OrderStatus::class.java, StatusItemBinder())
            recycledViewPool.setMaxRecycledViews(viewType++, 2)

            binderAdapter.addItemBinder(ViewItemType.Goods::class.java, GoodsItemBinder(this@OrderDetailActivity))
            // Goods items get no pool limit, so their view type is skipped
            viewType++
            binderAdapter.addItemBinder(ViewItemType.DeliveryTime::class.java, DeliveryTimeItemBinder())
            recycledViewPool.setMaxRecycledViews(viewType++, 2)

            binderAdapter.addItemBinder(ViewItemType.Operation::class.java, OperationItemBinder(this@OrderDetailActivity))
            recycledViewPool.setMaxRecycledViews(viewType++, 3)

            binderAdapter.addItemBinder(ViewItemType.PaymentInfo::class.java, PaymentInfoItemBinder(this@OrderDetailActivity))
            recycledViewPool.setMaxRecycledViews(viewType++, 1)

            binderAdapter.addItemBinder(ViewItemType.Label::class.java, LabelItemBinder())
            recycledViewPool.setMaxRecycledViews(viewType++, 1)

            val recommendBinder = RecommendBinder(this@OrderDetailActivity)
            binderAdapter.addItemBinder(ViewItemType.Recommend::class.java, recommendBinder)
            (recommendBinder as Any).apply {
                if (this is QuickStateItemBinder<*>) {
                    registerAdapterDataObserver()
                } else if (this is QuickStateDataBindingItemBinder<*, *>) {
                    registerAdapterDataObserver()
                }
            }
            recycledViewPool.setMaxRecycledViews(viewType++, 1)
        }
    }

    override fun observe() {
        // Each new page list replaces every row and rebuilds the bottom bar, which restarts the
        // countdown from fresh ViewModel values.
        viewModel.pageDataLiveData.observe(this) {
            binderAdapter.setList(it)
            initBottomLayout()
        }

        LiveDataBus.with<Int>("select_address").observe(this, {
            viewModel.changeShippingAddress(it)
        })

        LiveDataBus.with<PaymentMethod>("select_payment").observe(this, {
            viewModel.changePayment(it)
        })

        // Refresh broadcasts carry an order id; events for other orders are ignored.
        LiveDataBus.with<Int>("refresh_order_detail").observe(this) {
            if (it == orderId) {
                viewModel.getOrderDetail()
            }
        }

        LiveDataBus.with<Address>("edit_address").observe(this) {
            viewModel.editShippingAddress(it)
        }
    }

    private fun initBottomLayout() {
        // Cancel first so an older countdown cannot keep ticking or trigger a second reload.
        expiredTimerJob?.cancel()
        expiredTimerJob = null

        // Read as an absolute deadline in epoch seconds, since it is compared against the current
        // time; zero or less hides the whole bottom bar.
        val expiredTimer = viewModel.remainingPaymentTimeSeconds
        if (expiredTimer <= 0) {
            viewDataBinding.bottomLayout.visibility = View.GONE
            return
        }
        viewDataBinding.bottomLayout.visibility = View.VISIBLE
        viewDataBinding.valueTotalView.text = viewModel.payTotalValue
        // Counts down once per second; reloads the order when payment time runs out
        expiredTimerJob = lifecycleScope.launch {
            // Example: deadline 1000 and clock 940 give 60 seconds left; a deadline already passed
            // hides only the timer views and leaves the total visible.
            var remainingPaymentTime = expiredTimer - System.currentTimeMillis() / 1000
            if (remainingPaymentTime <= 0) {
                viewDataBinding.remainingTimerView.visibility = View.GONE
                viewDataBinding.remainingTimeTextView.visibility = View.GONE
                return@launch
            }
            viewDataBinding.remainingTimerView.visibility = View.VISIBLE
            viewDataBinding.remainingTimeTextView.visibility = View.VISIBLE
            while (isActive && remainingPaymentTime > 0) {
                // Remaining time is recomputed from the clock each tick, so delays longer than one
                // second do not make the display drift.
                remainingPaymentTime = expiredTimer - System.currentTimeMillis() / 1000
                updateTimerView(remainingPaymentTime)
                delay(1000)
            }
            // Reload only when the deadline has really passed; the reload uses STYLE_DIALOG to
            // fetch the order again after expiry.
            if (expiredTimer - System.currentTimeMillis() / 1000 <= 0) {
                updateTimerView(0)
                viewModel.getOrderDetail(BaseViewModel.LoadingStyle.STYLE_DIALOG)
            }
        }
    }

    private fun updateTimerView(remainTime: Long) {
        // Splits seconds into days, hours, minutes and seconds: 90061 gives 1, 1, 1, 1. Under one
        // day the shorter string is used, so 3725 shows 1 hour, 2 minutes, 5 seconds.
        val days = remainTime / (60 * 60 * 24)
        val hour = (remainTime % (60 * 60 * 24)) / (60 * 60)
        val minute = (remainTime % (60 * 60)) / 60
        val second = remainTime % 60
        viewDataBinding.remainingTimerView.text =
            if (days <= 0) {
                getString(R.string.order_text_remaining_payment_time_0_day, hour, minute, second)
            } else {
                getString(R.string.order_text_remaining_payment_time, days, hour, minute, second)
            }
    }

    fun showSimilarGoodsListDialog(list: List<GoodsInfo>?) {
        // A null or empty list shows nothing.
        if (list.isNullOrEmpty()) {
            return
        }
        val fragment = BottomFindSimilarDialog.newInstance().apply {
            setGoodsList(list)
            setTitle("Find Similar")
        }
        fragment.show(supportFragmentManager, "similar_goods")
    }

    /**
     * isPayNow is handed to the dialog and comes back in onAction, where it picks between removing
     * out-of-stock goods and opening the bag; a null result shows no dialog.
     */
    fun showOutOfStockDialog(result: OutOfStockResult?, isPayNow: Boolean = true) {
        if (result == null) {
            return
        }
        OutOfStockDialog().apply {
            outOfStockResult = result
            this.isPayNow = isPayNow
            onClickActionButtonListener = onPartOutOfStockDialogListener
        }.show(supportFragmentManager, "out_of_stock")
    }

    /**
     * Shared by every out-of-stock dialog; it only forwards choices to the ViewModel.
     */
    private val onPartOutOfStockDialogListener = object : OutOfStockDialog.OnClickActionButtonListener {
        override fun onAction(isPayNow: Boolean) {
            if (isPayNow) {
                viewModel.removeOutStockGoods()
            } else {
                viewModel.jumpToBagPage()
            }
        }

        override fun onFindSimilar(item: GoodsInfo, additionalGoodsIds: String?) {
            viewModel.findSimilar(item, additionalGoodsIds)
        }
    }

    fun editShippingAddressSuccess(address: Address) {
        // Only the first ShippingAddress row is updated in place and redrawn; with no such row the
        // address change is dropped.
        val index = binderAdapter.data.indexOfFirst {
            it is ViewItemType.ShippingAddress
        }
        if (index < 0) {
            return
        }
        (binderAdapter.getItem(index) as ViewItemType.ShippingAddress).address = address
        binderAdapter.notifyItemChangedSafety(index)
    }

    fun onClickChangePayment() {
        ARouter.getInstance().build("/pay/select")
            .withInt("orderId", orderId)
            .navigation(this)
    }

    fun onClickChangeShippingMethod() {
        // The dialog gets the ViewModel's current shipping options; confirming comes back through
        // onConfirm, which this activity implements.
        ChangeShippingMethodDialog().apply {
            shippingList = viewModel.shippingList
            shippingInsurance = viewModel.shippingInsurance
        }.also {
            it.show(supportFragmentManager, "change_shipping_method")
            it.onClickConfirmListener = this
        }
    }

    override fun onConfirm(shippingId: Int, selectInsurance: Boolean) {
        viewModel.changeShippingMethod(shippingId, selectInsurance)
    }

    fun onClickChangeShippingAddress() {
        ARouter.getInstance().build("/address/add")
            .withParcelable("address", viewModel.currentAddress)
            .withBoolean("isOrderDetail", true)
            .navigation(this)
    }

    fun onClickSelectShippingAddress() {
        // 0 is sent when no address is selected yet.
        ARouter.getInstance().build("/address/select")
            .withInt("addressId", viewModel.currentAddress?.addressId ?: 0)
            .navigation(this)
    }

    fun onClickRepurchase() {
        viewModel.repurchase()
    }

    fun onClickPayNow() {
        viewModel.checkPayNow()
    }

    fun onClickCancel(buttonInfo: ButtonInfo?) {
        // No confirmation text means no dialog, so the cancel flow does not start.
        buttonInfo?.msg?.let { showConfirmCancelOrderDialog(it) }
    }

    private fun showConfirmCancelOrderDialog(msg: String) {
        // Skips showing a dialog once the activity is finishing.
        if (isFinishing) {
            return
        }
        // First step of cancelling: confirming here asks the ViewModel for cancel reasons, and
        // showCancelDialog then submits the chosen reason through viewModel.cancel.
        ConfirmCancelOrderDialog().apply {
            content = msg
            onClickCancelListener = (object : ConfirmCancelOrderDialog.OnClickCancelListener {
                override fun onCancel() {
                    viewModel.getCancelReasonList()
                }
            })
        }.show(supportFragmentManager, "confirm_cancel_order")
    }

    fun showCancelDialog(reasonList: List<CancelReason>?, isPreOrder: Boolean) {
        // An empty reason list or a finishing activity shows nothing, so the order is not
        // cancelled.
        if (reasonList.isNullOrEmpty() || isFinishing) {
            return
        }
        CancelReasonListDialogFragment().apply {
            this.reasonList = reasonList
            this.isPreOrder = isPreOrder
            onSubmitListener = (object : CancelReasonListDialogFragment.OnSubmitListener {
                override fun onSubmit(reasonId: Int, otherReason: String?, reAdd: Boolean) {
                    viewModel.cancel(reasonId, otherReason, reAdd)
                }
            })
        }.show(supportFragmentManager, "cancel_order")
    }

    fun onClickCustomerService(buttonInfo: ButtonInfo?) {
        // Customer service needs a url and goes through openDeepLink; review, returns and tracking
        // pass a possibly null url to DynamicLink.open.
        buttonInfo?.url?.let { DynamicLink.openDeepLink(it) }
    }

    fun onClickReview(buttonInfo: ButtonInfo?) {
        DynamicLink.open(buttonInfo?.url)
    }

    fun onClickReturnExchange(buttonInfo: ButtonInfo?) {
        DynamicLink.open(buttonInfo?.url)
    }

    fun onClickTrack(buttonInfo: ButtonInfo?) {
        DynamicLink.open(buttonInfo?.url)
    }

    fun onClickUrgingShipment(buttonInfo: ButtonInfo?) {
        viewModel.sendUrgingShipment()
    }

    fun onClickUrged(buttonInfo: ButtonInfo?) {
        // Falls back to the standard urged-shipment message when the button has none.
        val message = buttonInfo?.msg ?: getString(R.string.order_message_urged_shipment)
        showUrgingShipmentDialog(message, false)
    }

    fun showUrgingShipmentDialog(message: String?, isFirstUrging: Boolean = false) {
        // On the first urge, every Operation row with an urging_shipment button is relabelled
        // URGED with the standard message and redrawn, even when no message dialog follows.
        if (isFirstUrging) {
            binderAdapter.data.forEachIndexed { index, data ->
                when (data) {
                    is ViewItemType.Operation -> {
                        if (data.buttonMap.containsKey("urging_shipment")) {
                            (data.buttonMap["urging_shipment"]).run {
                                this?.label = "URGED"
                                this?.msg = getString(R.string.order_message_urged_shipment)
                            }
                            binderAdapter.notifyItemChangedSafety(index)
                        }
                    }
                }
            }
        }
        // A null or empty message skips the alert but keeps any relabelling done above.
        if (message.isNullOrEmpty()) {
            return
        }
        MessageAlertDialog.create(message, Gravity.START)
            .show(supportFragmentManager, "urging_shipment")
    }

    /**
     * The shimmer callback is registered here so showLoading can switch to it.
     */
    override fun createLoadSir() = LoadSir.Builder()
        .addCallback(EmptyCallback())
        .addCallback(ErrorCallback())
        .addCallback(OrderDetailShimmerCallback())
        .build()

    override fun showLoading() {
        // The bottom bar is hidden during loading and on failure, and shown again with content.
        viewDataBinding.bottomLayout.visibility = View.GONE
        mLoadService?.showCallback(OrderDetailShimmerCallback::class.java)
    }

    override fun showFailure(message: String?) {
        finishRefresh()
        viewDataBinding.bottomLayout.visibility = View.GONE
        super.showFailure(message)
    }

    override fun showContent() {
        super.showContent()
        finishRefresh()
        viewDataBinding.bottomLayout.visibility = View.VISIBLE
    }

    override fun finishRefresh() {
        super.finishRefresh()
        // Also stops the pull-to-refresh spinner, marking it successful even after a failure.
        viewDataBinding.refreshLayout.finishRefresh(true)
    }
}
