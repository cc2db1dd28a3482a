/*
 * Backs the shopping bag screen. It loads cart data from cache first and then from the network,
 * and turns each BagData into a flat list of row objects posted to parentDataLiveData. Alongside
 * that it keeps the order total, the cart badge count, free-gift state and an in-memory favorites
 * list in step. Cart actions call a repository method, then either reload through loadBagData or
 * pass the returned BagData straight to generatePageDataStructure. That method is where bagData,
 * useDefaultBalance and the rows change together. Free-gift data is cached in freeGiftData, and
 * setting it to null marks it for reloading on the next rebuild.
 */
package com.yz.bag

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import com.yz.bag.bean.BagData
import com.yz.bag.bean.BagTopData
import com.yz.bag.bean.DeductInfo
import com.yz.bag.bean.FreeGiftData
import com.yz.bag.bean.GiftStatus
import com.yz.bag.bean.OrderTotal
import com.yz.bag.bean.RestockingList
import com.yz.bag.binder.BagItemViewType
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.config.Flavor
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.goods.dialog.AddToCartFailDialog
import com.yz.goods.wishlist.WishlistRepository
import com.yz.network.ResponseData
import com.yz.network.ResultCode
import com.yz.network.exception.BusinessException
import com.yz.router.providers.isLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class BagViewModel : BaseViewModel<BagFragment, BagRepository>() {

    /**
     * Last BagData passed to generatePageDataStructure; every getter below reads from it, so they
     * return null before the first load.
     */
    private var bagData: BagData? = null
    /**
     * Kept so a newer load can cancel one still running, and an older response cannot overwrite
     * newer rows.
     */
    private var loadBagJob: Job? = null

    /**
     * Set to null whenever the bag counts as empty, so observers can hide the total.
     */
    val orderTotalLiveData = MutableLiveData<OrderTotal?>()

    /** 主页面列表数据/主页面购物车列表数据 */
    val parentDataLiveData = MutableLiveData<List<Any>>()

    /**
     * Any BagData published on the "bag_data" bus key rebuilds the rows; the observer is only
     * registered if a page view exists at this point, and the cast fails if another type is posted
     * there.
     */
    override fun initRepository() {
        repository = BagRepository()
        getPageView()?.let { pageView ->
            LiveDataBus.with("bag_data").observe(pageView) {
                generatePageDataStructure(it as BagData?)
            }
        }
    }

    override fun loadData() {
        launch({
            repository.getCartDataFromCache()
        }, {
            // No cache: load with the full-view loading style.
            if (it == null) {
                //  没有缓存数据时，再加载数据
                loadBagData(BaseViewModel.LoadingStyle.STYLE_VIEW)
            } else {
                // Cached data is shown at once, then replaced by a network load that uses the
                // default STYLE_NONE, so no loading indicator covers it.
                getPageView()?.showContent()
                generatePageDataStructure(it)
                //  一旦展示缓存数据，仍然加载bag列表数据
                loadBagData()
            }
        }, { _, e ->
            e?.printStackTrace()
            //  加载缓存失败再加载数据
            loadBagData(BaseViewModel.LoadingStyle.STYLE_VIEW)
        })
        // Recommendations load independently of whether the cache read succeeds.
        loadRecommendGoodsList()
    }

    /**
     * Reads the previous items total and out-of-stock list before overwriting this.bagData,
     * because both are compared against the new data further down.
     */
    private fun generatePageDataStructure(bagData: BagData?) {
        val lastOrderTotal = this.bagData?.baseInfo?.itemsTotal?.valueFormated
        val oldOutOfStockList = this.bagData?.outOfStockList
        this.bagData = bagData
        // Empty means null data or all four goods lists null or empty; a response with only
        // baseInfo still counts as empty.
        val isBagEmpty =
            bagData == null || (bagData.outOfStockList.isNullOrEmpty()
                    && bagData.normalGoodsList.isNullOrEmpty()
                    && bagData.multipleList.isNullOrEmpty()
                    && bagData.comboGoodsList.isNullOrEmpty())
        val detailData = bagData
        val baseInfo = detailData?.baseInfo
        // Prefers cartOrderTotal over orderTotal and writes the chosen one back into
        // baseInfo.orderTotal so getBagBaseInfo sees it; a positive cartSaveAmount2 replaces the
        // first saving amount and its text.
        val orderTotal = baseInfo?.run {
            (cartOrderTotal ?: orderTotal).apply {
                this@BagViewModel.bagData?.baseInfo?.orderTotal = this
                if (cartSaveAmount2 > 0) {
                    cartSaveAmount = cartSaveAmount2
                    cartSaveAmountFormated = cartSaveAmountFormated2
                }
            }
        }
        //  用户手动输入的余额的UI
        val surplusInfo = detailData?.baseInfo?.surplusInfo
        // Missing numbers count as 0.0, so with no surplus info this is 0.0 == 0.0 and the flag is
        // true; used "20.00" against balance 20.0 also gives true, used "5" against 20.0 gives
        // false unless the order total is zero. changeCartCoupon sends this flag.
        if (orderTotal?.value?.toDoubleOrNull() == 0.0
            || (surplusInfo?.usedSurplusNumber?.toDoubleOrNull() ?: 0.0) == (surplusInfo?.accountBalanceNumber ?: 0.0)
        ) {
            useDefaultBalance = true
        } else {
            useDefaultBalance = false
        }
        this.orderTotalLiveData.value = if (isBagEmpty) null else orderTotal
        // Runs after bagData is replaced so the gifts' added-to-cart flags match the new normal
        // goods list.
        updateAddedToCartState()
        val result = ArrayList<Any>()
        if (isBagEmpty || detailData == null) {
            result.add(BagItemViewType.Empty())
        } else {
            // A fee upgrade banner is only kept when it has a non-empty message.
            val feeUpgradeInfo = baseInfo?.feeUpgradeInfo?.takeIf { !it.message.isNullOrEmpty() }
            var giftStatus: GiftStatus? = null
            if (detailData.isOpenFreeGift > 0 || detailData.isOpenSurprisePrice > 0) {
                var showFreeGift = getVisibility(detailData.isOpenFreeGift)
                var showSurprisePrice = getVisibility(detailData.isOpenSurprisePrice)
                // Gift data is fetched silently; this pass uses the on/off flags only, and
                // loadFreeGiftData posts to freeGiftLiveData without calling this method.
                if (freeGiftData == null) {
                    loadFreeGiftData(BaseViewModel.LoadingStyle.STYLE_NONE)
                } else {
                    if (freeGiftData!!.freeGifts.isNullOrEmpty()) {
                        showFreeGift = View.GONE
                    }
                    if (freeGiftData!!.surpriseGifts.isNullOrEmpty()) {
                        showSurprisePrice = View.GONE
                    }
                    //  商品总额变化时清空赠品数据，以便重新加载
                    if (baseInfo?.itemsTotal?.valueFormated != lastOrderTotal) {
                        freeGiftData = null
                    }
                }
                giftStatus =
                    GiftStatus(detailData.catName, showFreeGift, showSurprisePrice)
            }
            if (feeUpgradeInfo != null || giftStatus != null) {
                result.add(BagTopData(feeUpgradeInfo, giftStatus))
            }
            // The paid-member row appears only on that flavor and only with a positive saving.
            if (Flavor.isRosewe(BaseApplication.getInstance().applicationContext)) {
                val paidMemberInfo = baseInfo?.paidMemberInfo
                if (paidMemberInfo != null && paidMemberInfo.saveAmount > 0.0) {
                    result.add(paidMemberInfo)
                }
            }
            //  合单数据
            detailData.multipleList?.forEach {
                if (!it.list.isNullOrEmpty()) result.add(it)
            }
            //  组合商品
            detailData.comboGoodsList?.forEach {
                if (!it.list.isNullOrEmpty()) result.add(it)
            }
            //  有货商品
            detailData.normalGoodsList?.run {
                // Normal goods are added as separate rows, unlike the merge and combo groups,
                // which are added as one object each.
                if (isNotEmpty() && (this is ArrayList)) result.addAll(this)
            }
            //  无货商品
            detailData.outOfStockList?.let {
                if (it.isNotEmpty()) {
                    // Keeps each out-of-stock item's checkbox across reloads by matching goodsId
                    // and groupGoodsId against the previous list; new items start unselected.
                    it.forEach { item ->
                        item.selected = oldOutOfStockList?.find { old ->
                            item.goodsId == old.goodsId && item.groupGoodsId == old.groupGoodsId
                        }?.selected ?: false
                    }
                    result.add(RestockingList(detailData.outOfStockList))
                }
            }
            baseInfo?.run {
                // Coupons are flagged as pre-order only when pre-order record ids exist and normal
                // record ids do not.
                if (!preRecIds.isNullOrEmpty() && norRecIds.isNullOrEmpty()) {
                    validCoupons?.isOnlyPreOrderGoods = true
                }
                result.add(DeductInfo(this))
                result.add(this)
            }
        }
        // Recommendations are appended after the cart rows, and also after the empty row when the
        // bag is empty.
        if (!recommendListLiveData.value?.goodsList.isNullOrEmpty()) {
            result.add(BagItemViewType.Recommend())
            result.add(recommendListLiveData.value!!)
        }
        parentDataLiveData.value = result
    }

    fun getUseBalanceNumber() = bagData?.baseInfo?.surplusInfo?.usedSurplusNumber
    fun getUsePointsNumber() = bagData?.baseInfo?.integralInfo?.usedIntegralNumber
    fun getCouponCode() = bagData?.baseInfo?.validCoupons?.hbSn
    fun getMultipleCouponId() = bagData?.baseInfo?.validCoupons?.multipleId
    fun getBagBaseInfo() = bagData?.baseInfo

    /**
     * Checkout counts as enabled while no bag data has been loaded.
     */
    fun getPaymentEnable() = bagData == null || bagData!!.checkoutEnable

    fun getCheckNotEnableMessage() =
        if (bagData != null && !bagData!!.checkoutEnable) {
            bagData!!.checkoutNotEnableMsg
        } else null

    /**
     * Cancels a still-active load first; the default style shows no loading indicator.
     */
    fun loadBagData(style: BaseViewModel.LoadingStyle = BaseViewModel.LoadingStyle.STYLE_NONE) {
        val job = loadBagJob
        if (job != null && job.isActive) job.cancel()
        loadBagJob = launch({
            repository.getCartData()
        }, {
            // The rows are rebuilt before the badge count is posted; a null response gives the
            // empty row and a count of 0.
            generatePageDataStructure(it)
            totalCartGoodsNumber(it)
        }, loadingStyle = style)
    }

    /**
     * Posts the cart badge count on the "cart" bus key. Only normal goods and the first merge
     * group are counted. For example, quantities 2 and 1 plus a merge group with 3 give 6.
     */
    private fun totalCartGoodsNumber(bagData: BagData?) {
        val liveDataBus = LiveDataBus.with("cart")
        if (bagData == null) {
            liveDataBus.setData(0)
            return
        }
        var totalCount = 0
        bagData.normalGoodsList?.run {
            if (isNotEmpty()) totalCount += getTotalCount(this)
        }
        bagData.multipleList?.run {
            if (isNotEmpty()) this[0].list.takeIf { !it.isNullOrEmpty() }?.let {
                totalCount += getTotalCount(it)
            }
        }
        liveDataBus.setData(totalCount)
    }

    /**
     * Sums goodsNumber, so quantities count rather than rows.
     */
    private fun getTotalCount(goodsList: List<GoodsInfo>): Int {
        var totalCount = 0
        goodsList.forEach {
            totalCount += it.goodsNumber
        }
        return totalCount
    }

    /**
     * Created on the first favorites fetch, without locking.
     */
    private val wishlistRepository by lazy(LazyThreadSafetyMode.NONE) { WishlistRepository() }

    /**
     * Selected tab; favorites are only fetched while this is TYPE_FAVORITES.
     */
    var currentSelectState = TYPE_RECOMMEND

    /**
     * Null means not loaded; syncFavoritesData only patches it in place when it is non-null.
     */
    var myFavoritesGoodsList: MutableList<GoodsInfo>? = null

    val recommendListLiveData = MutableLiveData<GoodsListWrapper>()

    /**
     * Receives the tab type whenever the recommend or favorites content should be redrawn.
     */
    val recommendStateLiveData = MutableLiveData<Int>()

    fun loadRecommendGoodsList() {
        launch({
            repository.getRecommendGoodsList()
        }, {
            recommendListLiveData.value = it
        })
    }

    /**
     * Null means gift data must be fetched again on the next rebuild that has gifts switched on.
     */
    private var freeGiftData: FreeGiftData? = null
    val freeGiftLiveData = MutableLiveData<FreeGiftData>()

    fun getFreeGiftList() = freeGiftData?.freeGifts

    fun isCanGetFreeGift() = freeGiftData?.isGetFree

    fun getSurpriseGiftList() = freeGiftData?.surpriseGifts

    /**
     * Both counts fall back to 0 when no gift data is loaded.
     */
    fun getMaxExchangeGoodsNumber() = freeGiftData?.maxExchangeGoodsNumber ?: 0

    fun getExchangedGoodsNumber() = freeGiftData?.exchangedGoodsNumber ?: 0

    fun getGiftURL() = bagData?.url

    private var loadFreeGiftJob: Job? = null
    /**
     * A silent request is skipped while one is already running; any other style cancels the
     * running one and starts again. A null response leaves everything unchanged and does not call
     * action. Otherwise the lists are stored with empty lists in place of null, the added flags
     * are refreshed, freeGiftLiveData is posted, and then action runs.
     */
    fun loadFreeGiftData(loadingStyle: BaseViewModel.LoadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG, action: (() -> Unit)? = null) {
        if (loadFreeGiftJob?.isActive == true && loadingStyle == BaseViewModel.LoadingStyle.STYLE_NONE) return
        loadFreeGiftJob?.cancel()
        loadFreeGiftJob = launch({
            repository.getFreeGiftList()
        }, {
            it?.let { gift ->
                freeGiftData = FreeGiftData(gift.freeGifts.orEmpty(), gift.surpriseGifts.orEmpty(),
                        gift.exchangedGoodsNumber, gift.maxExchangeGoodsNumber)
                updateAddedToCartState()
                freeGiftLiveData.value = freeGiftData!!
                action?.invoke()
            }
        }, loadingStyle = loadingStyle)
    }

    /**
     * A free gift counts as added when a normal cart item has its goodsId and isGift 1 or 21; a
     * surprise gift needs isGift 24. Nothing happens before bag data exists.
     */
    private fun updateAddedToCartState() {
        val detailData = bagData ?: return
        freeGiftData?.run {
            freeGifts?.forEach { free ->
                free.isAddedToCart = detailData.normalGoodsList?.find {
                    free.goodsId == it.goodsId && (it.isGift == 1 || it.isGift == 21)
                } != null
            }
            surpriseGifts?.forEach { surprise ->
                surprise.isAddedToCart = detailData.normalGoodsList?.find {
                    surprise.goodsId == it.goodsId && it.isGift == 24
                } != null
            }
        }
    }

    fun loadMyFavoritesList(
        loadingStyle: BaseViewModel.LoadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG,
        action: ((goodsList: List<GoodsInfo>) -> Unit)? = null
    ) {
        // Cleared first, so on the recommend tab the list simply stays null.
        myFavoritesGoodsList = null
        if (currentSelectState != TYPE_FAVORITES) {
            return
        }
        // Logged out: the caller gets an empty list, or observers are told to redraw, and no
        // request is made.
        if (getPageView()?.context?.isLogin() != true) {
            if (action != null) action(emptyList())
            else recommendStateLiveData.value = currentSelectState
            return
        }
        // Failures are ignored, which leaves myFavoritesGoodsList null.
        launch({
            wishlistRepository.getCollectList()
        }, {
            // A null response becomes an empty list, so a finished load always leaves a non-null
            // list.
            myFavoritesGoodsList = it?.list?.toMutableList() ?: ArrayList()
            if (action != null) action(myFavoritesGoodsList!!)
            else recommendStateLiveData.value = currentSelectState
        }, { _, _ -> }, loadingStyle)
    }

    /*****************************下拉刷新*******************************/

    fun refresh() {
        // Dropping gift data makes the rebuild after this reload fetch it again.
        freeGiftData = null
        loadBagData(BaseViewModel.LoadingStyle.STYLE_REFRESH)
        loadRecommendGoodsList()
    }

    /**
     * Same as refresh, but without a loading indicator.
     */
    fun refreshByCurrency() {
        freeGiftData = null
        loadBagData()
        loadRecommendGoodsList()
    }

    /*****************************购物车商品操作*******************************/

    fun updateCartGoodsCount(recordId: Int, count: Int) {
        // On success the dialog is not dismissed here; the reload that follows uses the dialog
        // style. Only the failure branch dismisses it.
        getPageView()?.showLoadingDialog()
        launch({
            repository.updateCartGoodsCount(recordId, count)
        }, {
            loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG)
        }, { msg, e ->
            getPageView()?.dismissLoadingDialog()
            // The out-of-stock business code gets a dialog; every other failure gets a toast.
            if (e is BusinessException && e.errorCode == ResultCode.ERROR_OUT_OF_STOCK) {
                AddToCartFailDialog.newInstance(msg).show()
            } else ToastUtil.show(msg)
        })
    }

    val similarGoodsList = MutableLiveData<List<GoodsInfo>>()
    fun loadSimilarGoodsList(goodsId: Int, groupGoodsId: Int) {
        launch({
            repository.getLowStockSimilarGoodsList(goodsId, groupGoodsId)
        }, {
            // An empty result still gets posted after the toast.
            if (it.isNullOrEmpty()) ToastUtil.show("Find similar is empty!")
            similarGoodsList.value = it
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    /**
     * Gift state changes before the request, so it stays changed even if deletion fails. Deleting
     * a surprise gift (24) drops all gift data; deleting a free gift (1) only clears isGetFree.
     */
    fun deleteCartGoods(item: GoodsInfo) {
        if (item.isGift == 24) {
            freeGiftData = null
        } else if (item.isGift == 1) {
            freeGiftData?.isGetFree = false
        }
        getPageView()?.showLoadingDialog()
        launch({
            repository.deleteCartGoods(item.cartRecordId.toString())
        }, {
            ToastUtil.show(R.string.bag_message_remove_goods_successfully)
            getPageView()?.deleteGoodsSuccess(item)
            loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG)
        }, { msg, _ ->
            ToastUtil.show(msg)
            getPageView()?.dismissLoadingDialog()
        })
    }

    /**
     * Ids are sent as one comma-joined string; ids 12 and 34 become "12,34".
     */
    fun deleteCartGoods(list: MutableList<GoodsInfo>) {
        getPageView()?.showLoadingDialog()
        launch({
            repository.deleteCartGoods(getRecordIds(list))
        }, {
            ToastUtil.show(R.string.bag_message_remove_goods_successfully)
            getPageView()?.deleteGoodsSuccess(list)
            loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG)
        }, { msg, _ ->
            ToastUtil.show(msg)
            getPageView()?.dismissLoadingDialog()
        })
    }

    private fun getRecordIds(list: MutableList<GoodsInfo>) = list.joinToString(",") { it.cartRecordId.toString() }

    /**
     * The cart reloads silently, then the moved goods are pushed into the local favorites list.
     */
    fun moveToFavorite(list: MutableList<GoodsInfo>) {
        getPageView()?.showLoadingDialog()
        launch({
            repository.moveToCollect(getRecordIds(list))
        }, {
            ToastUtil.show(R.string.bag_message_move_to_favorites_successfully)
            getPageView()?.deleteGoodsSuccess(list)
            loadBagData(BaseViewModel.LoadingStyle.STYLE_NONE)
            syncFavoritesData(list, true)
        }, { msg, _ ->
            ToastUtil.show(msg)
            getPageView()?.dismissLoadingDialog()
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    fun moveToFavorite(item: GoodsInfo) {
        getPageView()?.showLoadingDialog()
        launch({
            repository.moveToCollect(item.cartRecordId.toString())
        }, {
            ToastUtil.show(R.string.bag_message_move_to_favorites_successfully)
            getPageView()?.deleteGoodsSuccess(item)
            loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG)
            syncFavoritesData(listOf(item), true)
        }, { msg, _ ->
            ToastUtil.show(msg)
            getPageView()?.dismissLoadingDialog()
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    /**
     * The second repository argument is true when the goods has a positive groupGoodsId; on
     * success the local favorites list is updated to match checked.
     */
    fun collect(buttonView: CompoundButton, item: GoodsInfo, checked: Boolean) {
        launch({
            repository.collectGoods(item.goodsId, item.groupGoodsId > 0, checked)
        }, {
            syncFavoritesData(listOf(item), checked)
        })
    }

    /**
     * Without goods, the favorites tab reloads from the server and other tabs drop the cached
     * list. With goods, added items are put at the front unless already present by equality, and
     * removed items are matched by goodsId. Observers are only notified on the favorites tab.
     */
    fun syncFavoritesData(list: List<GoodsInfo>? = null, isAdd: Boolean = false) {
        if (list.isNullOrEmpty()) {
            if (currentSelectState == TYPE_FAVORITES) loadMyFavoritesList(BaseViewModel.LoadingStyle.STYLE_NONE)
            else myFavoritesGoodsList = null
            return
        }
        myFavoritesGoodsList?.run {
            if (isAdd) {
                list.forEach {
                    if (!contains(it)) add(0, it)
                }
            } else {
                list.forEach { item ->
                    val goods = find { it.goodsId == item.goodsId }
                    if (goods != null) remove(goods)
                }
            }
            if (currentSelectState == TYPE_FAVORITES) recommendStateLiveData.value = TYPE_FAVORITES
        }
    }

    /**
     * Sends the useDefaultBalance flag from the most recent rebuild.
     */
    suspend fun changeCartCoupon(code: String = "", type: Int = 0, multipleId: Int = 0): Flow<ResponseData<BagData>> {
        return repository.changeCartCoupon(code, type, multipleId, useDefaultBalance)
    }

    private var useDefaultBalance = true

    fun removeCartBalance() {
        changeCartBalance(0.0)
    }

    /**
     * The response rebuilds the rows directly, without calling loadBagData; the same holds for
     * points and paid-member changes below.
     */
    fun changeCartBalance(balance: Double) {
        launch({
            repository.changeCartBalance(balance)
        }, {
            generatePageDataStructure(it)
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    /**
     * Removing points sets them to 0.
     */
    fun removeCartPoints() {
        changeCartPoints(0)
    }

    fun changeCartPoints(points: Int) {
        launch({
            repository.changeCartPoints(points)
        }, {
            generatePageDataStructure(it)
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    fun onPaidMemberCheckChanged(isChecked: Boolean) {
        launch({
            repository.selectPaidMember(isChecked)
        }, {
            generatePageDataStructure(it)
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    fun pay() {
        launch({
            repository.pay()
        }, PayLinkOpener, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    /**
     * Covers normal goods and the first merge group only, the same goods the badge count uses.
     */
    fun getAllGoodsList(): MutableList<GoodsInfo> {
        val result = ArrayList<GoodsInfo>()
        bagData?.normalGoodsList?.run { result.addAll(this) }
        bagData?.multipleList?.getOrNull(0)?.list?.run { result.addAll(this) }
        return result
    }

    /**
     * Counts locally with no request and is capped at the maximum: 1 of 2 becomes 2, and 2 of 2
     * stays 2.
     */
    fun onAddSurprisePriceGoodsSuccess() {
        freeGiftData?.run {
            if (exchangedGoodsNumber < maxExchangeGoodsNumber) exchangedGoodsNumber++
        }
    }

    /**
     * Any positive flag shows the section.
     */
    private fun getVisibility(flag: Int) = if (flag > 0) View.VISIBLE else View.GONE

    companion object {
        /**
         * Tab types stored in currentSelectState and emitted through recommendStateLiveData.
         */
        const val TYPE_RECOMMEND = 1
        const val TYPE_FAVORITES = 2
    }

}
