/*
 * Drives product-card lists: a RecyclerView adapter that fills in realtime price data after items
 * are set or appended, runs the add-to-cart flow from a card, and reports selections, cart
 * additions and exposures. Items arriving without priceInfo trigger getRealGoodsList for the index
 * window they just filled; matching remote goods are copied into those items and that range is
 * re-bound with a payload. Add-to-cart goes from addCart to a goods detail load, then to either a
 * direct add or the size chooser dialog, and both paths end in onAddToShoppingCartSuccess, which
 * logs against the remembered currentAddCartGoods. Refresh jobs are tracked in jobList and
 * cancelled on a new setList or on detach, while exposures are batched in exposureCacheList and
 * flushed by count, timer, list replacement, view detach or tracker restart. Firebase and Facebook
 * events are sent only after setAnalyticsInterface supplies an interface.
 */
package com.yz.goods.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.yz.analytics.FacebookAnalytics
import com.yz.analytics.ItemContent
import com.yz.analytics.smart.SmartAnalytics
import com.yz.analytics.view.ExposureCallback
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ContextUtil
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import com.yz.common.link.DynamicLink
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.R
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.SizeColorList
import com.yz.goods.bean.getFirstSizeSpec
import com.yz.goods.bean.getSizeSpecCount
import com.yz.goods.dialog.AddToCartFailDialog
import com.yz.goods.dialog.AddToCartSuccessDialog
import com.yz.goods.dialog.BottomGoodsChooseDialog
import com.yz.goods.repository.GoodsRepository
import com.yz.goods.stock.LowStockNotifyDialog
import com.yz.network.ResultCode
import com.yz.push.PushManager
import com.yz.router.providers.getUserProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The scope is optional: when it is null, realtime refreshes, detail loading, add-to-cart and the
 * delayed exposure flush never start, so exposures stay cached until another flush point.
 */
@Suppress("LeakingThis")
abstract class BaseGoodsAdapter<ViewHolder : BaseViewHolder>(
    private val lifecycleScope: LifecycleCoroutineScope? = null,
    layoutResId: Int
) : BaseQuickAdapter<GoodsInfo, ViewHolder>(layoutResId), LoadMoreModule, ExposureCallback {

    companion object {
        const val TAG = "GoodsAdapter"

        const val PAYLOAD_NONE = -1
        const val PAYLOAD_DYNAMIC = 0
        const val PAYLOAD_COLOR_CHANGED = 1
        const val PAYLOAD_COLLECT = 2

    }

    protected val goodsRepository by lazy(LazyThreadSafetyMode.NONE) {
        GoodsRepository()
    }

    protected val layoutInflater: LayoutInflater by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(context)
    }

    /**
     * 当前页面的activity，用于弹框等需要activity的场景
     */
    protected val activity by lazy(LazyThreadSafetyMode.NONE) {
        ContextUtil.scanForActivity(context) as BaseActivity
    }

    /**
     * 专题传过来的activity页面的埋点对象，会根据是否传值判断是否打点
     */
    protected var analytics: GoodsAnalyticsInterface? = null

    /**
     * Jobs from asyncGetRealGoodsList registered through handleJob; each removes itself on
     * completion, so the list holds only jobs still running.
     */
    private val jobList = mutableListOf<Job>()

    /**
     * 是否禁止进入商品详情页
     */
    var forbidEnterDetail = false

    /**
     * 是否显示商品卡片上的加购按钮
     */
    var showAddButton: Boolean = true


    /**
     * 是否展示缺货补货布局
     */
    var isShowRestockingLayout = false

    /**
     * Goods marked exposed but not yet reported; every flush point logs the list and then clears
     * it.
     */
    private val exposureCacheList: MutableList<GoodsInfo> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf()
    }

    /**
     * While false, onExposure accepts exposures only when the list is idle; restartTracker sets it
     * to true.
     */
    private var isStartTracker = false    // 开始曝光上报

    private var exposureJob: Job? = null

    /**
     * Card whose add-to-cart is in flight; read and cleared by onAddToShoppingCartSuccess, so the
     * add_to_cart event is logged once per addCart.
     */
    private var currentAddCartGoods: GoodsInfo? = null

    /**
     * 收集的商品分析位置
     */
    private var listName: String? = null


    /**
     * 专题传入的添加商品后是否弹出弹框，false的话则弹出Toast提示即可
     */
    var isShowAddCartResultDialog = true

    /**
     * The size is read before super.addData, so it equals the new item's index: with 15 items the
     * refresh window is index 15, count 1.
     */
    override fun addData(data: GoodsInfo) {
        val originDataSize = getDefItemCount()
        super.addData(data)
        if (data.priceInfo == null) {
            asyncGetRealGoodsList(data.goodsId.toString(), pageType = 0, originDataSize, 1)
        }
    }

    /**
     * Routes the plain bind to the payload overload with no payloads, so subclasses put all
     * binding in that overload.
     */
    override fun convert(holder: ViewHolder, item: GoodsInfo) {
        convert(holder, item, emptyList())
    }

    /**
     * Ads, cards with goodsStatus above 0 (not purchasable) and adapters with showAddButton off
     * all hide the button.
     */
    protected fun getAddButtonVisibility(item: GoodsInfo): Int {
        //哪些情况显示直接添加
        //1:广告 2:没开启的配置showAddButton 3:该商品是不可购买商品
        return if (!showAddButton || item.itemType == "ads"
            || item.goodsStatus > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Out-of-stock cards open the restock notification dialog only when the restocking layout is
     * enabled; otherwise the item is remembered for analytics and its detail is fetched.
     */
    fun addCart(item: GoodsInfo) {
        if (isShowRestockingLayout && item.outOfStock > 0) {
            showLowStockNotifyDialog(item)
        } else {
            currentAddCartGoods = item
            loadGoodsDetailData(item)
        }
    }

    /**
     * 显示缺货时需要通知的弹框
     */
    private fun showLowStockNotifyDialog(item: GoodsInfo) {
        LowStockNotifyDialog().apply {
            goodsId = item.goodsId
            groupGoodsId = item.groupGoodsId
        }.show(activity.supportFragmentManager, "low_stock")
    }

    private fun loadGoodsDetailData(item: GoodsInfo) {
        // Returns before the loading dialog is shown, so no dialog is left open without a scope.
        lifecycleScope ?: return
        activity.showLoadingDialog()
        lifecycleScope.launch {
            //执行下载逻辑
            goodsRepository.getGoodsDetailInfoCombined(
                goodsId = item.goodsId,
                groupGoodsId = item.groupGoodsId,
            )
                .flowOn(Dispatchers.IO) //数据加载放在IO线程
                .catch {
                    ToastUtil.show(it.message ?: "Failed")
                }
                .onCompletion {
                    activity.dismissLoadingDialog()
                }
                .collect { dataList ->
                    if (dataList.isSuccess) {
                        // Direct add needs at most one size spec, and if one exists it must not be
                        // disabled; any other case opens the chooser.
                        val sizeSpec = dataList.data.getFirstSizeSpec()
                        if (dataList.data.getSizeSpecCount() <= 1
                            && (sizeSpec == null || sizeSpec.isDisabled <= 0)) {
                            //直接将该尺寸加入购物车
                            val data = dataList.data
                            if (data != null) {
                                // 设置第一个尺码为选中状态
                                sizeSpec?.selected = true
                                directAddToCart(data)
                                // Skips the dismiss below; the loading dialog is still closed by
                                // onCompletion, and directAddToCart shows its own in onStart.
                                return@collect
                            }
                        } else {
                            //多个尺码时弹出尺码选择框
                            showSizeSelectorView(activity, dataList.data)
                        }
                    } else {
                        //提示错误信息
                        ToastUtil.show(dataList.message)
                    }
                    activity.dismissLoadingDialog()
                }
        }
    }

    /**
     * 直接放入购物车
     */
    protected fun directAddToCart(goodsId: Int, groupGoodsId: Int, goodsSpec: SizeColorList?, goodsType: Int = 0) {
        // Out-of-stock failures get the fail dialog, while other failures only show a toast.
        lifecycleScope?.launch {
            goodsRepository.addToShoppingCart(goodsId, groupGoodsId, goodsSpec, goodsType, getListName())
                .onStart {
                    activity.showLoadingDialog()
                }
                .onCompletion {
                    activity.dismissLoadingDialog()
                }
                .collect { dataList ->
                    if (dataList.isSuccess) {
                        onAddToShoppingCartSuccess(dataList.data)
                    } else {
                        if (dataList.code == ResultCode.ERROR_OUT_OF_STOCK) {
                            showAddToCartFailedDialog(dataList.message)
                        } else {
                            ToastUtil.show(dataList.message, 1)
                        }
                    }
                }
        }
    }

    protected open fun onAddToShoppingCartSuccess(result: AddToCartResultData?) {
        currentAddCartGoods?.let {
            // Prefers the server's totalAmount and falls back to the card's final price.
            val price = result?.totalAmount ?: it.priceInfo?.finalPrice
            logAddCartEvent(it, price)
            currentAddCartGoods = null
        }
        val relatedGoods = result?.smartGoods
        if (!relatedGoods.isNullOrEmpty()) {
            // Related goods in the result are reported even when no analytics interface is set.
            SmartAnalytics.getInstance().sendAddToCartEvent(
                "",
                *relatedGoods.toTypedArray()
            )
        }
        // Without the result dialog, the cart page is notified through the add_cart bus and a
        // success toast is shown instead.
        if (isShowAddCartResultDialog && result != null) {
            showAddToCartSuccessDialog(result)
        } else {
            result?.let {
                // 通知购物车页刷新
                LiveDataBus.with("add_cart").setData(it)
            }
            // 弹出的加入购物车成功弹框包含提示文字，此处仅在没有弹框时提示加入成功
            ToastUtil.show(R.string.goods_message_add_successfully, 1)
        }
        // Runs after the dialog or toast has been shown, 200 ms later, and needs the scope to run
        // at all.
        lifecycleScope?.launch {
            // 延迟检查通知权限
            delay(200)
            PushManager.getInstance().checkNotificationPermission(activity as AppCompatActivity)
        }
    }

    /**
     * 直接将选中的尺码添加到购物车里面去
     */
    internal fun directAddToCart(goodsDetailData: GoodsDetailData) {
        // A missing goods id becomes 0, and goodsType keeps its default of 0.
        directAddToCart(
            goodsDetailData.goods?.goodsId ?: 0,
            goodsDetailData.groupGoodsId, goodsDetailData.sizeColorList)
    }

    private fun showAddToCartSuccessDialog(resultData: AddToCartResultData) {
        AddToCartSuccessDialog.newInstance(resultData).apply {
            this@BaseGoodsAdapter.analytics?.let { setAnalyticsInterface(it) }
        }.show(activity.supportFragmentManager, "add_success")
    }

    /**
     * 加入购物车失败弹框
     */
    internal fun showAddToCartFailedDialog(message: String?) {
        // An empty or null message shows nothing.
        if (message.isNullOrEmpty()) {
            return
        }
        val dialog = AddToCartFailDialog.newInstance(message)
        dialog.show(activity.supportFragmentManager, "add_failed")
    }

    fun setAnalyticsInterface(analyticsInterface: GoodsAnalyticsInterface, listName: String? = null) {
        this.analytics = analyticsInterface
        this.listName = listName
    }

    protected open fun showSizeSelectorView(activity: BaseActivity?, data: GoodsDetailData?) {
        // Nothing opens without an activity or a goods id.
        if (activity == null || data?.goods?.goodsId == null) {
            return
        }
        val goodsId = data.goods?.goodsId ?: 0
        val dialog = BottomGoodsChooseDialog.newInstance()
        dialog.goodsDetailInfo = data
        dialog.setAddToShoppingCartSuccessCallback {
            onAddToShoppingCartSuccess(it)
        }
        //在goodsList找找看
        val dataItem = this.data
            .withIndex()
            .firstOrNull { it.value.goodsId == goodsId }
        // First adapter item with the same goodsId, or -1 when the product is not in this list, in
        // which case the default list name is used.
        dialog.setGoodsIndex(dataItem?.index ?: -1)
        if (dataItem?.value != null) {
            dialog.listName = getListNameByGoods(dataItem.value)
        } else {
            dialog.listName = getListName()
        }
        analytics?.let {
            dialog.setAnalyticsInterface(it)
        }
        dialog.show(activity.supportFragmentManager, "goods_choose")
        // Closes the chooser if the activity is destroyed while it is open; state-loss dismissal
        // is used because state may already be saved by then.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismissAllowingStateLoss()
                activity.lifecycle
            }
        }
        // Unregisters the observer once the chooser closes, so the activity lifecycle does not
        // keep it after that.
        dialog.setOnDismissListener {
            activity.lifecycle.removeObserver(observer)
        }
        activity.lifecycle.addObserver(observer)
    }

    /**
     * 进商品详情页
     */
    protected fun enterGoodsDetailActivity(item: GoodsInfo) {
        if (forbidEnterDetail) {
            return
        }
        // Non-purchasable goods open their url link instead of the detail page and send no
        // select_item event.
        if (item.goodsStatus > 0) {
            //不可购买的商品直接打开其链接
            DynamicLink.open(item.url)
        }else{
            // The position is passed both to the select_item event and to the detail route, so
            // both report the same index.
            val index = getItemPosition(item)
            onClickGoods(item, index)
            ARouter.getInstance().build("/goods/detail")
                .withInt("goodsId", item.goodsId)
                .withInt("groupGoodsId", item.groupGoodsId)
                .withInt("index", index)
                .withString("listName", getListNameByGoods(item)) //条目子类可以实现最准确的埋点位置返回
                .navigation()
        }
    }

    fun setList(
        list: Collection<GoodsInfo>?,
        goodsIds: String? = null,
        pageType: Int = 0
    ) {
        // Cancels refreshes still running for the old list, because their index windows would
        // point into the new data.
        onDestroy()
        setList(list)
        // Only the first item is checked: if it already has priceInfo, the whole list is treated
        // as priced.
        if (list.isNullOrEmpty() || list.first().priceInfo != null) {
            return
        }
        // Caller ids win; otherwise ids come from goods with a positive id, e.g. ids 12, 0, 35
        // give "12,35".
        val ids = goodsIds.takeUnless { it.isNullOrBlank() }
            ?: list.filter { it.goodsId > 0 }.joinToString(",") { it.goodsId.toString() }
        // 加载完实时数据再更新UI
        asyncGetRealGoodsList(ids, pageType, 0, list.size)
    }

    /**
     * 添加数据后维护商品的显示金额等数据
     * @param goodsIds 商品id字符串，优先使用该方法传递的，其次是自己从数据中拼接传递给接口
     */
    fun addData(
        newData: Collection<GoodsInfo>,
        goodsIds: String? = null,
        pageType: Int = 0
    ) {
        // Size before appending gives the start of the new window: 20 items plus 10 new ones
        // refresh indices 20 to 29.
        val originDataSize = getDefItemCount()
        super.addData(newData)
        // newData can not be empty
        if (newData.first().priceInfo != null) {
            // newData must not be empty, since first() throws on an empty collection; as in
            // setList, only the first item's priceInfo is checked.
            return
        }
        val ids = goodsIds.takeUnless { it.isNullOrBlank() }
            ?: newData.joinToString(",") { it.goodsId.toString() }
        // 加载完实时数据再更新UI
        asyncGetRealGoodsList(ids, pageType, originDataSize, newData.size)
    }

    
    /**
     * Searches only the window that was just filled, using GoodsInfo equality, and returns -1 when
     * no item matches.
     */
    protected open fun indexOf(goodsInfo: GoodsInfo, startIndex: Int, count: Int): Int {
        for (index in startIndex until startIndex + count) {
            if (goodsInfo == getItemOrNull(index)) {
                return index
            }
        }
        return -1
    }

    /**
     * 异步获取商品实时数据，以便更新商品挂件
     */
    protected fun asyncGetRealGoodsList(
        goodsIds: String?,
        pageType: Int = 0,
        startIndex: Int,
        count: Int,
        payload: Int = PAYLOAD_DYNAMIC
    ) {
        // Null ids start no request.
        goodsIds ?: return
        val job = lifecycleScope?.launch {
            goodsRepository.getRealGoodsList(goodsIds, pageType).collect { dataList ->
                if (!dataList.isSuccess || getDefItemCount() <= 0) {
                    return@collect
                }
                dataList.data?.goodsList?.forEach { remote ->
                    indexOf(remote, startIndex, count).takeIf { it >= 0 }?.let { index ->
                        getItem(index).also { item ->
                            // 保留原有的同款列表
                            val sameStyle = item.sameStyleList
                            // Realtime fields overwrite the card, but a non-empty same-style list
                            // from before is put back afterwards.
                            item.copyFromRealtimeGoods(remote)
                            if (!sameStyle.isNullOrEmpty()) {
                                item.sameStyleList = sameStyle
                            }
                        }
                    }
                }
                // RecyclerView正在布局或滚动时不能直接刷新，改为post执行
                recyclerViewOrNull
                    .takeUnless { it?.isComputingLayout == true }
                    .takeIf { it?.scrollState == RecyclerView.SCROLL_STATE_IDLE }
                    ?.let {
                        // Notifies right away only when the list is neither laying out nor
                        // scrolling; with no RecyclerView attached nothing is notified.
                        notifyItemRangeChanged(startIndex, count, payload)
                        return@collect
                    }
                // Otherwise the notify is posted to run after the current layout or scroll pass.
                recyclerViewOrNull?.post {
                    notifyItemRangeChanged(startIndex, count, payload)
                }
            }
        }
        handleJob(job)
    }

    /**
     * Null jobs, from a missing scope, are ignored.
     */
    protected fun handleJob(job: Job?) {
        job?.let { currentJob ->
            jobList.add(currentJob)
            currentJob.invokeOnCompletion {
                jobList.remove(currentJob)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancels pending refreshes so they stop notifying an adapter that is no longer attached.
        onDestroy()
    }

    private fun onDestroy() {
        for (job in jobList) {
            job.cancel()
        }
        jobList.clear()
    }

    /**
     *  列表名称，用于埋点上报，未设置时默认为goods_list
     */
    fun getListName(): String {
        // Falls back to "goods_list" when setAnalyticsInterface passed no name.
        return listName ?: "goods_list"
    }

    /**
     * 按商品返回更精准的listName
     */
    protected open fun getListNameByGoods(info: GoodsInfo): String {
        // Subclasses can override this to give a more precise name per item; it is used for
        // clicks, cart events and the chooser dialog.
        return getListName()
    }

    private fun logAddCartEvent(item: GoodsInfo, finalPrice: String?) {
        // Stops before any Facebook or Firebase event when no analytics interface is set.
        analytics ?: return
        val index = getItemPosition(item)
        val bundle = item.convertToAnalyticsBundle(context, index) ?: return
        val listName = getListNameByGoods(item)
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
        val currency = context.getUserProvider().getCurrency()
        // An unparsable or null price falls back to the bundle's PRICE, which is 0.0 when the
        // bundle lacks that key.
        val value = finalPrice?.toDoubleOrNull() ?: bundle.getDouble(FirebaseAnalytics.Param.PRICE)
        val content = ItemContent(item.gaGoodsSn ?: "", value)
        FacebookAnalytics.logAddedToCartEvent(
            value,
            currency,
            listOf(content)
        )
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            // analytics was checked for null at the top of the method.
            analytics!!.run {
                setPageParameters(this@logEvent)
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                param(FirebaseAnalytics.Param.CURRENCY, currency)
                param(FirebaseAnalytics.Param.VALUE, value)
                param("event_category", getEventCategory())
                param("event_action", "add_to_cart")
            }
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        }
    }

    private fun onClickGoods(item: GoodsInfo, index: Int) {
        analytics ?: return
        // Items that cannot be turned into an analytics bundle send no event.
        val bundle = item.convertToAnalyticsBundle(context, index) ?: return
        val listName = getListNameByGoods(item)
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            analytics!!.run {
                setPageParameters(this@logEvent)
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                param(FirebaseAnalytics.Param.CURRENCY, context.getUserProvider().getCurrency())
                param("event_category", getEventCategory())
                param("event_action", "select_item")
                param("event_label", "${item.goodsId}_${item.goodsName}")
            }
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        }
    }

    override fun setList(list: Collection<GoodsInfo>?) {
        // Flushes pending exposures before replacing data, so their positions still resolve
        // against the list they were seen in.
        logGoodsExposureEvent(exposureCacheList)
        exposureCacheList.clear()
        super.setList(list)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Any row leaving the window flushes the whole batch, not just that row.
        logGoodsExposureEvent(exposureCacheList)
        exposureCacheList.clear()
    }

    /**
     * 由于二次加载问题导致该方法目前还存在bug，暂不能使用
     */
    @Deprecated("由于二次加载问题导致该方法目前还存在bug，暂不能使用")
    fun diffUpdate(newList: List<GoodsInfo>) {
        if (getDefItemCount() <= 0) {
            setList(newList, null)
        } else {
            val result = DiffUtil.calculateDiff(GoodsDiffCallback(data, newList))
            result.dispatchUpdatesTo(BrvahListUpdateCallback(this))
        }

    }

    private inner class GoodsListUpdateCallback: ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            notifyItemInserted(position)
            //插入的条目单独请求实时价格等数据
            if (data.isNotEmpty()) {
                asyncGetRealGoodsList(data[position].goodsId.toString(), 0, position, 1)
            }
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRemoved(position)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(fromPosition,toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
        }
    }

    /**
     * Uses the application context and the adapter-wide list name; items whose bundle is null are
     * dropped, and if none remain no event is sent.
     */
    protected open fun logGoodsExposureEvent(goodsList: List<GoodsInfo>) {
        analytics ?: return
        if (goodsList.isEmpty()) {
            return
        }
        val context = BaseApplication.getInstance().applicationContext
        val listName = getListName()
        val bundleArray = goodsList.mapNotNull { item ->
            val index = getItemPosition(item)
            val itemBundle = item.convertToAnalyticsBundle(context, index) ?: return@mapNotNull null
            itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
            itemBundle
        }.toTypedArray()
        if (bundleArray.isEmpty()) {
            return
        }
        Firebase.analytics.logEvent("view_item_list") {
            analytics!!.run {
                setPageParameters(this@logEvent)
                param("item_list_name", listName)
                param("currency", context.getUserProvider().getCurrency())
                param("event_category", getEventCategory())
                param("event_action", "view_item_list")
            }
            param("items", bundleArray)
        }
    }

    /**
     * Ads are logged one by one as soon as they are exposed, without batching.
     */
    private fun logAdExposureEvent(info: GoodsInfo, index: Int) {
        analytics ?: return
        Firebase.analytics.logEvent("view_promotion") {
            analytics!!.run {
                setPageParameters(this@logEvent)
                param("promotion_id", info.goodsId.toString())
                info.goodsName?.let {
                    param("promotion_name", it) // 素材标题
                }
                param("event_category", getEventCategory())
                param("event_action", "PromoView")
            }
        }
    }

    /**
     * Click counterpart of the ad exposure event, sent with action PromotionClick.
     */
    protected fun logAdClickEvent(info: GoodsInfo, index: Int) {
        analytics ?: return
        Firebase.analytics.logEvent("select_promotion") {
            analytics!!.run {
                setPageParameters(this@logEvent)
                param("promotion_id", info.goodsId.toString())
                info.goodsName?.let {
                    param("promotion_name", it) // 素材标题
                }
                param("event_category", getEventCategory())
                param("event_action", "PromotionClick")
            }
        }
    }

    /**
     * 重启曝光上报统计
     */
    fun restartTracker() {
        // Stopping first flushes and resets old exposures, so the same items can be counted again
        // afterwards.
        stopTracker()
        startTracker()
    }

    private fun startTracker() {
        isStartTracker = true
    }

    private fun stopTracker() {
        isStartTracker = false
        logGoodsExposureEvent(exposureCacheList)
        exposureCacheList.clear()
        // 重新恢复未曝光的状态
        data.forEach {
            it.isExposed = false
        }
        notifyDataSetChanged()
    }

    /**
     * Returns true only when an item is newly marked exposed.
     */
    override fun onExposure(data: Any?): Boolean {
        // 将未曝光的设置为已曝光
        if (!isStartTracker && recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return false
        }
        if (data is GoodsInfo) {
            if (data.isExposed) {
                return false
            }
            // Without an analytics interface, the item is still marked and cached, so a later
            // flush can report it once an interface is set.
            data.isExposed = true
            if (analytics == null) {
                exposureCacheList.add(data)
                return true
            }
            val index = getItemPosition(data)
            if (data.itemType == "ads") {
                logAdExposureEvent(data, index)
            } else {
                exposureCacheList.add(data)
                // Goods are sent in batches: the fourth cached item flushes at once; otherwise
                // each new item restarts a 500 ms timer, so three items seen within 500 ms are
                // sent together 500 ms after the third.
                if (exposureCacheList.size >= 4) {
                    logGoodsExposureEvent(exposureCacheList)
                    exposureCacheList.clear()
                } else {
                    exposureJob?.cancel()
                    exposureJob = lifecycleScope?.launch {
                        delay(500)
                        logGoodsExposureEvent(exposureCacheList)
                        exposureCacheList.clear()
                        exposureJob = null
                    }
                }
            }
            return true
        }
        return false
    }
}
