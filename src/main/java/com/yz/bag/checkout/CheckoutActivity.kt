/*
 * Runs a three-step checkout screen (address information, shipping, payment) over
 * CheckoutViewModel. Each emission of checkoutLiveData is pushed into data binding and into the
 * shipping, payment, coupon and product adapters. The same emission decides which step panel is
 * shown, and user actions on checkboxes, coupons and the place-order buttons call back into the
 * view model, which then emits again. Payment work goes through the item binder of the selected
 * payment row and its payment helper, which checkoutPaySuccess, paySuccess, start3DSecure,
 * onNewIntent and onActivityResult feed results into. The visible step is stored in
 * LocaleConfigManager on destroy and restored on the first data load.
 */
package com.yz.bag.checkout

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.kingja.loadsir.core.LoadSir
import com.yz.analytics.FacebookAnalytics
import com.yz.analytics.ItemContent
import com.yz.analytics.logClickEvent
import com.yz.analytics.riskified.RiskifiedAnalytics
import com.yz.bag.BagViewHelper
import com.yz.bag.R
import com.yz.bag.bean.BagBaseInfo
import com.yz.bag.bean.CheckFlashResult
import com.yz.bag.bean.CheckoutInfo
import com.yz.bag.bean.CheckoutPaymentResult
import com.yz.bag.bean.LimitedOfferGoods
import com.yz.bag.bean.ShippingCouponInfo
import com.yz.bag.bean.ShippingInfo
import com.yz.bag.bean.ShippingMethod
import com.yz.bag.callback.CheckoutShimmerCallback
import com.yz.bag.checkout.binder.AdyenItemBinder
import com.yz.bag.checkout.binder.AfterPayItemBinder
import com.yz.bag.checkout.binder.CreditCardItemBinder
import com.yz.bag.checkout.binder.InstallmentItemBinder
import com.yz.bag.checkout.binder.KlarnaItemBinder
import com.yz.bag.checkout.binder.PaymentItemBinder
import com.yz.bag.checkout.binder.PaymentItemViewType
import com.yz.bag.checkout.binder.WebPayItemBinder
import com.yz.bag.checkout.binder.WorldPayItemBinder
import com.yz.bag.coupon.CouponAdapter
import com.yz.bag.databinding.BagActivityCheckoutBinding
import com.yz.bag.dialog.PickOneMoreDialog
import com.yz.base.dialog.BaseAlertDialog
import com.yz.base.dialog.MessageAlertDialog
import com.yz.base.extend.toSpanned
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.utils.AnimationUtil
import com.yz.base.utils.ToastUtil
import com.yz.base.utils.TypefaceUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.activity.DialogFragmentLifecycle
import com.yz.common.view.CommonItemDecoration
import com.yz.common.view.LineDividerItemDecoration
import com.yz.config.LocaleConfigManager
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.pay.BasePaymentHelper
import com.yz.pay.afterpay.AfterPaymentHelper
import com.yz.pay.bean.PaymentMethod
import com.yz.pay.bean.PaymentResult
import com.yz.router.bean.DynamicURL
import com.yz.router.bean.PaidMemberInfo
import com.yz.router.providers.getUserProvider
import kotlin.reflect.KClass

/**
 * Reads and writes shared UI state on the binding: the selected step button and the visible step
 * panel. The show*Layout methods, updatePriceByPage and the checkoutLiveData observer all depend
 * on that state.
 */
class CheckoutActivity : BaseMVVMActivity<CheckoutActivity, BagActivityCheckoutBinding, CheckoutViewModel>() {

    /**
     * Step ids used for panel switching, targetViewType and the persisted last step;
     * LAST_VIEW_TYPE is the LocaleConfigManager key holding that step between launches.
     */
    companion object {
        const val VIEW_INFORMATION = 0
        const val VIEW_SHIPPING = 1
        const val VIEW_PAYMENT = 2
        private const val LAST_VIEW_TYPE = "last_view_type"
    }

    /**
     * A non-empty value marks a quick payment, which makes getLastViewType open the payment step
     * instead of the stored step.
     */
    @JvmField
    @Autowired
    var paypalReturnUrl: String? = null

    @JvmField
    @Autowired
    var params: String? = null

    @JvmField
    @Autowired
    var isRepurchase: Boolean = false

    @JvmField
    @Autowired
    var usePointsNumber: String? = null

    @JvmField
    @Autowired
    var useBalanceNumber: String? = null

    @JvmField
    @Autowired
    var multipleId: Int = 0

    @JvmField
    @Autowired
    var couponCode: String? = null

    /**
     * LazyThreadSafetyMode.NONE drops the lazy lock; in this file these properties are only
     * reached from lifecycle methods and UI callbacks.
     */
    private val viewHelper: BagViewHelper by lazy(LazyThreadSafetyMode.NONE) {
        BagViewHelper(this, supportFragmentManager)
    }
    /**
     * The listener receives this activity so shipping-method selections made in the list can reach
     * activity and view model code.
     */
    private val shippingMethodAdapter: ShippingMethodAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ShippingMethodAdapter().apply {
            onSelectShippingMethodListener = CheckoutActivityShippingMethodAdapterListener(this@CheckoutActivity)
        }
    }
    /**
     * Rows are PaymentItemViewType objects mapped to binders by class in initPaymentView;
     * getCurrentPayment and getCurrentPaymentIndex cast each row back to PaymentItemViewType.
     */
    private val paymentMethodAdapter: BaseBinderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CheckoutActivityPaymentMethodAdapterInitializer()
    }
    /**
     * The Adyen and WorldPay binders are kept as fields so handleIntent, start3DSecure and the
     * billing-address observer can reach their payment helpers without going through the adapter.
     */
    private val adyenItemBinder: AdyenItemBinder by lazy(LazyThreadSafetyMode.NONE) {
        AdyenItemBinder(viewModel)
    }
    private val worldPayItemBinder: WorldPayItemBinder by lazy(LazyThreadSafetyMode.NONE) {
        WorldPayItemBinder(viewModel)
    }
    private val couponAdapter: CouponAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CouponAdapter()
    }
    private val productAdapter: ProductVerticalAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductVerticalAdapter()
    }
    /**
     * Set to VIEW_SHIPPING just before saveAddress; the next checkoutLiveData emission reads it to
     * switch to the shipping step and then puts it back to -1.
     */
    private var targetViewType: Int = -1
    /**
     * Held so a newer flash-check dialog, or onDestroy, can dismiss the one already showing.
     */
    private var checkFlashFailedDialog: BaseAlertDialog? = null
    private var productListDialog: ProductListDialog? = null
    /**
     * True only after the user ticks the shipping-coupon purchase box on the payment panel;
     * setShippingInfo reads it to keep that purchase row visible there once the coupon is
     * selected.
     */
    private var isBuyShippingCouponInPayment = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so any setup the base class runs in onCreate
        // already sees the routed fields.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        RiskifiedAnalytics.getInstance().log("checkout")
        // Paired with allowShowDialog in onDestroy, so the block on global dialogs lasts exactly
        // as long as this activity.
        DialogFragmentLifecycle.getInstance().forbidShowDialog()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Routes a payment redirect back to the helper that started it, chosen by URI scheme prefix; a
     * null intent or an intent without data returns at once.
     */
    private fun handleIntent(intent: Intent?) {
        val dataString = intent?.data?.toString() ?: return
        if (dataString.startsWith("adyencheckoutyz://")) {
            adyenItemBinder.paymentHelper?.handleIntent(intent)
        } else if (dataString.startsWith("worldpaycheckoutyz://")) {
            worldPayItemBinder.paymentHelper?.handleIntent(intent)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("CHECKOUT")
    }

    override fun getLayoutId(): Int {
        return R.layout.bag_activity_checkout
    }

    /**
     * Binds the helper and click handler first, styles the discount and price-summary includes,
     * wires each list, and wraps the root in the load service last, once the content views are set
     * up.
     */
    override fun initView() {
        viewDataBinding.viewHelper = viewHelper
        viewDataBinding.clickHandler = this
        viewDataBinding.includeLayoutInformation.addressView.observe(this, false)
        val dp12 = resources.getDimensionPixelSize(R.dimen.dp_12)
        viewDataBinding.includeDiscountLayout.root.apply {
            setBackgroundResource(R.drawable.bag_checkout_discount_background)
            updatePadding(left = dp12, right = dp12)
        }
        viewDataBinding.includeBaseInfoLayout.root.apply {
            setBackgroundResource(R.drawable.goods_shape_detail_recommend_top_background)
            val dp8 = resources.getDimensionPixelSize(R.dimen.dp_8)
            val dp16 = resources.getDimensionPixelSize(R.dimen.dp_16)
            updatePadding(dp12, dp8, dp12, dp16)
        }
        initShippingView()
        initPaymentView()
        initProductListView()
        viewHelper.initView(viewDataBinding.includeDiscountLayout)
        initCouponRecyclerView(viewDataBinding.includeDiscountLayout.couponRecyclerView)
        registerLoadService(viewDataBinding.root)
    }

    /**
     * The shimmer callback registered here is the one showLoading displays in place of a plain
     * spinner.
     */
    override fun createLoadSir(): LoadSir {
        return LoadSir.Builder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(CheckoutShimmerCallback())
            .build()
    }

    override fun showLoading() {
        mLoadService?.showCallback(CheckoutShimmerCallback::class.java)
    }

    /**
     * A coupon click only acts when canUse > 0; it hides the list and asks the view model to
     * switch coupon, with a null hbSn sent as an empty string and a null multipleId sent as 0.
     */
    private fun initCouponRecyclerView(couponRecyclerView: RecyclerView) {
        couponRecyclerView.context.apply {
            couponRecyclerView.addItemDecoration(LineDividerItemDecoration(this))
        }
        couponRecyclerView.adapter = couponAdapter
        couponAdapter.setOnItemClickListener { _, _, position ->
            val item = couponAdapter.getItem(position)
            if (item.canUse > 0) {
                couponRecyclerView.visibility = View.GONE
                viewModel.changeCoupon(item.hbSn ?: "", item.multipleId ?: 0)
            }
        }
    }

    private fun initProductListView() {
        viewDataBinding.goodsRecyclerView.apply {
            adapter = productAdapter
            setHasFixedSize(true)
            val dp16 = context.resources.getDimensionPixelSize(R.dimen.dp_16)
            addItemDecoration(
                CommonItemDecoration(
                    topSpace = dp16
                )
            )
        }
        // Tapping a product opens the goods detail route with that row's goodsId and groupGoodsId.
        productAdapter.setOnItemClickListener { _, _, position ->
            productAdapter.getItem(position).run {
                ARouter.getInstance()
                        .build("/goods/detail")
                        .withInt("goodsId", goodsId)
                        .withInt("groupGoodsId", groupGoodsId)
                        .navigation()
            }
        }
    }

    /**
     * Each PaymentItemViewType subclass is the key for its binder. PayLater and Paypal each get
     * their own WebPayItemBinder instance, while Adyen and WorldPay reuse the field instances so
     * their helpers stay reachable.
     */
    private fun initPaymentView() {
        paymentMethodAdapter.apply {
            addItemBinder(PaymentItemViewType.Adyen::class.java, adyenItemBinder, null)
            addItemBinder(PaymentItemViewType.WorldPay::class.java, worldPayItemBinder, null)
            addItemBinder(PaymentItemViewType.PayLater::class.java, WebPayItemBinder(viewModel))
            addItemBinder(PaymentItemViewType.Paypal::class.java, WebPayItemBinder(viewModel))
            addItemBinder(PaymentItemViewType.AfterPay::class.java, AfterPayItemBinder(viewModel), null)
            addItemBinder(PaymentItemViewType.Klarna::class.java, KlarnaItemBinder(viewModel), null)
        }
        viewDataBinding.includeLayoutPayment.paymentMethodRecyclerView.adapter = paymentMethodAdapter
        // Both payment buttons lead to the same placeOrder checks.
        viewDataBinding.includeLayoutPayment.paymentButton.setOnClickListener { placeOrder() }
        viewDataBinding.includeLayoutPayment.paymentButton2.setOnClickListener { placeOrder() }
    }

    /**
     * Every listener here acts only when buttonView.isPressed, so checked states set from code,
     * such as data binding re-applying state after a refresh, are not sent back to the view model
     * as new user choices.
     */
    private fun initShippingView() {
        viewDataBinding.includeLayoutShipping.run {
            shippingMethodRecyclerView.adapter = shippingMethodAdapter
            shippingInsuranceCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    viewModel.selectInsureFee(isChecked)
                }
            }
            includeShippingCoupon.let { shippingCouponInclude ->
                useShippingCouponCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        // The use-coupon box sends the current purchase-box state together with
                        // its own state; the third argument is true only from this box.
                        viewModel.changeShippingCoupon(
                            shippingCouponInclude.shippingCouponCheckBox.isChecked,
                            isChecked,
                            true
                        )
                    }
                }
                shippingCouponInclude.shippingCouponCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        // A purchase change made on the shipping panel clears the payment-panel
                        // flag, so setShippingInfo hides the payment purchase row once the coupon
                        // is selected.
                        isBuyShippingCouponInPayment = false
                        viewModel.changeShippingCoupon(
                            isChecked,
                            useShippingCouponCheckBox.isChecked,
                            false
                        )
                    }
                }
            }
        }
        viewDataBinding.includeLayoutPayment.let { shipping ->
            shipping.includeShippingCoupon.shippingCouponCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    // Remembers whether the purchase was made from the payment panel; the
                    // use-coupon state is read from the shipping panel's box, since that is the
                    // only use box shown.
                    isBuyShippingCouponInPayment = isChecked
                    viewModel.changeShippingCoupon(isChecked,
                            viewDataBinding.includeLayoutShipping.useShippingCouponCheckBox.isChecked, false
                    )
                }
            }
        }
        // The shipping and payment panels each have a paid-member free-shipping box; both call
        // selectPMShippingOff, and setPaidMemberInfo shows or hides the two together.
        viewDataBinding.includeLayoutShipping.usePmShippingCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->

            if (buttonView.isPressed) {
                viewModel.selectPMShippingOff(isChecked)
            }

        }

        viewDataBinding.includeLayoutPayment.usePmShippingCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                viewModel.selectPMShippingOff(isChecked)
            }

        }
    }

    /**
     * A checked box is taken as a request to drop the limited offer. Otherwise the click is
     * logged, and when hasGoodsAttrSize is 1 the goods detail is fetched for choosing a size; any
     * other value selects the offer right away with its sizeColorSpecId, or an empty string when
     * that is null.
     */
    fun onLimitedOfferCheckChanged() {
        val isChecked = viewDataBinding.includeLayoutPayment.pickCheckBox.isChecked
        if (isChecked) {
            viewModel.selectLimitedOfferGoods(false)
        } else {
            logClickEvent("uaevent", "Order_Submit", "Limited Offer::Choose")
            val productInfo = viewModel.getLimitedOfferGoods()?.productInfo
            if (productInfo?.hasGoodsAttrSize == 1) {
                viewModel.getLimitedOfferGoodsDetail(productInfo)
            } else {
                viewModel.selectLimitedOfferGoods(
                    true,
                    productInfo?.sizeColorSpecId ?: ""
                )
            }
        }
    }

    /**
     * The picker result is joined into the same spec string slot as sizeColorSpecId: colour 12 and
     * size 34 give "12,34". The goodsId passed to the callback is not used.
     */
    fun showBottomLimitedOfferDialog(goodsDetailData:GoodsDetailData){
        val dialog = PickOneMoreDialog.newInstance()
        dialog.goodsDetailInfo = goodsDetailData
        dialog.setOnClickPickOneMoreListener(object : PickOneMoreDialog.OnClickPickOneMoreListener {
            override fun onClick(goodsId: Int, colorId: Int, sizeId: Int) {
                viewModel.selectLimitedOfferGoods(true, "$colorId,$sizeId")
            }
        })
        // showAllowingStateLoss lets the sheet open even if the activity state has already been
        // saved.
        dialog.showAllowingStateLoss(supportFragmentManager, "limited_offer")
    }

    /**
     * Wires the view model streams; checkoutLiveData carries most of the screen, and each emission
     * rebuilds every section.
     */
    override fun observe() {
        viewModel.checkoutLiveData.observe(this, { info ->
            info ?: return@observe
            setTitle(info.title)
            viewDataBinding.checkoutInfo = info
            viewDataBinding.shippingInsurance = info.baseInfo?.shippingInsurance
            viewDataBinding.baseInfo = info.baseInfo
            viewDataBinding.address = info.consigneeInfo?.address
            viewDataBinding.includeLayoutPayment.shippingMethod = viewModel.getCurrentShippingMethod()
            // Flushes pending bindings before the panel checks below, so values and visibility set
            // by binding are in place before this code reads and overrides them.
            viewDataBinding.executePendingBindings()
            // When an address is required but none is set, the information step is forced and the
            // address form is filled with defaults, whatever step was showing.
            if (info.consigneeInfo == null && info.requireAddress > 0) {
                viewDataBinding.includeLayoutInformation.addressView.setDefaultAddress()
                showInformationLayout()
            } else {
                val informationVisible = viewDataBinding.includeLayoutInformation.root.isVisible
                val shippingVisible = viewDataBinding.includeLayoutShipping.root.isVisible
                val paymentVisible = viewDataBinding.includeLayoutPayment.root.isVisible
                // No panel visible means this is the first load, so the stored step is restored; a
                // stored -1 or any other value falls to the shipping step.
                if (!informationVisible && !shippingVisible && !paymentVisible) {
                    when (getLastViewType()) {
                        VIEW_INFORMATION -> showInformationLayout()
                        VIEW_PAYMENT -> showPaymentLayout()
                        else -> showShippingLayout()
                    }
                } else if (targetViewType == VIEW_SHIPPING) {
                    showShippingLayout()
                } else {
                    // Otherwise the current step is kept and only the price rows are refreshed for
                    // it.
                    updatePriceByPage()
                }
                targetViewType = -1
            }
            // The section setters run after the step is chosen; updatePriceByPage, called from the
            // step switch, reads the selected step button.
            setTopSummerInfo(info)
            setDiscountInfo(info.baseInfo)
            setShippingInfo(info.shippingInfo, info.baseInfo?.validCoupons?.shippingCouponInfo)
            setPaidMemberInfo(info.baseInfo?.paidMemberInfo)
            setPaymentMethodList(info.paymentInfo?.paymentMethodList)
            viewHelper.setRewardPointsView(viewDataBinding.includeBaseInfoLayout.willGetPointView, info.baseInfo?.willGetIntegralInfo)
            setProductList(info)
            setLimitedOfferGoods(viewModel.getLimitedOfferGoods())
            // Logged on every checkout emission, not once per visit.
            logAddShippingInfoEvent()
        })
        viewModel.addressListLiveData.observe(this, { addressList ->
            viewDataBinding.includeLayoutInformation.addressView.setAddressList(addressList)
        })
        viewModel.currentAddressLiveData.observe(this, { address ->
            viewDataBinding.includeLayoutInformation.addressView.setAddress(address.deepCopy())
        })
        // Only binders that are CreditCardItemBinder receive the billing address; other binder
        // types are skipped.
        viewModel.billingAddressLiveData.observe(this, { address ->
            listOf(adyenItemBinder, worldPayItemBinder).forEach {
                if (it is CreditCardItemBinder<*>) {
                    it.onUpdateShippingAddress(address)
                }
            }
        })
    }

    /**
     * Shows the free-shipping member option only when the member has shipping uses left and either
     * bought or selected the membership. With shippingTimes 3 and usePmShippingCount 3, it shows
     * only while isUseShippingOff is true. With 1 of 3 used and the option off, it shows unless
     * the order already ships free.
     */
    private fun setPaidMemberInfo(paidMemberInfo: PaidMemberInfo?) {
        val isVisible = paidMemberInfo?.let {
            if (it.shippingTimes <= 0) {
                return@let false
            }
            if (!it.isPurchased && !it.isSelect) {
                return@let false
            }
            if (it.usePmShippingCount < it.shippingTimes || (it.isUseShippingOff && it.usePmShippingCount == it.shippingTimes)) {
                if (it.isUseShippingOff || !viewModel.isFreeShippingFee) {
                    return@let true
                }
            }
            false
        } ?: false
        // The same visibility is applied to both panels, so the shipping and payment copies of the
        // option never disagree.
        viewDataBinding.includeLayoutShipping.usePmShippingGroup.isVisible = isVisible
        viewDataBinding.includeLayoutPayment.usePmShippingGroup.isVisible = isVisible
    }

    /**
     * The selected method is the first with selected > 0. Its originalShippingFee parsed as a
     * number decides the use-coupon row: "5.00" gives 5.0, and with a choosable coupon the row
     * shows; null or unparsable text gives 0.0, and the row hides.
     */
    private fun setShippingInfo(shippingInfo: ShippingInfo?, shippingCouponInfo: ShippingCouponInfo?) {
        shippingMethodAdapter.setList(shippingInfo?.shippingMethodList)
        val currentShippingMethod = shippingInfo?.shippingMethodList?.firstOrNull { it.selected > 0 }
        viewDataBinding.includeLayoutShipping.run {
            val originalShippingFee = currentShippingMethod?.originalShippingFee?.toDoubleOrNull() ?: 0.0
            useShippingCouponGroup.isVisible = originalShippingFee > 0 && shippingCouponInfo?.chooseShippingInfo != null
            val buyShippingInfo = shippingCouponInfo?.buyShippingInfo
            // The purchase message is built once and set on both panels; its second part is
            // wrapped in a red span before toSpanned. When buyShippingInfo is null, the message
            // texts keep their previous values.
            buyShippingInfo?.let { couponInfo ->
                val spannedBuy = getString(R.string.bag_text_shipping_coupon_save_up, couponInfo.info?.valueFormatted)
                val spannedSave = getString(R.string.bag_text_shipping_coupon_off, couponInfo.info?.singleValueFormatted)
                val textSpanned = "$spannedBuy <span style=\"color:#DF373E;\">$spannedSave</span>".toSpanned()
                includeShippingCoupon.shippingCouponMessageView.text = textSpanned
                viewDataBinding.includeLayoutPayment.includeShippingCoupon.shippingCouponMessageView.text = textSpanned
            }
        }
        viewDataBinding.includeLayoutPayment.apply {
            // On the payment panel the purchase row is hidden when no purchase offer exists. Once
            // the offer is selected, the row stays only if it was bought from this panel. The
            // selected-coupon group shows exactly when the offer is selected.
            val selected = shippingCouponInfo?.buyShippingInfo?.selected == 1
            if (shippingCouponInfo?.buyShippingInfo == null) {
                includeShippingCoupon.shippingCouponLayout.isVisible = false
            } else {
                includeShippingCoupon.shippingCouponLayout.isVisible = isBuyShippingCouponInPayment || !selected
            }
            groupPaymentShippingCoupon.isVisible = selected
        }
    }

    /**
     * The count comes from the view model, not the product list: 2 gives "(2 items $x)", and 1 or
     * 0 give the singular "item".
     */
    private fun setTopSummerInfo(info: CheckoutInfo) {
        val totalCount = viewModel.getGoodsCount()
        val totalFormat = info.baseInfo?.itemsTotal?.valueFormated ?: ""
        viewDataBinding.topSummerView.text = if (totalCount > 1) {
            "(${totalCount} items $totalFormat)"
        } else {
            "(${totalCount} item $totalFormat)"
        }
    }

    /**
     * Returns early when baseInfo or validCoupons is null, which also leaves the points and
     * balance rows as they were. The first coupon lambda clears the coupon and the second applies
     * the chosen one.
     */
    private fun setDiscountInfo(baseInfo: BagBaseInfo?) {
        baseInfo ?: return
        val validCoupons = baseInfo.validCoupons ?: return
        viewDataBinding.includeDiscountLayout.let { discountInclue ->
            viewHelper.setUseCoupon(discountInclue, validCoupons, { viewModel.changeCoupon() }, {
                viewModel.changeCoupon(it.hbSn ?: "", it.multipleId ?: 0)
            })
            // Coupons are shown in their natural sort order; a null list is passed through to
            // setList as is.
            couponAdapter.setList(validCoupons.list?.sorted())

            viewHelper.setUsePoints(discountInclue, baseInfo.integralInfo, {
                viewModel.changePoints()
            }, {
                viewModel.changePoints(it)
            })
            viewHelper.setUseBalance(discountInclue, baseInfo.surplusInfo, {
                viewModel.changeBalance()
            }, {
                viewModel.changeBalance(it)
            })
        }
    }

    /**
     * Methods for which createPaymentItem returns null have no row. setDiffNewData diffs against
     * the current rows instead of replacing the whole list.
     */
    private fun setPaymentMethodList(paymentMethodList: List<PaymentMethod>?) {
        val paymentViewTypeList = mutableListOf<Any>()
        paymentMethodList?.forEach { paymentMethod ->
            val paymentViewType = PaymentItemViewType.createPaymentItem(paymentMethod)
            if (paymentViewType != null) {
                paymentViewTypeList.add(paymentViewType)
            }
        }
        paymentMethodAdapter.setDiffNewData(paymentViewTypeList, null)
    }

    /**
     * Regular goods come first, then pre-order goods, each in the iteration order of its map's
     * values.
     */
    private fun setProductList(checkoutInfo: CheckoutInfo) {
        val productList = mutableListOf<GoodsInfo>()
        checkoutInfo.goodsListInfo?.goodsList?.values?.let {
            productList.addAll(it)
        }
        checkoutInfo.goodsListInfo?.preGoodsList?.values?.let {
            productList.addAll(it)
        }
        productAdapter.setList(productList)
    }

    /**
     * A shown offer with product info swaps the main payment button for the pick-one-more layout;
     * any other case restores the button and hides the layout.
     */
    private fun setLimitedOfferGoods(limitedOfferGoods: LimitedOfferGoods?) {
        viewDataBinding.includeLayoutPayment.let { pay ->
            val productInfo = limitedOfferGoods?.productInfo
            if (limitedOfferGoods?.isShow == 1 && productInfo != null) {
                pay.paymentButton.isVisible = false
                pay.pickOneMoreLayout.isVisible = true
                pay.limitedOfferGoods = limitedOfferGoods

                // Size parts have "|" turned into "/" and spaces removed: colour "Red", size "S |
                // M" and no extend size give "Red | S/M". Empty parts add no separator.
                val goodsSpecContent = StringBuilder()
                goodsSpecContent.append(productInfo.goodsAttrColor)
                val goodsAttrSize = productInfo.goodsAttrSize?.replace("|", "/")?.replace(" ", "")
                if (!goodsAttrSize.isNullOrEmpty()) {
                    goodsSpecContent.append(" | ")
                    goodsSpecContent.append(goodsAttrSize)
                }
                val goodsAttrExtendSize = productInfo.goodsAttrExtendSize?.replace("|", "/")?.replace(" ", "")
                if (!goodsAttrExtendSize.isNullOrEmpty()) {
                    goodsSpecContent.append(" | ")
                    goodsSpecContent.append(goodsAttrExtendSize)
                }
                pay.pickGoodsSpecView.text = goodsSpecContent.toString()
            } else {
                pay.paymentButton.isVisible = true
                pay.pickOneMoreLayout.isVisible = false
            }
        }

    }

    /**
     * Toggles the order summary; on collapse the coupon list is hidden only after the animation
     * ends, and the arrow icon flips to match the new state.
     */
    fun changeOrderContentVisibility() {
        viewDataBinding.orderContentLayout.let { orderContentLayout ->
            if (orderContentLayout.isVisible) {
                AnimationUtil.collapse(orderContentLayout) {
                    viewDataBinding.includeDiscountLayout.couponRecyclerView.isVisible = false
                }
                viewDataBinding.topSummerView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.base_arrow_down,
                    0
                )
            } else {
                AnimationUtil.expand(orderContentLayout)
                viewDataBinding.topSummerView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.base_arrow_up,
                    0
                )
            }
        }
    }

    fun onClickChangeInformation() {
        showInformationLayout()
    }

    /**
     * An invalid form returns null and nothing happens. A new address (addressId <= 0) or an
     * edited one is saved first, and the shipping step opens when the refreshed data arrives
     * through targetViewType. An unchanged saved address opens shipping at once.
     */
    fun onClickContinueToShipping() {
        val address = viewDataBinding.includeLayoutInformation.addressView.getValidAddress() ?: return
        if (address.addressId <= 0 || address != viewModel.currentAddressLiveData.value) {
            targetViewType = VIEW_SHIPPING
            viewModel.saveAddress(address)
        } else {
            showShippingLayout()
        }
    }

    /**
     * The three show methods share one pattern. Tab styles are set first because updatePriceByPage
     * reads informationButton.isSelected, then panels and scroll change only if the target panel
     * was hidden.
     */
    fun showInformationLayout() {
        viewDataBinding.informationButton.typeface = TypefaceUtil.DEFAULT_BOLD
        viewDataBinding.shippingButton.typeface = TypefaceUtil.DEFAULT
        viewDataBinding.paymentButton.typeface = TypefaceUtil.DEFAULT
        viewDataBinding.informationButton.isSelected = true
        viewDataBinding.shippingButton.isSelected = false
        viewDataBinding.paymentButton.isSelected = false
        updatePriceByPage()
        if (!viewDataBinding.includeLayoutInformation.root.isVisible) {
            viewDataBinding.includeLayoutInformation.root.isVisible = true
            viewDataBinding.includeLayoutShipping.root.isVisible = false
            viewDataBinding.includeLayoutPayment.root.isVisible = false
            smoothScrollToContainer()
        }
    }

    fun showShippingLayout() {
        viewDataBinding.informationButton.typeface = TypefaceUtil.DEFAULT
        viewDataBinding.shippingButton.typeface = TypefaceUtil.DEFAULT_BOLD
        viewDataBinding.paymentButton.typeface = TypefaceUtil.DEFAULT
        viewDataBinding.informationButton.isSelected = false
        viewDataBinding.shippingButton.isSelected = true
        viewDataBinding.paymentButton.isSelected = false
        updatePriceByPage()
        if (!viewDataBinding.includeLayoutShipping.root.isVisible) {
            viewDataBinding.includeLayoutInformation.root.isVisible = false
            viewDataBinding.includeLayoutShipping.root.isVisible = true
            viewDataBinding.includeLayoutPayment.root.isVisible = false
            smoothScrollToContainer()
        }
    }

    fun showPaymentLayout() {
        viewDataBinding.informationButton.typeface = TypefaceUtil.DEFAULT
        viewDataBinding.shippingButton.typeface = TypefaceUtil.DEFAULT
        viewDataBinding.paymentButton.typeface = TypefaceUtil.DEFAULT_BOLD
        viewDataBinding.informationButton.isSelected = false
        viewDataBinding.shippingButton.isSelected = false
        viewDataBinding.paymentButton.isSelected = true
        updatePriceByPage()
        if (!viewDataBinding.includeLayoutPayment.root.isVisible) {
            viewDataBinding.includeLayoutInformation.root.isVisible = false
            viewDataBinding.includeLayoutShipping.root.isVisible = false
            viewDataBinding.includeLayoutPayment.root.isVisible = true
            smoothScrollToContainer()
        }
    }

    /**
     * Fills the price summary for the current step. The information step shows the cart total and
     * hides insurance, shipping coupon and GST rows. The later steps show the order total, GST
     * rows when gstTax says so, and insurance only when its value parses above 0.
     */
    private fun updatePriceByPage() {
        val baseInfo = viewModel.checkoutLiveData.value?.baseInfo
        val shippingCostTotal = baseInfo?.shippingCostTotal?.valueFormated
        val informationSelected = viewDataBinding.informationButton.isSelected
        if (informationSelected) {
            viewDataBinding.includeBaseInfoLayout.titleInsuraceView.isVisible = false
            viewDataBinding.includeBaseInfoLayout.valueInsuraceView.isVisible = false
            viewDataBinding.includeBaseInfoLayout.shippingCouponGroup.isVisible = false
            viewDataBinding.includeBaseInfoLayout.gstGroup.isVisible = false
            viewDataBinding.includeBaseInfoLayout.beforeGstGroup.isVisible = false
            // On the information step a non-free shipping cost is replaced by "Next Step"; a
            // "free" cost in any letter case keeps whatever text and colour the cost view already
            // has.
            if (!"free".equals(shippingCostTotal, true)) {
                viewDataBinding.includeBaseInfoLayout.valueCostView.text = "Next Step"
                viewDataBinding.includeBaseInfoLayout.valueCostView.setTextColor(
                    ContextCompat.getColor(this, R.color.textColorPrimary)
                )
            }
            viewDataBinding.orderAmountView.text = baseInfo?.cartOrderTotal?.valueFormated
            viewDataBinding.includeBaseInfoLayout.valueTotalView.text = baseInfo?.cartOrderTotal?.valueFormated
        } else {
            val isShowGst = baseInfo?.gstTax?.isShow() == true
            viewDataBinding.includeBaseInfoLayout.gstGroup.isVisible = isShowGst
            viewDataBinding.includeBaseInfoLayout.beforeGstGroup.isVisible = isShowGst
            viewDataBinding.includeBaseInfoLayout.valueCostView.text = shippingCostTotal
            // A free shipping cost, matched without regard to case, is coloured red; any other
            // value uses the primary text colour.
            if ("free".equals(shippingCostTotal, true)) {
                viewDataBinding.includeBaseInfoLayout.valueCostView.setTextColor(ContextCompat.getColor(this, R.color.base_red_color))
            } else {
                viewDataBinding.includeBaseInfoLayout.valueCostView.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            }
            val shippingInsurance = baseInfo?.shippingInsurance
            val shippingInsuranceValue = shippingInsurance?.value?.toDoubleOrNull() ?: 0.0
            val isShowInsuranceCost = shippingInsuranceValue > 0
            viewDataBinding.includeBaseInfoLayout.titleInsuraceView.isVisible = isShowInsuranceCost
            viewDataBinding.includeBaseInfoLayout.valueInsuraceView.isVisible = isShowInsuranceCost
            viewDataBinding.includeBaseInfoLayout.shippingCouponGroup.isVisible = baseInfo?.shippingCoupon?.isShow() == true
            viewDataBinding.orderAmountView.text = baseInfo?.orderTotal?.valueFormated
            viewDataBinding.includeBaseInfoLayout.valueTotalView.text = baseInfo?.orderTotal?.valueFormated
        }
    }

    /**
     * Logs the rules click before opening the static tips layout as a dialog.
     */
    fun showPickOneMoreTips() {
        logClickEvent("uaevent", "Order_Submit", "Limited Offer::Rules")
        val dialog=MessageAlertDialog.create(R.layout.bag_dialog_pick_goods_tips)
        dialog.show(supportFragmentManager,"pick_one_more")
    }

    /**
     * Scrolls over 300 ms so the step container's top edge, less its top margin, reaches the top
     * of the scroll view; the cast needs the container's parent to give LinearLayoutCompat layout
     * params.
     */
    private fun smoothScrollToContainer() {
        viewDataBinding.scrollView.smoothScrollTo(
            0,
            viewDataBinding.containerLayout.top - (viewDataBinding.containerLayout.layoutParams as LinearLayoutCompat.LayoutParams).topMargin,
            300
        )
    }

    /**
     * Dismisses held dialogs, then stores the visible step, checked as information, shipping,
     * payment in that order; -1 is stored when none is visible, and the next launch then falls to
     * the shipping step.
     */
    override fun onDestroy() {
        super.onDestroy()
        checkFlashFailedDialog?.let {
            it.dismissAllowingStateLoss()
            checkFlashFailedDialog = null
        }
        productListDialog?.let {
            it.dismissAllowingStateLoss()
            productListDialog = null
        }
        val informationVisible = viewDataBinding.includeLayoutInformation.root.isVisible
        val shippingVisible = viewDataBinding.includeLayoutShipping.root.isVisible
        val paymentVisible = viewDataBinding.includeLayoutPayment.root.isVisible
        val lastViewType = when {
            informationVisible -> VIEW_INFORMATION
            shippingVisible -> VIEW_SHIPPING
            paymentVisible -> VIEW_PAYMENT
            else -> -1
        }
        LocaleConfigManager.getInstance().put(LAST_VIEW_TYPE, lastViewType)
        DialogFragmentLifecycle.getInstance().allowShowDialog()
    }

    private fun isQuickPayment(): Boolean {
        return !paypalReturnUrl.isNullOrEmpty()
    }

    /**
     * A quick payment always resumes at the payment step; otherwise the stored value is used.
     */
    private fun getLastViewType(): Int {
        return if (isQuickPayment()) VIEW_PAYMENT else {
            LocaleConfigManager.getInstance().getInt(LAST_VIEW_TYPE)
        }
    }

    /**
     * Shows a coupon error message, with an optional link, inside the discount section.
     */
    fun changeCouponFailed(msg: String, url: DynamicURL? = null) {
        viewHelper.setUseCouponWrong(viewDataBinding.includeDiscountLayout, msg, url)
    }

    /**
     * Returns the method of the first row whose selected > 0, or null when none is selected or the
     * list is empty.
     */
    fun getCurrentPayment(): PaymentMethod? {
        return paymentMethodAdapter.data.firstOrNull { item ->
            (item as PaymentItemViewType).paymentMethod.selected > 0
        }?.let { item ->
            (item as PaymentItemViewType).paymentMethod
        }
    }

    /**
     * -1 means no row is selected; the callers below return null for it.
     */
    private fun getCurrentPaymentIndex(): Int {
        return paymentMethodAdapter.data.indexOfFirst { item ->
            (item as PaymentItemViewType).paymentMethod.selected > 0
        }
    }

    private fun getCurrentPaymentHelper(): BasePaymentHelper<*>? {
        val selectedIndex = getCurrentPaymentIndex()
        return getPaymentHelper(selectedIndex)
    }

    /**
     * Resolves the selected row's view type to its registered binder; binders that are not
     * PaymentItemBinder give null.
     */
    fun getCurrentPaymentItemBinder(): PaymentItemBinder<*, *>? {
        val selectedIndex = getCurrentPaymentIndex()
        if (selectedIndex < 0) return null
        val itemViewType = paymentMethodAdapter.getItemViewType(selectedIndex)
        return paymentMethodAdapter.getItemBinderOrNull(itemViewType) as? PaymentItemBinder<*, *>
    }

    /**
     * Only installment and credit-card binders expose a payment helper; every other binder type
     * gives null, so placeOrder skips the readiness check and checkoutPaySuccess, paySuccess and
     * onActivityResult do nothing.
     */
    private fun getPaymentHelper(index: Int): BasePaymentHelper<*>? {
        if (index < 0) return null
        return paymentMethodAdapter.getItemViewType(index).let { itemViewType ->
            paymentMethodAdapter.getItemBinderOrNull(itemViewType)?.let { binder ->
                when (binder) {
                    is InstallmentItemBinder<*, *> -> binder.paymentHelper
                    is CreditCardItemBinder<*> -> binder.paymentHelper
                    else -> null
                }
            }
        }
    }

    /**
     * Payment checks apply only when the total is above 0; a zero total orders with no payment
     * method. Analytics are logged before the request, so they are sent even if the order then
     * fails.
     */
    private fun placeOrder() {
        val currentPaymentHelper = getCurrentPaymentHelper()
        if (viewModel.getTotalAmount() > 0) {
            if (getCurrentPayment() == null) {
                ToastUtil.show("Please select a payment method!", 1)
                return
            }
            if (currentPaymentHelper != null && !currentPaymentHelper.isReady()) {
                ToastUtil.show("Please complete the payment information!", 1)
                return
            }
        }
        logPlaceOrderEvent()
        viewModel.placeOrder()
    }

    /**
     * Called after the order is created. Each id prefers the nested info object, then the flat
     * field, then 0: a null orderInfo with orderId 123 gives 123. Klarna closes the loading dialog
     * and hands off to its own flow, while other types send the helper's pay info to the view
     * model.
     */
    fun checkoutPaySuccess(result: CheckoutPaymentResult?) {
        val currentPaymentHelper = getCurrentPaymentHelper() ?: return
        val orderId = result?.orderInfo?.orderId ?: result?.orderId ?: 0
        val preOrderId = result?.preOrderInfo?.orderId ?: result?.preOrderId ?: 0
        currentPaymentHelper.setOrderID(orderId, preOrderId)
        if (currentPaymentHelper.getPaymentType() == "klarna") {
            dismissLoadingDialog()
            currentPaymentHelper.thirdPartyPay()
        } else {
            val payInfo = getCurrentPaymentHelper()?.getPayInfo()
            viewModel.pay(payInfo)
        }
    }

    /**
     * Only "afterpay" is handled here: a returned token is passed to the AfterPay helper, and a
     * null token is ignored.
     */
    fun paySuccess(result: PaymentResult) {
        val currentPaymentHelper = getCurrentPaymentHelper() ?: return
        val paymentType = currentPaymentHelper.getPaymentType()
        when (paymentType) {
            "afterpay" -> {
                val token = result.payments?.transactionInfo?.token
                if (token != null) {
                    (currentPaymentHelper as AfterPaymentHelper).provideTokenResult(token)
                }
            }
        }
    }

    /**
     * The gateway string picks which helper runs the 3-D Secure challenge; other gateway values
     * are ignored.
     */
    fun start3DSecure(result: PaymentResult) {
        val gateway = result.gateway
        val threeds2 = result.payments?.threeds2
        when (gateway) {
            "adyen" -> {
                adyenItemBinder.paymentHelper?.start3DSecure(threeds2)
            }
            "worldpay" -> {
                worldPayItemBinder.paymentHelper?.start3DSecure(threeds2)
            }
        }
    }

    /**
     * The previous dialog is dismissed before the null check, so a null result just clears it. The
     * remove action closes the dialog and asks the view model to remove the flash item, with
     * "REMOVE" as the label when none is given.
     */
    fun showCheckFlashResultDialog(checkFlashResult: CheckFlashResult?) {
        checkFlashFailedDialog?.dismissAllowingStateLoss()
        val result = checkFlashResult ?: return
        checkFlashFailedDialog = BaseAlertDialog.create(
            result.message ?: "",
            null,
            result.backMessage ?: "",
            CheckoutActivityCheckFlashBackListener(result),
            result.removeLabel ?: "REMOVE"
        ) {
            it.dismissAllowingStateLoss()
            viewModel.removeFlash()
        }?.apply {
            setTitleGravity(Gravity.START)
        }
        checkFlashFailedDialog?.show(supportFragmentManager, "check_flash_failed")
    }

    /**
     * Results are forwarded only to the selected row's helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getCurrentPaymentHelper()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Lists only regular goods, not pre-order goods, and opens nothing when there are none.
     */
    private fun showProductListDialog() {
        val productList = viewModel.checkoutLiveData.value?.goodsListInfo?.goodsList?.values
        if (productList.isNullOrEmpty()) {
            return
        }
        productListDialog = ProductListDialog().apply { setTitle("Product List") }
        productListDialog?.setProductList(productList)
        productListDialog?.show(supportFragmentManager, "product_list")
    }

    /**
     * Sends add_shipping_info with total, coupon, selected shipping tier and in-stock items. It is
     * skipped when no item is in stock, and any exception is printed so analytics cannot break the
     * checkout screen.
     */
    private fun logAddShippingInfoEvent() {
        try {
            val items = getGoodsBundleList()
            if (items.isEmpty()) return
            val checkoutInfo = viewModel.checkoutLiveData.value
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO) {
                setPageParameters(this)
                param(FirebaseAnalytics.Param.CURRENCY, this@CheckoutActivity.getUserProvider().getCurrency())
                checkoutInfo?.baseInfo?.itemsTotal?.value?.let { value ->
                    param(FirebaseAnalytics.Param.VALUE, value.toDoubleOrNull() ?: 0.0)
                }
                checkoutInfo?.baseInfo?.validCoupons?.value?.let { coupon ->
                    param(FirebaseAnalytics.Param.COUPON, coupon)
                }
                param("event_category", "Checkout")
                param("event_action", FirebaseAnalytics.Event.ADD_SHIPPING_INFO)
                shippingMethodAdapter.getSelectShippingMethod()?.shippingName?.let { shippingName ->
                    param(FirebaseAnalytics.Param.SHIPPING_TIER, shippingName)
                }
                param("CheckoutStep", "2")
                param(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the Facebook initiated-checkout event and the Firebase add_payment_info event with the
     * same total and currency; an unparsable total is sent as 0.0.
     */
    private fun logPlaceOrderEvent() {
        try {
            val items = getGoodsBundleList()
            if (items.isEmpty()) return
            val checkoutInfo = viewModel.checkoutLiveData.value
            val value = checkoutInfo?.baseInfo?.itemsTotal?.value?.toDoubleOrNull() ?: 0.0
            val currency = getUserProvider().getCurrency()
            FacebookAnalytics.logInitiatedCheckoutEvent(value, currency, getItemContentList())
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO) {
                setPageParameters(this)
                param(FirebaseAnalytics.Param.CURRENCY, currency)
                checkoutInfo?.baseInfo?.itemsTotal?.value?.let { itemsTotalValue ->
                    param(FirebaseAnalytics.Param.VALUE, itemsTotalValue.toDoubleOrNull() ?: 0.0)
                }
                checkoutInfo?.baseInfo?.validCoupons?.value?.let { coupon ->
                    param(FirebaseAnalytics.Param.COUPON, coupon)
                }
                param("event_category", "Checkout")
                param("event_action", FirebaseAnalytics.Event.ADD_PAYMENT_INFO)
                param("CheckoutStep", "3")
                getCurrentPayment()?.payName?.let { payName ->
                    param(FirebaseAnalytics.Param.PAYMENT_TYPE, payName)
                }
                param(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only in-stock rows (outOfStock <= 0) are included, each with its position in the full
     * product list. If row 0 is out of stock and row 1 is in stock, the single bundle carries
     * index 1.
     */
    private fun getGoodsBundleList(): List<Bundle> {
        val result = mutableListOf<Bundle>()
        val productList = mutableListOf<GoodsInfo>()
        productList.addAll(productAdapter.data)
        productList.forEachIndexed { index, goodsInfo ->
            if (goodsInfo.outOfStock <= 0) {
                goodsInfo.convertToAnalyticsBundle(this, index)?.let { result.add(it) }
            }
        }
        return result
    }

    /**
     * The item id falls back to the numeric goodsId as text when gaGoodsSn is null; out-of-stock
     * rows are left out, as in getGoodsBundleList.
     */
    private fun getItemContentList(): List<ItemContent> {
        return mutableListOf<ItemContent>().apply {
            val productList = mutableListOf<GoodsInfo>()
            productList.addAll(productAdapter.data)
            productList.forEach {
                if (it.outOfStock <= 0) {
                    add(
                        ItemContent(
                            it.gaGoodsSn ?: it.goodsId.toString(),
                            it.getMatchPriceNumber(),
                            it.goodsNumber
                        )
                    )
                }
            }
        }
    }

    /**
     * Adds this page's category and group parameters on top of the base ones; both Firebase events
     * above pass through here.
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        with(parametersBuilder) {
            param("pageCategory", "Order_Submit")
            param("page_group1", "Order_Submit")
            param("page_group2", "Order_Submit")
            param("page_group3", "Order_Submit")
        }
    }

    override fun getScreenName(): String {
        return "订单提交页面"
    }

    override fun getViewModelKClass(): KClass<CheckoutViewModel> {
        return CheckoutViewModel::class
    }
}
