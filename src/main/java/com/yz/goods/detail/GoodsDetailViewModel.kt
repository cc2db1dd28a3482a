/*
 * Drives the goods detail page by loading combined detail data from GoodsRepository into
 * goodsLiveData and reloading it when the user switches color or size. Follow-up requests for
 * questions and recommendations run after each load. The shared state is currentGoodsId plus the
 * selection flags inside goodsLiveData. Most reload paths read currentGoodsId, so it is set before
 * a reload is started. initRepository must run first, because it creates the repository and
 * captures the page's goods and group ids. Cart, wishlist, price-format and low-stock calls report
 * back through pageView, LiveData, LiveDataBus and toasts.
 */
package com.yz.goods.detail

import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yz.analytics.FacebookAnalytics
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.base.viewmodel.BaseViewModel
import com.yz.base.viewmodel.BaseViewModel.LoadingStyle
import com.yz.config.Flavor
import com.yz.goods.R
import com.yz.goods.bean.Comment
import com.yz.goods.bean.GTagCategory
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsDetailRecommend
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.QuestionResultInfo
import com.yz.goods.bean.SameStyle
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.bean.SizeVarietyInfo
import com.yz.goods.dialog.AddToCartFailDialog
import com.yz.goods.repository.GoodsRepository
import com.yz.network.ResultCode
import com.yz.network.exception.BusinessException
import com.yz.push.PushManager
import com.yz.router.providers.getUserProvider
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GoodsDetailViewModel : BaseViewModel<GoodsDetailActivity, GoodsRepository>() {

    /** 商品ID */
    var currentGoodsId = 0

    /** 页面传进来的商品ID */
    private var inputGoodsId = 0
        get() = field

    /** 页面传进来的组合商品ID */
    private var inputGroupGoodsId = 0
        get() = field

    /**
     * Every successful detail load replaces this value whole, so earlier size selections are lost
     * unless setSelectedSizeByOld copies them into the new result first.
     */
    val goodsLiveData = MutableLiveData<GoodsDetailData>()

    /** 买家问答数据 */
    val questionResultLiveData = MutableLiveData<QuestionResultInfo>()

    /** 尺码变种参数设定 */
    val sizeVarietyLiveData = LiveDataBus.with<SizeVarietyInfo>("variety")
    /**
     * Set from linkGoodsList; this and mayWeSuggestLiveData receive an empty list, not null, when
     * the recommendation result lacks the list.
     */
    val buyItWithLiveData = MutableLiveData<List<GoodsInfo>?>()
    val mayWeSuggestLiveData = MutableLiveData<List<GoodsInfo>?>()
    val recommendLiveData = MutableLiveData<GoodsDetailRecommend>()
    /**
     * Receives the repository's string-keyed result for the numeric price map that formatPrice
     * sends.
     */
    val formatPriceResultLiveData = MutableLiveData<Map<String, String>>()
    val writeReviewLiveData = MutableLiveData<Comment>()

    override fun initRepository() {
        repository = GoodsRepository()

        // pageView may be null here, so both ids fall back to 0; the first load then uses
        // currentGoodsId as copied from inputGoodsId.
        inputGoodsId = pageView?.goodsId ?: 0

        inputGroupGoodsId = pageView?.groupGoodsId ?: 0

        currentGoodsId = inputGoodsId
    }

    fun getGoodsInfo(): GoodsInfo? {
        return goodsLiveData.value?.goods
    }

    fun getShippingDate(): String? {
        return goodsLiveData.value?.goods?.shippingInfo?.priorityShippingTime
    }

    /**
     * 页面包含的尺码与颜色层级，用于展示布局
     */
    fun getGoodsDetailType(): Int {
        val sizeColorList = getGoodsInfo()?.sizeColorList
        // A missing size list counts as extendType 0. For example, type 0 on a mix-match page
        // yields 3, while type 2 stays 2 whatever the mix-match state.
        val extendType = sizeColorList?.size?.extendType ?: 0
        return if (extendType == 0 && isMixMatchGoods()) {
            3
        } else {
            extendType
        }
    }

    override fun loadData() {
        getGoodsDetailInfo(LoadingStyle.STYLE_VIEW)
    }

    /**
     * 加载BottomDialog数据
     */
    fun loadBottomDialogData() {
        launch({
            // A null result is still passed to showBottomGoodsChooseDialog; only a non-null result
            // gets the page's current size/color list, so the dialog shows the same choices.
            repository.getGoodsDetailInfoCombined(currentGoodsId, inputGroupGoodsId)
        }, { result ->
            if (null != result) {
                //沿用当前的尺码颜色列表
                result.sizeColorList = goodsLiveData.value?.sizeColorList
            }

            pageView?.showBottomGoodsChooseDialog(result)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 加载产品信息数据
     */
    fun loadProductInformation(goodsDetailData: GoodsDetailData) {
        launch({
            // The goods id falls back to 0, but groupGoodsId is passed through as is.
            repository.getGoodsDetailInfoCombined(goodsDetailData.goods?.goodsId ?: 0, goodsDetailData.goods?.groupGoodsId)
        }, { result ->
            result?.run {
                pageView?.showProductInformationDialog(this)
            }
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    fun switchColor(item: SameStyle) {
        // Tapping the color already shown does nothing; otherwise the id is changed first, because
        // the style overload of getGoodsDetailInfo reads currentGoodsId.
        if (item.goodsId == currentGoodsId) return

        currentGoodsId = item?.goodsId ?: 0

        getGoodsDetailInfo(LoadingStyle.STYLE_DIALOG)
    }

    fun loadDataBySize(info: SizeColorFilterInfo, isBottom: Boolean = false) {
        // For extendType 2, bottom-level picks and picks of the same goods never reload. Otherwise
        // the top/bottom overload is used, with the bottom id taken from bottomPlusSizeSpec, then
        // groupGoodsId, then 0.
        if (goodsLiveData.value?.sizeColorList?.size?.extendType == 2) {
            val goodsId = goodsLiveData.value?.goods?.goodsId
            val outerId = goodsLiveData.value?.groupGoodsId

            if (isBottom) {
                return
            }

            if (info?.goodsId == goodsId) {
                return
            }

            currentGoodsId = info?.goodsId ?: 0
            getGoodsDetailInfo(
                currentGoodsId, goodsLiveData.value?.sizeColorList?.bottomPlusSizeSpec?.goodsId
                    ?: outerId ?: 0
            )


        } else {
            // For the other types, a reload happens only when the spec belongs to different goods,
            // and the spec id is sent as specCheckId.
            if (info?.goodsId != null && info?.goodsId != currentGoodsId) {
                currentGoodsId = (info?.goodsId)!!
                getGoodsDetailInfo(LoadingStyle.STYLE_DIALOG, info.specId)
            }
        }
    }

    /**
     * 判断是否需要更新商品页现价
     */
    fun isNeedUpdateCurrentShowPrice(info: SizeColorFilterInfo, isBottom: Boolean = false): Boolean {
        if (goodsLiveData.value?.sizeColorList?.size?.extendType == 2) {
            val goodsId = goodsLiveData.value?.goods?.goodsId

            if (isBottom) {
                // This marks only the matching extend entry as selected, and it changes
                // goodsLiveData's data in place. The result then depends on whether any
                // size.values entry is selected.
                goodsLiveData.value?.sizeColorList?.size?.extend?.values?.forEach {
                    it.selected = info.specId == it.specId
                }
                return getSelectedSizeSpec() != null
            } else if (info.goodsId == goodsId) {
                // Same goods on the top level: the price updates only once an extend spec is
                // already selected. Other goods return false, because loadDataBySize reloads them.
                return getSelectedExtendSizeSpec() != null
            } else {
                return false
            }
        } else {
            // True exactly when loadDataBySize would not reload, that is, when the spec belongs to
            // the goods already shown.
            return info.goodsId != null && info.goodsId == currentGoodsId
        }
    }

    /** 获取尺码规格信息 */
    fun getSelectedSizeSpec(): SizeColorFilterInfo? {
        // Returns the first selected entry, or null when none is selected or no data is loaded.
        return goodsLiveData.value?.sizeColorList?.size?.values?.find { it.selected }
    }

    /** 获取尺寸+尺码规格信息（挂层） */
    fun getSelectedExtendSizeSpec(): SizeColorFilterInfo? {
        return goodsLiveData.value?.sizeColorList?.size?.extend?.values?.find { it.selected }
    }

    /**
     * Int arguments resolve to this overload. It keeps old size selections, takes currentGoodsId
     * from the result, and requests questions but not recommendations.
     */
    private fun getGoodsDetailInfo(topGoodsId: Int = 0, bottomGoodsId: Int = 0) {
        launch({
            repository.getGoodsDetailInfoCombined(topGoodsId, bottomGoodsId)
        }, { result ->

            if (result == null) {
                // On failure the previous goodsLiveData value stays in place.
                pageView?.showFailure(null)
            } else {
                // This must run before goodsLiveData is replaced, because it reads the old
                // selections from it.
                setSelectedSizeByOld(result)
                currentGoodsId = result.goods?.goodsId ?: 0
                goodsLiveData.value = result

                getQuestionList()
            }

        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }


    /**
     * 如果存在以前选择的尺寸,重新选择老的尺码到新的数据
     */
    private fun setSelectedSizeByOld(newData: GoodsDetailData) {

        getSelectedSizeSpec()?.let { sizeSpec ->
            newData.sizeColorList?.size?.values?.forEach {
                // Matching is by specId, and entries are only set to selected, never cleared.
                if (it.specId == sizeSpec.specId){
                    it.selected = true
                }
            }
        }

        getSelectedExtendSizeSpec()?.let { sizeSpec ->
            newData.sizeColorList?.size?.extend?.values?.forEach {
                if (it.specId == sizeSpec.specId){
                    it.selected = true
                }
            }
        }
    }

    /**
     * Uses currentGoodsId with the page's group id. Questions and recommendations are requested
     * even when the result is null.
     */
    private fun getGoodsDetailInfo(style: LoadingStyle = LoadingStyle.STYLE_NONE, sizeSpecId: Int? = null) {
        launch({
            repository.getGoodsDetailInfoCombined(currentGoodsId, inputGroupGoodsId, specCheckId = sizeSpecId)
        }, { result ->

            if (result == null) {
                pageView?.showFailure(null)
            } else {
                goodsLiveData.value = result
            }

            getQuestionList()
            getRecommendData()
        }, loadingStyle = style)
    }

    fun getWriteReviewEnabled() {
        launch({
            repository.getGoodsDetailInfoCombined(currentGoodsId, inputGroupGoodsId)
        }, {
            // The comment from a freshly loaded result, possibly null, decides the write-review
            // action.
            pageView?.clickWriteReview(it?.goods?.comment)
            getRecommendData()
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    private fun getRecommendData() {
        launch({
            repository.getGoodsDetailRecommendList(currentGoodsId)
        }, { result ->
            if (!Flavor.isModlily(BaseApplication.getInstance().applicationContext)) {
                // suggestList is padded unless Flavor.isModlily returns true, alsoBuyList is
                // always padded, and historyViewList is padded unless Flavor.isRosewe returns
                // true; all of this happens before the lists are posted.
                formatRecommendGoodsList(result?.suggestList)
            }
            formatRecommendGoodsList(result?.alsoBuyList)
            if (!Flavor.isRosewe(BaseApplication.getInstance().applicationContext)) {
                formatRecommendGoodsList(result?.historyViewList)
            }

            recommendLiveData.value = result
            buyItWithLiveData.value = (result?.linkGoodsList ?: listOf())

            mayWeSuggestLiveData.value = (result?.suggestList ?: listOf())
        })
    }

    private fun formatRecommendGoodsList(goodsList: List<GoodsInfo>?) {
        // An odd count gets one "ads" item so the count becomes even, for example 5 becomes 6. A
        // null list counts as 0 and is untouched, and a list that is not an ArrayList at runtime
        // is left as it is.
        if ((goodsList?.size ?: 0).mod(2) != 0) {
            if (goodsList is ArrayList) {
                goodsList.add(GoodsInfo(itemType = "ads"))
            }
        }
    }

    fun setSizeInfo(
        info: SizeVarietyInfo,
        sizeFlowAdapter: SizeFlowAdapter,
        sizeFlowLayout: CheckableFlowLayout
    ) {
        // The selection is captured before the request and restored by position, not by id. If
        // index 2 was selected, index 2 of the new list is selected, whatever it holds.
        val localSize = sizeFlowAdapter.getList().indexOfFirst { it.selected }

        launch({
            // Sends the current, group and original page goods ids together with the chosen size
            // id.
            repository.setSizeInfo(currentGoodsId, inputGroupGoodsId, inputGoodsId, info.sizeId)
        }, {
            sizeFlowAdapter.setData(it)
            if (localSize >= 0) {
                sizeFlowLayout.select(localSize)
            }

        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    fun addToCart(quantity: Int = 1) {
        goodsLiveData.value?.run {
            addToCart(listOf(this), quantity)
        }
    }

    fun addToCart(goodsList: List<GoodsDetailData>, quantity: Int = 1) {
        launch({
            repository.addToShoppingCart(goodsList, quantity, pageView?.listName)
        }, { result ->
            result?.apply {
                pageView?.showAddToCartSuccessDialog(this)
                // The cart count is posted as sticky data so that observers registering later
                // still get it.
                LiveDataBus.with<Int>("cart").setStickData(this.number)
            }

            // The selector is reset and the detail reloaded silently after every success, even
            // when the result is null.
            pageView?.resetSelector()
            getGoodsDetailInfo(LoadingStyle.STYLE_NONE)
        }, { msg, t ->

            if (t is BusinessException) {
                // An out-of-stock business error shows AddToCartFailDialog and returns early,
                // skipping the toast and the selector reset.
                if (t.errorCode == ResultCode.ERROR_OUT_OF_STOCK) {
                    AddToCartFailDialog.newInstance(msg).show()
                    return@launch
                }
            }

            ToastUtil.show(msg)
            pageView?.resetSelector()

        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    fun collect(checkBox: AppCompatCheckBox, checked: Boolean) {
        goodsLiveData.value?.goods?.apply {

            launch({
                // groupGoodsId > 0 is sent as the flag for group goods.
                repository.collectGoods(this.goodsId, this.groupGoodsId > 0, checked)
            }, {
                // The local isCollect flag changes only after the server accepts the change, and
                // it is then broadcast on the "collect" bus.
                this.isCollect = if (checked) 1 else 0
                LiveDataBus.with<GoodsInfo>("collect").setData(this)

                if (checked) {
                    // gaGoodsSn falls back to an empty string for the wishlist event.
                    FacebookAnalytics.logAddedToWishlistEvent(this.gaGoodsSn ?: "",
                        checkBox.context.getUserProvider().getCurrency(), getMatchPriceNumber())
                    ToastUtil.show(R.string.goods_add_favorite_successfully, Toast.LENGTH_LONG)

                    pageView?.let {
                        PushManager.getInstance().checkNotificationPermission(it)
                    }
                }
            }, { msg, _ ->
                checkBox.isChecked = !checked
                // On failure the checkbox and the flag are reverted to their state before the
                // toggle.
                this.isCollect = if (checked) 0 else 1
                ToastUtil.show(msg)
            })
        }
    }

    fun getGoodsId(): Int {
        // Before the first load finishes, this falls back to currentGoodsId.
        return goodsLiveData.value?.goods?.goodsId ?: currentGoodsId
    }

    /**
     * 判断是否为合买模式，是否需要处理合买信息
     */
    fun isMixMatchGoods(): Boolean = (goodsLiveData.value?.mixMatchSuitsInfos?.goodsSuitsList?.values?.isNotEmpty() ?: false)

    /**
     * 判断是否为套装，是否需要处理套装价格，尺码
     */
    fun isSuitGoods() = goodsLiveData.value?.goods?.sizeColorList?.size?.extendType == 2 && !goodsLiveData.value?.goods?.sizeColorList?.size?.extend?.values.isNullOrEmpty()

    fun getSelectedGoodsList(): List<GoodsDetailData> {
        val list = mutableListOf<GoodsDetailData>()
        goodsLiveData.value?.run {
            if (isSelected()) {
                list.add(this)
            }
            // Suit items are appended after the main goods, in the order of the values collection.
            mixMatchSuitsInfos?.goodsSuitsList?.values?.forEach {
                if (it.isSelected()) {
                    list.add(it)
                }
            }
        }

        return list
    }

    fun getSelectedAvailableGoodsList(): List<GoodsDetailData> {
        val list = mutableListOf<GoodsDetailData>()
        goodsLiveData.value?.run {
            if (isSelected()) {
                list.add(this)
            }
            mixMatchSuitsInfos?.goodsSuitsList?.values?.forEach {
                // Unlike getSelectedGoodsList, suit items here pass through
                // isSelectSizeSpecAvailable, while the main goods still uses isSelected.
                if (it.isSelectSizeSpecAvailable()) {
                    list.add(it)
                }
            }
        }

        return list
    }

    /**
     * 获取已选的商品列表
     * @return 已选的商品列表， key: index, value: 商品信息
     *      如果第一项为选中商品 key = -1， 否则， key为商品列表中的index
     */
    fun getSelectedGoodsMap(): Map<Int, GoodsDetailData> {
        val map = mutableMapOf<Int, GoodsDetailData>()
        goodsLiveData.value?.run {
            if (isSelected()) {
                // For example, if the main goods and suit items 0 and 2 are selected, the keys are
                // -1, 0 and 2.
                map[-1] = this
            }
            mixMatchSuitsInfos?.goodsSuitsList?.values?.forEachIndexed { index, goods ->
                run {
                    if (goods.isSelected()) {
                        map[index] = goods
                    }
                }
            }

        }
        return map
    }

    fun formatPrice(discountedPrice: Double, marketTotalPrice: Double? = null, savePrice: Double? = null) {
        // Only non-null optional prices are sent; formatPrice(9.5) sends just discountedPrice.
        val map = mutableMapOf<String, Double>(
            "discountedPrice" to discountedPrice
        )
        marketTotalPrice?.let {
            map["marketTotalPrice"] = it
        }
        savePrice?.let {
            map["savePrice"] = it
        }

        launch({
            repository.formatPrice(map)
        }, {
            formatPriceResultLiveData.value = it
        })
    }

    fun notifyEmail(subscribe: Boolean, email: String, list: List<SizeColorFilterInfo>?) {
        viewModelScope.launch {
            // The loading dialog opens on start and closes on completion, including on error. A
            // flow error shows "Failed".
            repository.lowStockNotifyArray(subscribe, email, list).onStart {
                pageView?.showLoadingDialog()
            }.onCompletion {
                pageView?.dismissLoadingDialog()
            }.catch {
                ToastUtil.show("Failed")
            }.onEach {
                // An empty response shows nothing; otherwise only the first message is shown.
                if (it.isNotEmpty()) {
                    ToastUtil.show(it[0].message, Toast.LENGTH_LONG)
                }
            }.launchIn(viewModelScope).start()
        }

    }

    fun getGTagCategory(): GTagCategory? {
        return goodsLiveData.value?.gTagCategory
    }

    private fun getQuestionList() {
        //如果是组合商品直接返回
        if (isMixMatchGoods()) {
            // This check reads goodsLiveData, so the callers store the new result before calling
            // here.
            return
        }

        launch({
            repository.getQuestionList(currentGoodsId)
        }, {
            questionResultLiveData.value = it
        })
    }

}
