/*
 * Drives the shopping bag screen: one multi-type list adapter renders every kind of bag row, and
 * the view model's LiveData plus app-wide bus events fill that list, the bottom payment bar and
 * the gift state. Binders and the layout call the public methods here, which either hand work to
 * the view model or open bottom dialogs. Dialogs are held through weak references, so a new one
 * can dismiss the one before it and onDestroy can close the gift dialogs. Actions that need login
 * re-run themselves from the login callback. Checkout and removal also send analytics events
 * carrying page parameters and per-item bundles.
 */
package com.yz.bag

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.kingja.loadsir.core.LoadSir
import com.yz.analytics.FacebookAnalytics
import com.yz.analytics.logCollectEvent
import com.yz.analytics.logEvent
import com.yz.analytics.riskified.RiskifiedAnalytics
import com.yz.analytics.smart.SmartAnalytics
import com.yz.bag.bean.BagBaseInfo
import com.yz.bag.bean.BagTopData
import com.yz.bag.bean.ComboGoodsInfo
import com.yz.bag.bean.DeductInfo
import com.yz.bag.bean.MultipleList
import com.yz.bag.bean.RestockingList
import com.yz.bag.binder.BagItemViewType
import com.yz.bag.binder.CombineGoodsListBinder
import com.yz.bag.binder.DeductBinder
import com.yz.bag.binder.EmptyBagBinder
import com.yz.bag.binder.MultipleGoodsListBinder
import com.yz.bag.binder.NormalGoodsBinder
import com.yz.bag.binder.PaidMemberItemBinder
import com.yz.bag.binder.PriceInfoBinder
import com.yz.bag.binder.RecommendBinder
import com.yz.bag.binder.RecommendTextBinder
import com.yz.bag.binder.RestockingGoodsListBinder
import com.yz.bag.binder.TopItemBinder
import com.yz.bag.callback.BagShimmerCallback
import com.yz.bag.databinding.BagFragmentBagBinding
import com.yz.bag.dialog.BottomDeleteConfirmDialog
import com.yz.bag.dialog.BottomFindSimilarDialog
import com.yz.bag.dialog.BottomGoodsEditDialog
import com.yz.bag.dialog.TipsDialog
import com.yz.base.bus.LiveDataBus
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.extend.toSpanned
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseFragment
import com.yz.base.view.recyclerview.ClassItemCallback
import com.yz.base.view.recyclerview.DefaultItemCallback
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.activity.DialogFragmentLifecycle
import com.yz.common.link.DynamicLink
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.goods.repository.GoodsRepository
import com.yz.network.ApiService
import com.yz.router.bean.PaidMemberInfo
import com.yz.router.providers.getUserProvider
import com.yz.router.providers.isLogin
import com.yz.router.providers.login
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * Implements GoodsAnalyticsInterface so the goods edit dialog can report its events with this
 * screen's category and page parameters.
 */
class BagFragment : BaseFragment<BagFragment, BagFragmentBagBinding, BagViewModel>(),
    GoodsAnalyticsInterface {

    // Injected by ARouter from the "showBackIcon" argument
    @JvmField
    var showBackIcon = false

    /**
     * The adapter picks each row's binder by the item's class, so any class placed in the list
     * must have a binder registered in initParentRecyclerView.
     */
    private val parentAdapter = BaseBinderAdapter()
    /**
     * Created on first use on the main thread, so no synchronisation is needed; onResume restarts
     * its tracker on every resume.
     */
    private val recommendBinder by lazy(mode = LazyThreadSafetyMode.NONE) { RecommendBinder(this) }
    /**
     * Kept as a field because deleteGoodsSuccess(List) forwards bulk removals to it; it also
     * receives the view model.
     */
    private val restockingGoodsListBinder by lazy(mode = LazyThreadSafetyMode.NONE) { RestockingGoodsListBinder(this, viewModel) }
    /**
     * Assigned in initView; the deduct and price binders receive it, so the list can only be set
     * up after it exists.
     */
    private lateinit var viewHelper: BagViewHelper

    /**
     * Weak references let the fragment dismiss the last dialog it showed without keeping a closed
     * dialog alive; null means none is tracked.
     */
    private var surpriseGiftDialogReference: WeakReference<BottomGiftDialog>? = null
    private var freeGiftDialogReference: WeakReference<BottomGiftDialog>? = null
    private var editGoodsDialogReference: WeakReference<BottomGoodsEditDialog>? = null
    private var deleteConfirmDialogReference: WeakReference<BottomDeleteConfirmDialog>? = null

    override fun getScreenName(): String =
        "购物车页"
    override fun getViewModelKClass(): KClass<BagViewModel> =
        BagViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so showBackIcon is read from the arguments before
        // the base class setup continues.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId() = R.layout.bag_fragment_bag

    override fun initView() {
        // The helper is created before initParentRecyclerView because that method hands it to the
        // deduct and price binders.
        viewHelper = BagViewHelper(requireActivity(), childFragmentManager)
        viewDataBinding.viewHelper = viewHelper
        viewDataBinding.clickHandler = this
        initToolbar(viewDataBinding.toolbar)
        initParentRecyclerView()
        viewDataBinding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // The load service wraps the refresh layout, so the shimmer, empty and error screens
        // replace it in place.
        registerLoadService(viewDataBinding.refreshLayout)
    }

    /**
     * Registers the state screens the load service can switch to; showLoading selects the shimmer
     * one.
     */
    override fun createLoadSir() =
        LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(BagShimmerCallback())
            .build()

    private fun initParentRecyclerView() {
        viewDataBinding.parentRecyclerView.run {
            initLayoutManager()
            adapter = parentAdapter
            parentAdapter.addItemBinder(BagTopData::class.java, TopItemBinder(this@BagFragment))
            parentAdapter.addItemBinder(PaidMemberInfo::class.java, PaidMemberItemBinder(this@BagFragment))
            parentAdapter.addItemBinder(GoodsInfo::class.java, NormalGoodsBinder(this@BagFragment))
            parentAdapter.addItemBinder(MultipleList::class.java, MultipleGoodsListBinder(this@BagFragment))
            parentAdapter.addItemBinder(ComboGoodsInfo::class.java, CombineGoodsListBinder(this@BagFragment))
            parentAdapter.addItemBinder(RestockingList::class.java, restockingGoodsListBinder)
            // The third argument gives that row type its own item diff callback.
            parentAdapter.addItemBinder(DeductInfo::class.java, DeductBinder(this@BagFragment, viewHelper), DefaultItemCallback())
            parentAdapter.addItemBinder(BagBaseInfo::class.java, PriceInfoBinder(viewHelper), DefaultItemCallback())
            // Recommend and Empty are marker rows that carry no data, so they use
            // ClassItemCallback.
            parentAdapter.addItemBinder(BagItemViewType.Recommend::class.java, RecommendTextBinder(), ClassItemCallback())
            parentAdapter.addItemBinder(GoodsListWrapper::class.java, recommendBinder, DefaultItemCallback())
            parentAdapter.addItemBinder(BagItemViewType.Empty::class.java, EmptyBagBinder(this@BagFragment), ClassItemCallback())
        }
    }

    private fun initToolbar(toolbar: Toolbar) {
        // Without a back icon the navigation icon is removed; otherwise a navigation tap goes back
        // through the activity.
        if (!showBackIcon) {
            toolbar.navigationIcon = null
        } else {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }

    fun onCheckedChanged(buttonView: CompoundButton, item: GoodsInfo, isChecked: Boolean) {
        // isPressed is false when the check state is set during binding, so rebinding a row does
        // not send a collect request; only a real tap gets past this line.
        if (!buttonView.isPressed) return
        logCollectEvent("Cart_event", "Cart", item.goodsName + "::" + item.gaGoodsSn, isChecked)
        if (isChecked) {
            FacebookAnalytics.logAddedToWishlistEvent(item.gaGoodsSn ?: "", requireContext().getUserProvider().getCurrency(), item.getMatchPriceNumber())
            SmartAnalytics.getInstance().sendCollectEvent(getScreenName(), item.goodsId)
        }
        // Analytics are logged before the login check; when logged out, the collect call is
        // deferred until the login callback runs.
        if (!requireActivity().isLogin()) {
            context?.login(this) {
                viewModel.collect(buttonView, item, isChecked)
            }
        } else {
            viewModel.collect(buttonView, item, isChecked)
        }
    }

    fun showDeleteConfirmDialog(item: GoodsInfo) {
        // Any earlier confirm dialog is closed first so only one is open at a time; the item's
        // checked state is passed into the new dialog.
        deleteConfirmDialogReference?.get()?.dismissAllowingStateLoss()
        val confirmDialog = BottomDeleteConfirmDialog.newInstance(item.isChecked)
        confirmDialog.setOnActionListener(object : BottomDeleteConfirmDialog.OnActionListener {
            override fun onRemove() {
                viewModel.deleteCartGoods(item)
            }

            override fun onMoveToFavorite() {
                //移动到收藏夹
                if (requireContext().isLogin()) {
                    viewModel.moveToFavorite(item)
                } else {
                    requireContext().login(this@BagFragment) {
                        viewModel.moveToFavorite(item)
                    }
                }
            }
        })
        confirmDialog.showAllowingStateLoss(childFragmentManager, "confirm")
        deleteConfirmDialogReference = WeakReference(confirmDialog)
    }

    override fun showLoading() {
        // The payment bar is hidden while the shimmer placeholder covers the list.
        viewDataBinding.bottomButtonLayout.visibility = View.GONE
        mLoadService?.showCallback(BagShimmerCallback::class.java)
    }

    override fun showEmpty() {
        viewDataBinding.bottomButtonLayout.visibility = View.GONE
        // The empty state is shown through the content view with the payment bar hidden, not
        // through the EmptyCallback screen.
        super.showContent()
    }

    override fun showContent() {
        viewDataBinding.bottomButtonLayout.visibility = View.VISIBLE
        super.showContent()
    }

    override fun observe() {
        viewModel.orderTotalLiveData.observe(this) {
            // A null total hides the whole payment bar; otherwise the bar, the saved amount and
            // the big-order message are refreshed from the latest base info.
            if (it == null) {
                viewDataBinding.bottomButtonLayout.visibility = View.GONE
            } else {
                viewDataBinding.bottomButtonLayout.visibility = View.VISIBLE
                viewDataBinding.orderTotal = it
                viewModel.getBagBaseInfo()?.let { bagBaseInfo ->
                    updateBigOrder(bagBaseInfo)
                    if (bagBaseInfo.cartSaveAmount > 0) {
                        viewDataBinding.saveView.visibility = View.VISIBLE
                        viewDataBinding.saveView.text = "You save: " + bagBaseInfo.cartSaveAmountFormated
                    } else {
                        viewDataBinding.saveView.visibility = View.GONE
                    }
                    // Payment is enabled only when isBigOrder is 0 or less and the view model
                    // allows payment; for example, isBigOrder 1 disables both buttons and shows
                    // the mask.
                    setPaymentEnabled(bagBaseInfo.isBigOrder <= 0 && viewModel.getPaymentEnable())
                }
            }
        }
        // Each emission replaces the full row list.
        viewModel.parentDataLiveData.observe(this) { parentAdapter.setList(it) }
        viewModel.recommendListLiveData.observe(this) { wrapper ->
            //推荐商品位置
            val position: Int = parentAdapter.data.indexOfLast { it is GoodsListWrapper }
            if (position > 0) {
                parentAdapter.notifyItemChangedSafety(position, viewModel.currentSelectState)
            } else if (parentAdapter.itemCount > 0) {
                parentAdapter.addData(BagItemViewType.Recommend())
                parentAdapter.addData(wrapper)
            }
        }
        viewModel.freeGiftLiveData.observe(this) {
            // Gift status lives in the top row; if row 0 is not a BagTopData the update is
            // dropped.
            val giftData = (parentAdapter.getItemOrNull(0) as? BagTopData)?.giftStatus ?: return@observe
            if (it.freeGifts.isNullOrEmpty()) {
                giftData.freeGiftVisibility = View.GONE
            }
            if (it.surpriseGifts.isNullOrEmpty()) {
                giftData.surpriseGiftVisibility = View.GONE
            }
            parentAdapter.notifyItemChanged(0, 1)
        }
        viewModel.similarGoodsList.observe(this) {
            showFindSimilarDialog(it)
        }
        viewModel.recommendStateLiveData.observe(this) {
            // The recommend state goes to the last row as a payload; an empty list is skipped
            // because the index would be -1.
            if (parentAdapter.itemCount <= 0) return@observe
            parentAdapter.notifyItemChanged(parentAdapter.itemCount - 1, it)
        }

        // An add-to-cart anywhere else in the app reloads the bag and gift data without a loading
        // indicator.
        LiveDataBus.with<AddToCartResultData>("add_cart")
            .observe(this) {
                viewModel.loadBagData()
                viewModel.loadFreeGiftData(BaseViewModel.LoadingStyle.STYLE_NONE)
            }
        LiveDataBus.with<Boolean>("add_surprise_price_goods")
            .observe(this) {
                viewModel.onAddSurprisePriceGoodsSuccess()
                val position = parentAdapter.data.indexOfFirst { it is BagTopData }
                // Only rebinds if the BagTopData row holding the gift status is present; -1 means there is none.
                if (position >= 0) parentAdapter.notifyItemChanged(position)
            }
        LiveDataBus.with("currency")
            .observe(this) {
                //刷新页面
                viewModel.refreshByCurrency()
            }
    }

    private fun showFindSimilarDialog(goodsList: List<GoodsInfo>?) {
        // A null or empty result opens nothing; each non-empty list gets a new dialog.
        if (goodsList.isNullOrEmpty()) return
        val findSimilarDialog = BottomFindSimilarDialog.newInstance().also {
            it.setGoodsList(goodsList)
            it.setTitle("Find Similar")
        }
        findSimilarDialog.showAllowingStateLoss(childFragmentManager, "find_similar")
    }

    private fun updateBigOrder(bagBaseInfo: BagBaseInfo) {
        if (bagBaseInfo.isBigOrder > 0) {
            viewDataBinding.bigOrderMessageView.visibility = View.VISIBLE
            // The message is rendered as styled text.
            viewDataBinding.bigOrderMessageView.text = bagBaseInfo.bigOrderMessage.toSpanned()
        } else {
            viewDataBinding.bigOrderMessageView.visibility = View.GONE
        }
    }

    private fun setPaymentEnabled(enabled: Boolean) {
        // The mask view covers the buttons while payment is disabled.
        viewDataBinding.foregroundMaskView.visibility = if (enabled) View.GONE else View.VISIBLE
        viewDataBinding.paypalButton.isEnabled = enabled
        viewDataBinding.checkoutButton.isEnabled = enabled
    }

    fun onClickFreeGift() {
        logActionEvent("Free Gift::View")
        val giftURL = viewModel.getGiftURL()
        // A gift URL, when the view model has one, takes priority and opens as a dynamic link;
        // otherwise the picker dialog is used.
        if (giftURL != null) DynamicLink.open(giftURL) else showFreeGiftDialog()
    }

    private fun showFreeGiftDialog() {
        val freeGiftList = viewModel.getFreeGiftList()
        // A null list means gift data is not loaded yet: it is loaded with a dialog spinner, and
        // this method is called again from the completion callback. An empty list means there are
        // no gifts, so a toast is shown. In both cases an earlier free gift dialog is dismissed.
        if (freeGiftList.isNullOrEmpty()) {
            freeGiftDialogReference?.get()?.dismissAllowingStateLoss()
            freeGiftDialogReference = null
            if (freeGiftList == null) {
                viewModel.loadFreeGiftData(BaseViewModel.LoadingStyle.STYLE_DIALOG) { showFreeGiftDialog() }
            } else {
                ToastUtil.show("Free Gift is empty!")
            }
        } else {
            val dialog = BottomGiftDialog.newInstance(true)
            dialog.setTitle(getString(R.string.bag_title_choose_free_gift))
            val freeGiftAddedCart = freeGiftList.find { it.isAddedToCart }
            // Only one free gift may be taken: the remaining quantity is 1 until any gift in the
            // list is already in the bag, then 0.
            dialog.setRemainQuantity(if (freeGiftAddedCart == null) 1 else 0)
            dialog.setButtonText(getString(R.string.goods_text_add_to_bag))
            dialog.setGoodsList(freeGiftList)
            dialog.show(childFragmentManager, "free_gift")
            freeGiftDialogReference = WeakReference(dialog)
        }
    }

    fun onClickSurpriseGift() {
        logActionEvent("Surprise Price::View")
        val giftURL = viewModel.getGiftURL()
        if (giftURL != null) DynamicLink.open(giftURL) else showSurpriseDialog()
    }

    private fun showSurpriseDialog() {
        val surpriseGiftList = viewModel.getSurpriseGiftList()
        // Same load-or-toast handling as showFreeGiftDialog, applied to surprise price items.
        if (surpriseGiftList.isNullOrEmpty()) {
            surpriseGiftDialogReference?.get()?.dismissAllowingStateLoss()
            surpriseGiftDialogReference = null
            if (surpriseGiftList == null) {
                viewModel.loadFreeGiftData(BaseViewModel.LoadingStyle.STYLE_DIALOG) { showSurpriseDialog() }
            } else {
                ToastUtil.show("Surprise price items is empty!")
            }
        } else {
            val dialog = BottomGiftDialog.newInstance()
            val exchangedGoodsNumber = viewModel.getExchangedGoodsNumber()
            val maxExchangeGoodsNumber = viewModel.getMaxExchangeGoodsNumber()
            dialog.setTitle(getString(R.string.bag_text_enjoy_surprise_price, exchangedGoodsNumber, maxExchangeGoodsNumber))
            // Remaining picks are the allowance minus those already used; for example, max 3 with
            // 1 exchanged leaves 2, and the title receives 1 and 3.
            dialog.setRemainQuantity(maxExchangeGoodsNumber - exchangedGoodsNumber)
            dialog.setButtonText(getString(R.string.goods_text_add_to_bag))
            dialog.setGoodsList(surpriseGiftList)
            dialog.show(childFragmentManager, "surprise_gift")
            surpriseGiftDialogReference = WeakReference(dialog)
        }
    }

    fun showTipsDialog(message: String) {
        // A fresh tips dialog is created on every call, with centred text.
        val tipsDialog = TipsDialog()
        tipsDialog.setTips(message, Gravity.CENTER)
        tipsDialog.show(childFragmentManager, "tips")
    }

    override fun onResume() {
        // Dialogs shown through DialogFragmentLifecycle are blocked while the bag is visible.
        DialogFragmentLifecycle.getInstance().forbidShowDialog()
        super.onResume()
        ApiService.getInstance().tryRemoveTempToken()
        // On every resume after the first load, the bag, recommendations and favourites are
        // reloaded so changes made on other screens appear.
        if (!isFirstLoad) {
            viewModel.loadBagData()
            viewModel.loadRecommendGoodsList()
            viewModel.syncFavoritesData()
        }
        recommendBinder.restartTracker()
        RiskifiedAnalytics.getInstance().log("bag")
    }

    override fun onPause() {
        super.onPause()
        // Dialogs are allowed again 200 ms after pausing, posted on the root view.
        viewDataBinding.root.postDelayed({
            DialogFragmentLifecycle.getInstance().allowShowDialog()
        }, 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the gift dialogs are dismissed here, and their references are cleared.
        surpriseGiftDialogReference?.get()?.dismissAllowingStateLoss()
        surpriseGiftDialogReference = null
        freeGiftDialogReference?.get()?.dismissAllowingStateLoss()
        freeGiftDialogReference = null
    }

    override fun finishRefresh() {
        viewDataBinding.refreshLayout.finishRefresh()
    }

    fun checkout() {
        // Stops with a toast when the view model reports a blocking message. When logged out,
        // checkout restarts itself after a full-screen login.
        if (!checkPlaceOrderEnabled()) return
        if (!requireContext().isLogin()) {
            requireContext().login(this@BagFragment, isFullscreen = true) {
                checkout()
            }
            return
        }
        logBeginCheckEvent(getString(R.string.bag_text_checkout))
        val useBalanceNumber = viewModel.getUseBalanceNumber()?.toDoubleOrNull()
        val usePointsNumber = viewModel.getUsePointsNumber()
        val couponCode = viewModel.getCouponCode()
        val postCard = ARouter.getInstance().build("/bag/checkout")
        // Balance and points are added as "0" only when absent or zero; nonzero values are not put
        // into the route.
        if (useBalanceNumber == null || useBalanceNumber == 0.0) postCard.withString("useBalanceNumber", "0")
        if (usePointsNumber == null || usePointsNumber == 0) postCard.withString("usePointsNumber", "0")
        if (couponCode != null) {
            postCard.withString("couponCode", couponCode)
            // A coupon code also sends its multiple-coupon id, which defaults to 0 when the view
            // model has none.
            postCard.withInt("multipleId", viewModel.getMultipleCouponId() ?: 0)
        }
        postCard.navigation(requireActivity())
    }

    private fun checkPlaceOrderEnabled(): Boolean {
        // Returns true when the view model has no blocking message; otherwise it shows that
        // message as a toast and returns false.
        val notEnableMessage = viewModel.getCheckNotEnableMessage() ?: return true
        ToastUtil.show(notEnableMessage)
        return false
    }

    fun paypal() {
        // Uses the same gate as checkout, then the view model runs the payment.
        if (!checkPlaceOrderEnabled()) return
        logBeginCheckEvent("PayPal")
        viewModel.pay()
    }

    fun deleteGoodsSuccess(item: GoodsInfo) {
        // A single removed item is dropped from the parent list directly.
        parentAdapter.remove(item)
    }

    fun deleteGoodsSuccess(goodsList: List<GoodsInfo>) {
        // Bulk removals go to the restocking binder, which holds those rows.
        restockingGoodsListBinder.delete(goodsList)
    }

    fun updateGoodsSpec(item: GoodsInfo) {
        // The goods detail is fetched on IO. Thrown errors and failed responses both end in a
        // toast, and the loading dialog is dismissed when the flow completes either way.
        showLoadingDialog()
        lifecycleScope.launch {
            GoodsRepository()
                .getGoodsDetailInfoCombined(item.goodsId, item.groupGoodsId)
                .flowOn(Dispatchers.IO)
                .catch { ToastUtil.show(it.message ?: "Failed") }
                .onCompletion { dismissLoadingDialog() }
                .collect {
                    if (it.isSuccess) {
                        showGoodsEditDialog(item, it.data)
                    } else {
                        ToastUtil.show(it.message)
                    }
                }
        }
    }

    private fun showGoodsEditDialog(goodsInfo: GoodsInfo, data: GoodsDetailData?) {
        // Any earlier edit dialog is closed first. On success the dialog closes and the bag
        // reloads with a dialog spinner; on failure only the spinner is dismissed and the message
        // is shown as a long toast.
        editGoodsDialogReference?.get()?.dismissAllowingStateLoss()
        val dialog = BottomGoodsEditDialog.newInstance()
        dialog.oldGoodsInfo = goodsInfo
        dialog.goodsDetailInfo = data
        dialog.setAnalyticsInterface(this@BagFragment)
        dialog.setOnUpdateListener(object : BottomGoodsEditDialog.OnUpdateListener {
            override fun onStart() {
                showLoadingDialog()
            }

            override fun onSuccess() {
                dialog.dismissAllowingStateLoss()
                viewModel.loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG)
            }

            override fun onFailed(message: String?) {
                dismissLoadingDialog()
                message?.let { ToastUtil.show(it, Toast.LENGTH_LONG) }
            }
        })
        dialog.show(childFragmentManager, "goods_update")
        editGoodsDialogReference = WeakReference(dialog)
    }

    private fun logBeginCheckEvent(label: String) {
        try {
            val array = ArrayList<Bundle>()
            // Only in-stock items (outOfStock 0 or less) go into the items array, each indexed by
            // its position in the full goods list.
            viewModel.getAllGoodsList().forEachIndexed { index, item ->
                if (item.outOfStock <= 0) {
                    requireContext().let { item.convertToAnalyticsBundle(it, index) }?.let { array.add(it) }
                }
            }
            // No event is logged when no item is in stock.
            if (array.isEmpty()) return
            val bagBaseInfo = viewModel.getBagBaseInfo()
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT) {
                setPageParameters(this)
                param("currency", requireContext().getUserProvider().getCurrency())
                // The total falls back to 0.0 when it doesn't parse as a number.
                bagBaseInfo?.itemsTotal?.value?.let { param(FirebaseAnalytics.Param.VALUE, it.toDoubleOrNull() ?: 0.0) }
                bagBaseInfo?.validCoupons?.value?.let { param(FirebaseAnalytics.Param.COUPON, it) }
                param("event_category", "Cart")
                param("event_action", "begin_checkout")
                param("CheckoutStep", "1")
                param("checkout_preference", label)
                param(FirebaseAnalytics.Param.ITEMS, array.toTypedArray())
            }
        } catch (e: Exception) {
            // Exceptions are printed and never propagate to the click handler.
            e.printStackTrace()
        }
    }

    fun logGoodsDeleteEvent(item: GoodsInfo, index: Int) {
        try {
            val bundle = requireContext().let {
                item.convertToAnalyticsBundle(it, index)
            } ?: return
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART) {
                setPageParameters(this)
                param("currency", requireContext().getUserProvider().getCurrency())
                // The value is the price matched against goodsPrice.
                param(FirebaseAnalytics.Param.VALUE, item.getMatchPriceNumber(item.goodsPrice))
                param("event_category", "Cart")
                param("event_action", "remove_from_cart")
                param("event_label", "${item.goodsId}_${item.goodsName}")
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**愿望清单*/
    fun openWishlistActivity() {
        ARouter.getInstance().build("/goods/wishlist").navigation(requireActivity())
    }

    /**联系我们*/
    fun startChatWindow() {
        requireContext().getUserProvider().startChatWindow()
    }

    /**
     * Adds the cart page grouping on top of the base parameters; both Firebase events above pass
     * through here.
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.param("pageCategory", "Cart")
        parametersBuilder.param("page_group1", "Cart")
        parametersBuilder.param("page_group2", "Cart")
        parametersBuilder.param("page_group3", "Cart")
    }

    override fun logActionEvent(label: String, eventAction: String) {
        // Every action event is logged under the Cart_event name and the Cart category.
        logEvent("Cart_event", "Cart", eventAction, label)
    }

    override fun getEventCategory() = "Cart"

    override fun getPageCategory() = "Cart"
}
